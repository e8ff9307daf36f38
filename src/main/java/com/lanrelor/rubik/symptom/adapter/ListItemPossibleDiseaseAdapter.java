/*
 * Shows ranked diseases in the order of the list it is given. Each row's ViewHolder sets the
 * disease name and a score line built from a format string.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;
import com.lanrelor.rubik.symptom.model.ListItemPossibleDiseaseModel;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * The possible diseases, most likely first, each with its score.
 */
public class ListItemPossibleDiseaseAdapter extends FactoryAdapter {

    public ListItemPossibleDiseaseAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_symptom_disease;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {

        TextView nameView;
        TextView scoreView;

        public ViewHolder(View view) {
            nameView = BK.findById(view, R.id.name);
            scoreView = BK.findById(view, R.id.value);
        }

        @Override
        public final void bindData(Object data) {
            ListItemPossibleDiseaseModel item = (ListItemPossibleDiseaseModel) data;
            nameView.setText(item.name);
            // The int score fills the symptom_disease_score format; a score of 80 gives that
            // format the argument 80. context is inherited from FactoryAdapter, which the inner
            // ViewHolder can reach.
            scoreView.setText(context.getString(R.string.symptom_disease_score, item.score));
        }
    }
}
