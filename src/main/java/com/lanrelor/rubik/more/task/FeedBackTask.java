package com.lanrelor.rubik.more.task;

import android.app.Activity;

import com.lanrelor.rubik.more.FeedBackActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * Sends the user's feedback; FeedBackActivity adds the content and the contact.
 */
public class FeedBackTask extends RequestCallBackAdapter {

    public AppHttpRequest httpRequest;

    public FeedBackTask(Activity context, Object object) {
        super(context, object);
        httpRequest = new AppHttpRequest(context, this);
        httpRequest.api = "M010001";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return resultObject;
    }

    @Override
    public final void onResult(Object data) {
        ((FeedBackActivity) this.receiver).onDataLoaded(data);
    }
}
