/*
 * Requests the lines of one admission fee under API code Q020005 for InRecordFeeDetailActivity.
 * The caller adds fee_id to the public request field and sends it. parse turns the reply's "list"
 * array into InHospitalRecordFeeDetailModel objects, and onResult passes that list to
 * onDataLoaded.
 */
package com.lanrelor.rubik.querypay.task;

import android.app.Activity;

import com.lanrelor.rubik.querypay.activity.InRecordFeeDetailActivity;
import com.lanrelor.rubik.querypay.model.InHospitalRecordFeeDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * Loads the lines of one admission fee for InRecordFeeDetailActivity.
 */
public class InRecordFeeDetailTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public InRecordFeeDetailTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "Q020005";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        // A new list on each parse, so each reply gets its own list.
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), InHospitalRecordFeeDetailModel.class);
    }

    /**
     * The receiver must be an InRecordFeeDetailActivity, or this cast fails.
     */
    @Override
    public final void onResult(Object data) {
        ((InRecordFeeDetailActivity) this.receiver).onDataLoaded(data);
    }
}
