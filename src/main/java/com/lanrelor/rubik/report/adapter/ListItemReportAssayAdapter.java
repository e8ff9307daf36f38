/*
 * Binds the rows of an assay report list, showing each AssayListItemMode's name and send time in
 * the list_item_report_examination layout. FactoryAdapter inflates that layout and binds each item
 * through the ViewHolder below.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.tianjinshizhongliu.R;
import com.lanrelor.rubik.report.model.AssayListItemMode;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemReportAssayAdapter extends FactoryAdapter {

    /**
     * Public and writable by callers; nothing in this class reads it.
     */
    public String sectionTitle;

    public ListItemReportAssayAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        // Shares its row layout with ListItemReportExaminationAdapter, so both adapters rely on
        // the check_name and check_date ids.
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
            // The item is cast without a null check; the date view shows sendTime.
            AssayListItemMode item = (AssayListItemMode) data;
            nameView.setText(item.assayName);
            dateView.setText(item.sendTime);
        }
    }
}
