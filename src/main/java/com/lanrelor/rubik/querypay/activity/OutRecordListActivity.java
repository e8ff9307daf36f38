/*
 * Lists the outpatient records for the card number and name typed in QueryPaySearchFragment.
 * onCreate sends OutRecordListTask with them as card_no and patient_name. Its onResult passes the
 * parsed list to onDataLoaded, which sets the adapter. A tip line tells the user to tap a record,
 * and a tap opens OutFeeDetailActivity with the record's id.
 */
package com.lanrelor.rubik.querypay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.adapter.OutRecordAdapter;
import com.lanrelor.rubik.querypay.model.OutHospitalRecordItemModel;
import com.lanrelor.rubik.querypay.task.OutRecordListTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * Lists the outpatient records of one card; a record opens its fees.
 */
public class OutRecordListActivity extends BaseLoadingActivity {
    /**
     * Set in onCreate and read again in onDataLoaded.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_list_view_out_record);
        new HeaderView(this).showBackButton().setTitle("门诊费用");
        listView = (ListView) findViewById(R$id.list_view);
        ((TextView) findViewById(R$id.recordTip)).setText("*点击记录查看费用明细");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are the OutHospitalRecordItemModel objects OutRecordListTask parsed from
                // the reply's "list" array.
                OutHospitalRecordItemModel model = (OutHospitalRecordItemModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(OutRecordListActivity.this, OutFeeDetailActivity.class);
                intent.putExtra("id", model.id);
                startActivity(intent);
            }
        });
        OutRecordListTask task = new OutRecordListTask(this, this);
        // patientCode holds what the user typed in the card-number tab and is sent here as
        // card_no, while InRecordListActivity sends the same extra as inpatient_no.
        task.request.add("card_no", getIntent().getStringExtra("patientCode"));
        task.request.add("patient_name", getIntent().getStringExtra("patientName"));
        task.request.send();
    }

    @Override
    public final void onDataLoaded(Object result) {
        listView.setAdapter(new OutRecordAdapter(this, (ArrayList) result));
    }
}
