/*
 * Binds assay result rows, each with item name, reference range, result, unit and a state icon.
 * FactoryAdapter inflates the row layout and asks createViewHolder for a ViewHolder, whose
 * bindData fills the views from an AssayDetailItemMode. The state string is matched against fixed
 * flags to choose a high, low, negative or positive icon, or no icon.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.tianjinshizhongliu.R;
import com.lanrelor.rubik.report.model.AssayDetailItemMode;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemAssayInHospitalItemAdapter extends FactoryAdapter {

    public ListItemAssayInHospitalItemAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_physical_assay_in_hospital_items;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Holds one row's views, found once at construction, so that bindData only sets values.
     */
    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        // 参考范围：
        private final String rangeLabel = "参考范围：";
        //单位：
        private final String unitLabel = "单位：";
        // 偏高
        private final String flagCH = "CH";
        private final String flagH = "H";
        private final String flagHigh = "高";
        // 正常
        private final String flagN = "N";
        // 偏低
        private final String flagL = "L";
        private final String flagLow = "低";
        private final String flagCL = "CL";
        // 阴性
        private final String flagNegative = "阴";
        // 阳性
        private final String flagPositive = "阳";

        TextView nameView;        // 检验名称
        TextView rangeView;       // 参考范围
        TextView resultView;      // 检验结果 如：＞2400.00
        TextView unitView;        // 单位
        ImageView stateIcon;      // 正常,偏高,偏低显示

        public ViewHolder(View view) {
            nameView = BK.findById(view, R.id.item_name);
            rangeView = BK.findById(view, R.id.item_range);
            resultView = BK.findById(view, R.id.item_result);
            unitView = BK.findById(view, R.id.item_unit);
            stateIcon = BK.findById(view, R.id.item_state);
        }

        @Override
        public final void bindData(Object data) {
            AssayDetailItemMode model = (AssayDetailItemMode) data;
            // A null item leaves the row exactly as it was last bound.
            if (model != null) {
                nameView.setText(model.itemName);
                // The range and unit are shown with their Chinese labels in front, for example a
                // range "3.5-5.5" displays as "参考范围：3.5-5.5".
                rangeView.setText(rangeLabel + model.range);
                resultView.setText(model.result);
                unitView.setText(unitLabel + model.unit);
                // The constant is always the receiver of equals, so a null state does not throw
                // and falls through to the final branch; for example "CH" or "H" gives the high
                // icon, and "CL" gives the low icon.
                if (flagHigh.equals(model.state) || flagH.equals(model.state) ||
                        flagCH.equals(model.state)) {//偏高
                    stateIcon.setImageResource(R.drawable.ico_report_height);
                } else if (flagN.equals(model.state)) {//正常
                    // An explicit "N" clears the icon rather than leaving one from a recycled row.
                    stateIcon.setImageDrawable(null);
                } else if (flagLow.equals(model.state) || flagL.equals(model.state)
                        || flagCL.equals(model.state)) {//偏低
                    stateIcon.setImageResource(R.drawable.ico_report_lower);
                } else if (flagNegative.equals(model.state)) { //阴性
                    stateIcon.setImageResource(R.drawable.ico_report_negative);
                } else if (flagPositive.equals(model.state)) {//阳性
                    stateIcon.setImageResource(R.drawable.ico_report_positive);
                } else {
                    // An unknown or null state shows no icon either, clearing a recycled row's.
                    stateIcon.setImageDrawable(null);
                }
            }
        }
    }
}
