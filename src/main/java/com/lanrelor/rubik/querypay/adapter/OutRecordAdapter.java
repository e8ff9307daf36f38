/*
 * Pairs list_item_out_record with OutRecordAdapter$ViewHodler for FactoryAdapter. That holder
 * casts each bound object to OutHospitalRecordItemModel, so the list given here should hold only
 * those.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.querypay.R$layout;

import java.util.ArrayList;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class OutRecordAdapter extends FactoryAdapter {

    public OutRecordAdapter(Context context, ArrayList data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R$layout.list_item_out_record;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new OutRecordAdapter$ViewHodler(this, view);
    }
}
