/*
 * Requests the outpatient records of one card under API code Q020001 for OutRecordListActivity.
 * The caller adds card_no and patient_name to the public request field and sends it. parse turns
 * the reply's "list" array into OutHospitalRecordItemModel objects in a new ArrayList. onResult
 * passes that list to the receiver, which must be an OutRecordListActivity.
 */
package com.lanrelor.rubik.querypay.task;

import android.app.Activity;

import com.lanrelor.rubik.querypay.activity.OutRecordListActivity;
import com.lanrelor.rubik.querypay.model.OutHospitalRecordItemModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * Loads the outpatient records of one card for OutRecordListActivity.
 */
public class OutRecordListTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public OutRecordListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "Q020001";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), OutHospitalRecordItemModel.class);
    }

    @Override
    public final void onResult(Object data) {
        ((OutRecordListActivity) this.receiver).onDataLoaded(data);
    }
}
