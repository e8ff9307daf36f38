/*
 * Requests one admission under API code Q020004 for InRecordDetailActivity. The caller adds
 * record_id to the public request field and sends it. parse wraps the reply object in
 * InHospitalRecordDetailModel, and onResult casts the receiver to InRecordDetailActivity to pass
 * that model to onDataLoaded, so the receiver must be that activity.
 */
package com.lanrelor.rubik.querypay.task;

import android.app.Activity;

import com.lanrelor.rubik.querypay.activity.InRecordDetailActivity;
import com.lanrelor.rubik.querypay.model.InHospitalRecordDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * Loads one admission and its fees for InRecordDetailActivity.
 */
public class InRecordDetailTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public InRecordDetailTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "Q020004";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return new InHospitalRecordDetailModel(resultObject);
    }

    @Override
    public final void onResult(Object data) {
        ((InRecordDetailActivity) this.receiver).onDataLoaded(data);
    }
}
