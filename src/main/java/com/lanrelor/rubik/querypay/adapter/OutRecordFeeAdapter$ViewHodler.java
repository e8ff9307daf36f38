/*
 * Binds an OutHospitalRecordFeeItemModel into a key and value pair. It shows the name, and the fee
 * followed by a fixed suffix, the same shape as the in-hospital fee holder.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.model.OutHospitalRecordFeeItemModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class OutRecordFeeAdapter$ViewHodler implements FactoryAdapter$ViewHolderFactory {
    TextView keyView;
    TextView valueView;
    final OutRecordFeeAdapter adapter;

    public OutRecordFeeAdapter$ViewHodler(OutRecordFeeAdapter outer, View view) {
        adapter = outer;
        keyView = (TextView) view.findViewById(R$id.key);
        valueView = (TextView) view.findViewById(R$id.value);
    }


    @Override
    public final void bindData(Object obj) {
        OutHospitalRecordFeeItemModel model = (OutHospitalRecordFeeItemModel) obj;
        keyView.setText(model.name);
        // The suffix is written as a Unicode escape, and the fee is appended in its default string
        // form.
        valueView.setText((new StringBuilder()).append(model.fee).append("\u5143").toString());
    }
}
