/*
 * Supplies the doctor schedule row layout and a view holder per row. Unlike the other adapters
 * here, its holder is a separate class, and it receives this adapter along with the row view.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Rows of a department's doctor schedule; ListItemRegisterDoctorShceduleAdapter$ViewHolder binds
 * them.
 */
public class ListItemRegisterDoctorShceduleAdapter extends FactoryAdapter {

    public ListItemRegisterDoctorShceduleAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_register_doctor_schedule;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDoctorShceduleAdapter$ViewHolder(this, view);
    }
}
