/*
 * Shows registration departments. getLayoutId names the row layout, and each row's ViewHolder
 * keeps its name view and fills it from a ListItemRegisterDepartModel's name.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * The registration departments, one name per row.
 */
public class ListItemRegisterDepartAdapter extends FactoryAdapter {

    public ListItemRegisterDepartAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_register_depart;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {

        TextView nameView;

        public ViewHolder(View view) {
            nameView = BK.findById(view, R.id.depart_name);
        }

        @Override
        public final void bindData(Object data) {
            // Only the name is shown; the model's id is not read here. A list element of another
            // type fails the cast.
            nameView.setText(((ListItemRegisterDepartModel) data).name);
        }
    }
}
