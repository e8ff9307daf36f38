/*
 * Binds booking-history models to rows. getLayoutId names the row layout, and createViewHolder
 * wraps a row view in a ViewHolder. bindData then copies the department name and date into that
 * holder's two text views.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * The user's bookings: department and date per row.
 */
public class ListItemRegisterBookHistoryAdapter extends FactoryAdapter {

    public ListItemRegisterBookHistoryAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_register_book_history;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Looks up the two text views once per row view and keeps them, so binding another model only
     * sets text.
     */
    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {

        TextView departView;
        TextView dateView;

        public ViewHolder(View view) {
            departView = BK.findById(view, R.id.depart_name);
            dateView = BK.findById(view, R.id.register_date);
        }

        @Override
        public final void bindData(Object data) {
            // The cast assumes each list element is a ListItemRegisterBookHistoryModel; any other
            // type throws ClassCastException here.
            ListItemRegisterBookHistoryModel item = (ListItemRegisterBookHistoryModel) data;
            departView.setText(item.departName);
            dateView.setText(item.registerDate);
        }
    }
}
