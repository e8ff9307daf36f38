/*
 * Binds an OutHospitalRecordItemModel into five text views. It turns the pay status code into a
 * coloured label and prefixes the register number with a fixed label; the other three fields are
 * copied unchanged.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.model.OutHospitalRecordItemModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class OutRecordAdapter$ViewHodler implements FactoryAdapter$ViewHolderFactory {
    TextView payStatusView;
    TextView payTimeView;
    TextView deptCategoryView;
    TextView patientNameView;
    TextView registerNumberView;
    final OutRecordAdapter adapter;

    public OutRecordAdapter$ViewHodler(OutRecordAdapter outer, View view) {
        adapter = outer;
        payStatusView = (TextView) view.findViewById(R$id.payStatus);
        payTimeView = (TextView) view.findViewById(R$id.payTime);
        deptCategoryView = (TextView) view.findViewById(R$id.deptCategory);
        patientNameView = (TextView) view.findViewById(R$id.patientName);
        registerNumberView = (TextView) view.findViewById(R$id.registerNumber);
    }


    @Override
    public final void bindData(Object obj) {
        OutHospitalRecordItemModel model = (OutHospitalRecordItemModel) obj;
        // Only the exact string 1 selects the green label. Any other value, including null or an
        // empty string, falls to the red one. Calling equals on the literal keeps a null payStatus
        // from throwing.
        if ("1".equals(model.payStatus)) {
            payStatusView.setText("\u5DF2\u7F34\u8D39");
            payStatusView.setTextColor(Color.GREEN);
        } else {
            payStatusView.setText("\u672A\u7F34\u8D39");
            payStatusView.setTextColor(Color.RED);
        }
        payTimeView.setText(model.payTime);
        deptCategoryView.setText(model.deptCategory);
        patientNameView.setText(model.patientName);
        registerNumberView.setText((new StringBuilder()).append("\u6302\u53F7\u5E8F\u53F7\uFF1A").append(model.registerNumber).toString());
    }
}
