/*
 * Binds an InHospitalRecordItemModel into three text views. The title is shown as is; the serial
 * number and admission time each follow their own fixed label prefix.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.model.InHospitalRecordItemModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class InRecordAdapter$ViewHodler implements FactoryAdapter$ViewHolderFactory {
    TextView titleView;
    TextView serialNumView;
    TextView admissionTimeView;
    final InRecordAdapter adapter;

    public InRecordAdapter$ViewHodler(InRecordAdapter outer, View view) {
        adapter = outer;
        titleView = (TextView) view.findViewById(R$id.item1);
        serialNumView = (TextView) view.findViewById(R$id.item2);
        admissionTimeView = (TextView) view.findViewById(R$id.item3);
    }


    @Override
    public final void bindData(Object obj) {
        InHospitalRecordItemModel model = (InHospitalRecordItemModel) obj;
        titleView.setText(model.title);
        // The label is joined directly to the value with no separator, and a null serialNo would
        // print as the text null after it.
        serialNumView.setText((new StringBuilder()).append("\u4F4F\u9662\u6D41\u6C34\u53F7\uFF1A").append(model.serialNo).toString());
        admissionTimeView.setText((new StringBuilder()).append("\u5165\u9662\u65F6\u95F4\uFF1A").append(model.admissionTime).toString());
    }
}
