/*
 * Shows one admission's header fields and its fee list, loaded by InRecordDetailTask. onCreate
 * sets up the list and its click handler, then sends the request with the "id" extra as record_id.
 * The task's onResult hands the parsed InHospitalRecordDetailModel to onDataLoaded, which fills
 * the text views and sets the list adapter. Tapping a fee starts InRecordFeeDetailActivity with
 * that fee's id, name and amount.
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
import com.lanrelor.rubik.querypay.adapter.InHospitalRecordFeeAdapter;
import com.lanrelor.rubik.querypay.model.InHospitalRecordDetailModel;
import com.lanrelor.rubik.querypay.model.InHospitalRecordFeeItemModel;
import com.lanrelor.rubik.querypay.task.InRecordDetailTask;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * One admission and its fees; a fee opens its lines.
 */
public class InRecordDetailActivity extends BaseLoadingActivity {
    /**
     * Kept as a field so onDataLoaded can set its adapter after the reply arrives.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_in_record_detail);
        new HeaderView(this).showBackButton().setTitle("住院费用明细");
        listView = (ListView) findViewById(R$id.list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter set in onDataLoaded is built from model.fees, so each row is an
                // InHospitalRecordFeeItemModel and this cast depends on that.
                InHospitalRecordFeeItemModel model = (InHospitalRecordFeeItemModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(InRecordDetailActivity.this, InRecordFeeDetailActivity.class);
                // InRecordFeeDetailActivity reads all three extras with getStringExtra, so they
                // must stay String values; it sends id as fee_id and shows name and fee above the
                // lines.
                intent.putExtra("id", model.id);
                intent.putExtra("name", model.name);
                intent.putExtra("fee", model.fee);
                startActivity(intent);
            }
        });
        // The "id" extra is put by InRecordListActivity and holds the tapped admission's id.
        InRecordDetailTask task = new InRecordDetailTask(this, this);
        task.request.add("record_id", getIntent().getStringExtra("id"));
        task.request.send();
    }

    @Override
    public final void onDataLoaded(Object result) {
        InHospitalRecordDetailModel model = (InHospitalRecordDetailModel) result;
        ((TextView) findViewById(R$id.inItem1)).setText("姓名：" + model.patientName);
        ((TextView) findViewById(R$id.inItem2)).setText("住院号：" + model.inpatientNo);
        ((TextView) findViewById(R$id.inItem3)).setText("科室：" + model.dept);
        ((TextView) findViewById(R$id.inItem3_1)).setText("床号：" + model.bedNo);
        ((TextView) findViewById(R$id.inItem4)).setText("入院时间：" + model.admissionTime);
        ((TextView) findViewById(R$id.inItem5)).setText("出院时间：" + model.dischargeTime);
        ((TextView) findViewById(R$id.inItem6)).setText("费别：" + model.chargeType);
        ((TextView) findViewById(R$id.inItem7)).setText("预交金：" + model.deposit + "元");
        ((TextView) findViewById(R$id.inItem8)).setText("余额：" + model.balance + "元");
        ((TextView) findViewById(R$id.totalFee)).setText("总费用：" + model.totalFee + "元");
        // Builds a new adapter over the fees parsed from the reply's "fees" array, in place of any
        // adapter set before.
        listView.setAdapter(new InHospitalRecordFeeAdapter(this, model.fees));
    }
}
