/*
 * Binds ListItemHealthModel rows to list_item_health, showing each name in health_name. Categories
 * and entries are both ListItemHealthModel rows, so the category and entry lists both use this one
 * adapter.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.model.ListItemHealthModel;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Health categories or entries, one name a row.
 */
public class ListItemHealthAdapter extends FactoryAdapter {

    public ListItemHealthAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_health;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {

        TextView nameView;

        public ViewHolder(View view) {
            // The TextView is looked up once per row view and reused on every later bind.
            nameView = BK.findById(view, R.id.health_name);
        }

        @Override
        public final void bindData(Object data) {
            // Every item must be a ListItemHealthModel, or this cast throws.
            nameView.setText(((ListItemHealthModel) data).name);
        }
    }
}
