/*
 * Feeds the base paged fragment a plain ArrayList, a ListUserBookHistoryTask and a
 * ListItemRegisterBookHistoryAdapter, and so lists the user's bookings page by page. Each finished
 * page passes through onLoadFinish. A tap on a row opens that booking's detail screen with its id.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterBookHistoryAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.rubik.registration.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged booking history of the logged-in user; a booking opens its detail.
 */
public class UserBookHistoryFragment extends PagedItemFragment {

    @Override
    protected final List createList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequest() {
        return new ListUserBookHistoryTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemRegisterBookHistoryAdapter(getActivity(), list);
    }

    /**
     * A null or empty page sets the no-booking text before the base class gets the page, so the
     * message is in place when it handles an empty result.
     */
    @Override
    public final void onLoadFinish(List data) {
        if (data == null || data.size() == 0) {
            setEmptyText(R.string.register_no_book);
        }
        super.onLoadFinish(data);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // The base handler runs first, and the row opens nothing while isItemClickable is false.
        super.onListItemClick(l, v, position, id);
        if (!isItemClickable()) return;
        ListItemRegisterBookHistoryModel book = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
        // book.id is a String, and UserRegisterDetailActivity reads it back with getStringExtra
        // under the same "id" key.
        intent.putExtra("id", book.id);
        startActivity(intent);
    }
}
