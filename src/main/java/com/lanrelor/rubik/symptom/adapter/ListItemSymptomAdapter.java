/*
 * Shows the chosen symptoms with a delete control per row. The adapter never changes its own list.
 * A tap posts the bound model itself on the bus, and removal is left to the bus subscriber.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The chosen symptoms; a row's delete posts its symptom on the bus for the screen to remove.
 */
public class ListItemSymptomAdapter extends FactoryAdapter {

    public ListItemSymptomAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_symptom;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {

        TextView nameView;
        View deleteView;
        /**
         * Holds the model last bound to this row. The delete listener reads it at tap time, so a
         * recycled row posts its current symptom, not the one it first showed.
         */
        ListItemPossibleSymptomModel item;

        public ViewHolder(View view) {
            nameView = BK.findById(view, R.id.name);
            deleteView = BK.findById(view, R.id.delete);
            // The listener is set once per row view, not on every bind.
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusProvider.getInstance().post(item);
                }
            });
        }

        @Override
        public final void bindData(Object data) {
            item = (ListItemPossibleSymptomModel) data;
            nameView.setText(item.name);
        }
    }
}
