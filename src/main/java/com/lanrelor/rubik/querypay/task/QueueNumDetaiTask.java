/*
 * Requests one registration's call status under API code Q010002 for QueueNumDetailActivity. parse
 * passes the reply object to QueueNumDetialModel, which leaves both fields null if that object is
 * null. onResult casts the receiver to QueueNumDetailActivity and hands the model to onDataLoaded.
 */
package com.lanrelor.rubik.querypay.task;

import android.app.Activity;

import com.lanrelor.rubik.querypay.activity.QueueNumDetailActivity;
import com.lanrelor.rubik.querypay.model.QueueNumDetialModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * Loads the live call status of one registration for QueueNumDetailActivity.
 */
public class QueueNumDetaiTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public QueueNumDetaiTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "Q010002";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return new QueueNumDetialModel(resultObject);
    }

    @Override
    public final void onResult(Object data) {
        ((QueueNumDetailActivity) this.receiver).onDataLoaded(data);
    }
}
