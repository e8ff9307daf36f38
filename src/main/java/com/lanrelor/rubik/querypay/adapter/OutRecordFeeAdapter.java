/*
 * Pairs the long-key row layout list_item_key_value_long_key with OutRecordFeeAdapter$ViewHodler.
 * That holder needs the key and value ids from the layout; it has the same two-field shape as the
 * in-hospital fee adapter but uses a different layout.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.querypay.R$layout;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class OutRecordFeeAdapter extends FactoryAdapter {
    public OutRecordFeeAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R$layout.list_item_key_value_long_key;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new OutRecordFeeAdapter$ViewHodler(this, view);
    }
}
