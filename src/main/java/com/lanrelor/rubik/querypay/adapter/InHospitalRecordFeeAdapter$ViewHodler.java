/*
 * Binds one InHospitalRecordFeeItemModel into a key and value text view. It shows the item name,
 * and the fee followed by the unit 元.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.model.InHospitalRecordFeeItemModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class InHospitalRecordFeeAdapter$ViewHodler implements FactoryAdapter$ViewHolderFactory {
    TextView keyView;
    TextView valueView;
    final InHospitalRecordFeeAdapter adapter;

    public InHospitalRecordFeeAdapter$ViewHodler(InHospitalRecordFeeAdapter outer, View view) {
        adapter = outer;
        keyView = (TextView) view.findViewById(R$id.key);
        valueView = (TextView) view.findViewById(R$id.value);
    }


    @Override
    public final void bindData(Object obj) {
        InHospitalRecordFeeItemModel model = (InHospitalRecordFeeItemModel) obj;
        keyView.setText(model.name);
        // The fee is appended in its default string form; if fee is a null reference, the text
        // null appears before the unit.
        valueView.setText((new StringBuilder()).append(model.fee).append("元").toString());
    }
}
