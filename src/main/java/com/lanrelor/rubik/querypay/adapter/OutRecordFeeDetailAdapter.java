/*
 * Plugs the out-patient fee detail row into FactoryAdapter. getLayoutId names
 * list_item_out_fee_detail, and createViewHolder builds the four-field holder that reads its views
 * from that layout.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.querypay.R$layout;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class OutRecordFeeDetailAdapter extends FactoryAdapter {
    public OutRecordFeeDetailAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R$layout.list_item_out_fee_detail;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new OutRecordFeeDetailAdapter$ViewHodler(this, view);
    }
}
