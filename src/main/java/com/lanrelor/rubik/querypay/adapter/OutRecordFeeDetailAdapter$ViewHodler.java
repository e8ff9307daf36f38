/*
 * Binds an OutHospitalRecordFeeDetailModel into four text views, copying itemFee, price, amount
 * and money unchanged. Nothing is computed here, so money is shown exactly as the model holds it,
 * whatever price and amount are.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.model.OutHospitalRecordFeeDetailModel;

import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class OutRecordFeeDetailAdapter$ViewHodler implements FactoryAdapter$ViewHolderFactory {
    TextView itemFeeView;
    TextView priceView;
    TextView amountView;
    TextView moneyView;
    final OutRecordFeeDetailAdapter adapter;
    /**
     * The inflated row must contain the itemFee, price, amount and money ids, or the matching
     * field stays null.
     */
    public OutRecordFeeDetailAdapter$ViewHodler(OutRecordFeeDetailAdapter outer, View view) {
        adapter = outer;
        itemFeeView = (TextView) view.findViewById(R$id.itemFee);
        priceView = (TextView) view.findViewById(R$id.price);
        amountView = (TextView) view.findViewById(R$id.amount);
        moneyView = (TextView) view.findViewById(R$id.money);
    }


    @Override
    public final void bindData(Object obj) {
        OutHospitalRecordFeeDetailModel model = (OutHospitalRecordFeeDetailModel) obj;
        itemFeeView.setText(model.itemFee);
        priceView.setText(model.price);
        amountView.setText(model.amount);
        moneyView.setText(model.money);
    }
}
