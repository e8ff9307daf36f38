/*
 * Supplies FactoryAdapter with the row layout list_item_in_record_fee and a matching
 * InHospitalRecordFeeAdapter$ViewHodler, which looks up the key and value ids that this layout
 * must contain.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.querypay.R$layout;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class InHospitalRecordFeeAdapter extends FactoryAdapter {
    public InHospitalRecordFeeAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R$layout.list_item_in_record_fee;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new InHospitalRecordFeeAdapter$ViewHodler(this, view);
    }
}
