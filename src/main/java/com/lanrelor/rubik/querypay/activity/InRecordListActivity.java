/*
 * Lists the admissions for the inpatient number and name typed in QueryPaySearchFragment. onCreate
 * sends InRecordListTask with them as inpatient_no and patient_name. The task's onResult passes
 * the parsed list to onDataLoaded, which sets the list adapter. Tapping an admission opens
 * InRecordDetailActivity with its id.
 */
package com.lanrelor.rubik.querypay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.adapter.InRecordAdapter;
import com.lanrelor.rubik.querypay.model.InHospitalRecordItemModel;
import com.lanrelor.rubik.querypay.task.InRecordListTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * Lists the admissions of one inpatient number; an admission opens its fees.
 */
public class InRecordListActivity extends BaseLoadingActivity {
    /**
     * Set in onCreate and used again in onDataLoaded when the reply comes in.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_list_view);
        new HeaderView(this).showBackButton().setTitle("住院费用");
        listView = (ListView) findViewById(R$id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows come from the InHospitalRecordItemModel list InRecordListTask parsed, so
                // the cast matches the adapter's items.
                InHospitalRecordItemModel model = (InHospitalRecordItemModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(InRecordListActivity.this, InRecordDetailActivity.class);
                intent.putExtra("id", model.id);
                startActivity(intent);
            }
        });
        InRecordListTask task = new InRecordListTask(this, this);
        // patientCode and patientName are the extra keys QueryPaySearchFragment puts; here the
        // code is sent as an inpatient number.
        task.request.add("inpatient_no", getIntent().getStringExtra("patientCode"));
        task.request.add("patient_name", getIntent().getStringExtra("patientName"));
        task.request.send();
    }

    @Override
    public final void onDataLoaded(Object result) {
        listView.setAdapter(new InRecordAdapter(this, (ArrayList) result));
    }
}
