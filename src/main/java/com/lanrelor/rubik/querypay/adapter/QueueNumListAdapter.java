/*
 * Connects list_item_queue to QueueNumListAdapter$ViewHodler for FactoryAdapter. The layout must
 * provide the item1, item1_1, item2 and item3 ids that the holder looks up.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.querypay.R$layout;

import java.util.ArrayList;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

public class QueueNumListAdapter extends FactoryAdapter {

    public QueueNumListAdapter(Context context, ArrayList data) {
        super(context, data);
    }


    @Override
    protected final int getLayoutId() {
        return R$layout.list_item_queue;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new QueueNumListAdapter$ViewHodler(this, view);
    }
}
