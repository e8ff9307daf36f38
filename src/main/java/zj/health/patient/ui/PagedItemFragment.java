package zj.health.patient.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.tianjinshizhongliu.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list that loads its items page by page: the first page when it is created, the next one
 * when the list is scrolled to its end while the request reports more pages. A footer shows
 * while more pages follow.
 */
public abstract class PagedItemFragment extends ListFragment implements AbsListView.OnScrollListener {

    private List items;
    private FactoryAdapter adapter;
    private ListPagerRequestListener request;
    private View footer;
    private boolean loading;
    private boolean itemClickable;

    protected abstract List createList();

    protected abstract ListPagerRequestListener createRequest();

    protected abstract FactoryAdapter createAdapter(List list);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is made once per view; onLoadFinish only appends to it.
        items = createList();
        adapter = createAdapter(items);
        ListView listView = getListView();
        footer = getLayoutInflater(savedInstanceState).inflate(R.layout.list_view_foot, listView, false);
        // Added before setListAdapter, which older platforms require; the footer is not
        // selectable.
        listView.addFooterView(footer, null, false);
        setListAdapter(adapter);
        listView.setOnScrollListener(this);
        // Hidden until a page reports more pages.
        footer.setVisibility(View.GONE);
        // The progress shows until the first page arrives.
        setListShown(false);
        request = createRequest();
        // Set before the first request so a scroll meanwhile cannot also ask for the next page.
        loading = true;
        request.refresh();
    }

    /**
     * Appends one page; null counts as an empty page. A page that comes after the view is gone
     * (the screen closed or recreated meanwhile) is dropped.
     */
    public void onLoadFinish(List data) {
        // Cleared even when the page is dropped, so a later view can load again.
        loading = false;
        if (getView() == null) {
            return;
        }
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // Shown only while more pages follow.
        footer.setVisibility(request.hasNextPage() ? View.VISIBLE : View.GONE);
        setListShown(true);
    }

    public void setEmptyText(int resId) {
        // ListFragment needs its view to set the empty text.
        if (getView() != null) {
            setEmptyText(getString(resId));
        }
    }

    /**
     * True when the last click hit a loaded item, not the footer.
     */
    public boolean isItemClickable() {
        return itemClickable;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The footer's position equals items.size(), so it gives false: with 20 items a tap at
        // position 20 is the footer.
        itemClickable = position >= 0 && position < items.size();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount counts the footer too: with 20 items, first 15 and 6 visible reach 21 and
        // load.
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && request.hasNextPage()) {
            // Set before the call so the scroll callbacks that follow do not ask again.
            loading = true;
            request.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
