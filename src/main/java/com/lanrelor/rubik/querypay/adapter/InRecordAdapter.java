/*
 * Connects list_item_in_record to InRecordAdapter$ViewHodler for FactoryAdapter. Unlike the fee
 * adapters, its constructor takes an ArrayList rather than any List.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.querypay.R$layout;

import java.util.ArrayList;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class InRecordAdapter extends FactoryAdapter {
    public InRecordAdapter(Context context, ArrayList data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R$layout.list_item_in_record;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new InRecordAdapter$ViewHodler(this, view);
    }
}
