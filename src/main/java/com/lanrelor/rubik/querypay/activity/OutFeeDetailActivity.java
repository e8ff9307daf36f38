/*
 * Shows the fees of one outpatient record. onCreate sends OutFeeDetailTask with the "id" extra as
 * record_id; OutRecordListActivity sets that extra to the tapped record's id. The task's onResult
 * passes the parsed OutHospitalRecordDetailModel to onDataLoaded. That method fills the invoice
 * text views and binds two LinearListViews, one to the fees and one to the item lines.
 */
package com.lanrelor.rubik.querypay.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.adapter.OutRecordFeeAdapter;
import com.lanrelor.rubik.querypay.adapter.OutRecordFeeDetailAdapter;
import com.lanrelor.rubik.querypay.model.OutHospitalRecordDetailModel;
import com.lanrelor.rubik.querypay.task.OutFeeDetailTask;
import com.yaming.widget.LinearListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * The fees of one outpatient record: invoice data, the fees and their item lines.
 */
public class OutFeeDetailActivity extends BaseLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_out_fee_detail);
        new HeaderView(this).showBackButton().setTitle("门诊费用明细");
        OutFeeDetailTask task = new OutFeeDetailTask(this, this);
        task.request.add("record_id", getIntent().getStringExtra("id"));
        task.request.send();
    }

    /**
     * Nothing is filled until the reply arrives. The fees go to the list_view widget and the item
     * lines to the item_fee widget, each from its own array of the reply ("fees" and "items").
     */
    @Override
    public final void onDataLoaded(Object result) {
        OutHospitalRecordDetailModel model = (OutHospitalRecordDetailModel) result;
        ((TextView) findViewById(R$id.invoiceNumber)).setText("发票号：" + model.invoiceNumber);
        ((TextView) findViewById(R$id.cardNumber)).setText("就诊卡号：" + model.cardNumber);
        ((TextView) findViewById(R$id.chargeType)).setText("费别：" + model.chargeType);
        ((TextView) findViewById(R$id.clientDate)).setText("就诊日期：" + model.clientDate);
        ((TextView) findViewById(R$id.totalFee)).setText("合计：" + model.totalFee + "元");
        ((LinearListView) findViewById(R$id.list_view)).setAdapter(new OutRecordFeeAdapter(this, model.fees));
        ((LinearListView) findViewById(R$id.item_fee)).setAdapter(new OutRecordFeeDetailAdapter(this, model.items));
    }
}
