/*
 * Binds the rows of an examination report list, showing each ExaminationListItemMode's item name
 * and entry date. FactoryAdapter inflates list_item_report_examination and binds each item through
 * the ViewHolder below.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.tianjinshizhongliu.R;
import com.lanrelor.rubik.report.model.ExaminationListItemMode;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemReportExaminationAdapter extends FactoryAdapter {

    public ListItemReportExaminationAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_report_examination;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView nameView;
        TextView dateView;

        public ViewHolder(View view) {
            nameView = BK.findById(view, R.id.check_name);
            dateView = BK.findById(view, R.id.check_date);
        }

        @Override
        public final void bindData(Object data) {
            // The date column shows entryDate, the same field ReportPhysicalExaminationActivity
            // uses for its report time.
            ExaminationListItemMode item = (ExaminationListItemMode) data;
            nameView.setText(item.itemName);
            dateView.setText(item.entryDate);
        }
    }
}
