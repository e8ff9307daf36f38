/*
 * Fetches one assay report with a single AppHttpRequest on api "C010002". It parses the whole
 * response object into an AssayDetailModel and passes it to the hosting
 * ReportPhysicalAssayActivity.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportPhysicalAssayActivity;
import com.lanrelor.rubik.report.model.AssayDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class PhysicalAssayTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public PhysicalAssayTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "C010002";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return new AssayDetailModel(resultObject);
    }

    /**
     * The task's activity must be a ReportPhysicalAssayActivity, or this cast throws
     * ClassCastException.
     */
    @Override
    public final void onResult(Object data) {
        ((ReportPhysicalAssayActivity) this.activity).showAssayDetail((AssayDetailModel) data);
    }
}
