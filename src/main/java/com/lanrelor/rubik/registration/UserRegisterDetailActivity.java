/*
 * Shows one booking. onCreate sends a UserBookHistoryDetailTask with the "id" extra, and
 * showDetail later fills five text views. The registration id and user name are read from this
 * activity's public fields. The department, doctor, date and half-day come from the model passed
 * in.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.UserBookHistoryDetailTask;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * One booking of the user, fetched by the "id" extra.
 */
public class UserRegisterDetailActivity extends BaseActivity {

    // Written by UserBookHistoryDetailTask.parse before showDetail.
    public String userName;
    public String registerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        new HeaderView(this).showBackButton().setTitle(R.string.register_detail_title);
        // The task lives only in this local. It gets this activity as its receiver, and refresh
        // starts the single request.
        UserBookHistoryDetailTask task = new UserBookHistoryDetailTask(this, this);
        task.request.add("id", getIntent().getStringExtra("id"));
        task.refresh();
    }

    /**
     * Each view gets a format string filled with its value. The date line takes two arguments in
     * order, registerDate first and then amPm.
     */
    public void showDetail(UserRegisterDetailModel model) {
        ((TextView) BK.findById(this, R.id.register_id)).setText(getString(R.string.register_detail_id, registerId));
        ((TextView) BK.findById(this, R.id.user_name)).setText(getString(R.string.register_detail_user, userName));
        ((TextView) BK.findById(this, R.id.depart_name)).setText(getString(R.string.register_detail_depart, model.departName));
        ((TextView) BK.findById(this, R.id.doctor_name)).setText(getString(R.string.register_detail_doctor, model.doctorName));
        ((TextView) BK.findById(this, R.id.register_date)).setText(getString(R.string.register_detail_date, model.registerDate, model.amPm));
    }
}
