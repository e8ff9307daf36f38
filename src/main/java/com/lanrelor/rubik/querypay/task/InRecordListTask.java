/*
 * Requests the admissions of one patient under API code Q020003 for InRecordListActivity. The
 * caller adds inpatient_no and patient_name to the public request field and sends it. parse turns
 * the reply's "list" array into InHospitalRecordItemModel objects in a new ArrayList. onResult
 * passes that list to the receiver, which must be an InRecordListActivity.
 */
package com.lanrelor.rubik.querypay.task;

import android.app.Activity;

import com.lanrelor.rubik.querypay.activity.InRecordListActivity;
import com.lanrelor.rubik.querypay.model.InHospitalRecordItemModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * Loads the admissions of one inpatient number for InRecordListActivity.
 */
public class InRecordListTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public InRecordListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "Q020003";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), InHospitalRecordItemModel.class);
    }

    @Override
    public final void onResult(Object data) {
        ((InRecordListActivity) this.receiver).onDataLoaded(data);
    }
}
