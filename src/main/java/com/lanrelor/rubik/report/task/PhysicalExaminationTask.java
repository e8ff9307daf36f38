/*
 * Fetches one examination report with a single AppHttpRequest on api "C010004". It parses the
 * whole response object into an ExaminationModel and hands it to the hosting
 * ReportPhysicalExaminationActivity.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportPhysicalExaminationActivity;
import com.lanrelor.rubik.report.model.ExaminationModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class PhysicalExaminationTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public PhysicalExaminationTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "C010004";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return new ExaminationModel(resultObject);
    }

    /**
     * The task's activity must be a ReportPhysicalExaminationActivity, or this cast throws
     * ClassCastException.
     */
    @Override
    public final void onResult(Object data) {
        ((ReportPhysicalExaminationActivity) this.activity).showExamination((ExaminationModel) data);
    }
}
