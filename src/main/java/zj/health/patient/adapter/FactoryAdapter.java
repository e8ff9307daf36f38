/*
 * Adapts a List to a ListView. getView inflates a row only when no recycled row is passed in,
 * keeps its view holder in the row's tag, and binds getItem(position) through that holder on every
 * call.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a List: a subclass names the row layout and makes the view holder that
 * binds each item.
 */
public abstract class FactoryAdapter extends BaseAdapter {

    protected final Context context;
    protected final List items;
    private final LayoutInflater inflater;

    public FactoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    protected abstract int getLayoutId();

    protected abstract FactoryAdapter$ViewHolderFactory createViewHolder(View view);

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are not reached for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FactoryAdapter$ViewHolderFactory holder;
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FactoryAdapter$ViewHolderFactory) convertView.getTag();
        }
        // Binding also runs on reused rows, so bindData must overwrite every view it sets.
        holder.bindData(getItem(position));
        return convertView;
    }
}
