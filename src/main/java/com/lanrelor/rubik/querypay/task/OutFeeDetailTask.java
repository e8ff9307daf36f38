/*
 * Requests one outpatient record's fees under API code Q020002 for OutFeeDetailActivity. The
 * caller adds record_id to the public request field and sends it. parse wraps the reply object in
 * OutHospitalRecordDetailModel, and onResult casts the receiver to OutFeeDetailActivity to pass
 * that model to onDataLoaded.
 */
package com.lanrelor.rubik.querypay.task;

import android.app.Activity;

import com.lanrelor.rubik.querypay.activity.OutFeeDetailActivity;
import com.lanrelor.rubik.querypay.model.OutHospitalRecordDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * Loads the fees of one outpatient record for OutFeeDetailActivity.
 */
public class OutFeeDetailTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public OutFeeDetailTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "Q020002";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return new OutHospitalRecordDetailModel(resultObject);
    }

    @Override
    public final void onResult(Object data) {
        ((OutFeeDetailActivity) this.receiver).onDataLoaded(data);
    }
}
