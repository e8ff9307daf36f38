/*
 * Lists the lines of one admission fee. The name and amount at the top come straight from the
 * extras set by InRecordDetailActivity, with "元" appended to the amount. The lines are fetched by
 * InRecordFeeDetailTask with the "id" extra as fee_id and arrive in onDataLoaded as the list that
 * task parsed.
 */
package com.lanrelor.rubik.querypay.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.adapter.InHospitalRecordFeeDetailAdapter;
import com.lanrelor.rubik.querypay.task.InRecordFeeDetailTask;

import java.util.List;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * The lines of one admission fee, under the fee's name and amount from the admission screen.
 */
public class InRecordFeeDetailActivity extends BaseLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_in_record_fee_detail);
        new HeaderView(this).showBackButton().setTitle("费用清单");
        ((TextView) findViewById(R$id.item_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R$id.item_fee)).setText(getIntent().getStringExtra("fee") + "元");
        InRecordFeeDetailTask task = new InRecordFeeDetailTask(this, this);
        task.request.add("fee_id", getIntent().getStringExtra("id"));
        task.request.send();
    }

    /**
     * The result is the list of InHospitalRecordFeeDetailModel the task parsed from the reply's
     * "list" array; each call builds a new adapter over it.
     */
    @Override
    public final void onDataLoaded(Object result) {
        ((ListView) findViewById(R$id.list_view)).setAdapter(new InHospitalRecordFeeDetailAdapter(this, (List) result));
    }
}
