/*
 * Binds an InHospitalRecordFeeDetailModel into five text views, copying key, key1, value, value1
 * and value2 straight across with no formatting.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.model.InHospitalRecordFeeDetailModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class InHospitalRecordFeeDetailAdapter$ViewHodler implements FactoryAdapter$ViewHolderFactory {
    TextView keyView;
    TextView key1View;
    TextView value1View;
    TextView value2View;
    TextView valueView;
    final InHospitalRecordFeeDetailAdapter adapter;

    /**
     * The five ids are resolved once per row view. The inflated layout must contain every one of
     * them, or the matching field stays null and bindData cannot set its text.
     */
    public InHospitalRecordFeeDetailAdapter$ViewHodler(InHospitalRecordFeeDetailAdapter outer, View view) {
        adapter = outer;
        keyView = (TextView) view.findViewById(R$id.key);
        key1View = (TextView) view.findViewById(R$id.key1);
        value1View = (TextView) view.findViewById(R$id.value1);
        value2View = (TextView) view.findViewById(R$id.value2);
        valueView = (TextView) view.findViewById(R$id.value);
    }


    @Override
    public final void bindData(Object obj) {
        InHospitalRecordFeeDetailModel model = (InHospitalRecordFeeDetailModel) obj;
        keyView.setText(model.key);
        key1View.setText(model.key1);
        value1View.setText(model.value1);
        value2View.setText(model.value2);
        valueView.setText(model.value);
    }
}
