/*
 * Plugs the fee detail row into FactoryAdapter. getLayoutId names list_item_in_record_fee_detail,
 * and createViewHolder builds the holder that reads five text views from it, so layout ids and
 * holder lookups must stay in step.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.querypay.R$layout;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class InHospitalRecordFeeDetailAdapter extends FactoryAdapter {
    public InHospitalRecordFeeDetailAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R$layout.list_item_in_record_fee_detail;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new InHospitalRecordFeeDetailAdapter$ViewHodler(this, view);
    }
}
