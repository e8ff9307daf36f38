/*
 * Shows the symptoms of a body part, one name per row. It uses the same
 * ListItemPossibleSymptomModel type that ListItemSymptomAdapter shows for chosen symptoms.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The symptoms of a body part.
 */
public class ListItemPossibleSymptomAdapter extends FactoryAdapter {

    public ListItemPossibleSymptomAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_symptom_possible;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {

        TextView nameView;

        public ViewHolder(View view) {
            nameView = BK.findById(view, R.id.name);
        }

        @Override
        public final void bindData(Object data) {
            // Only the name is bound; a list element of another type fails the cast.
            nameView.setText(((ListItemPossibleSymptomModel) data).name);
        }
    }
}
