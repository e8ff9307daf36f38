package com.lanrelor.rubik.more.task;

import android.app.Activity;

import com.lanrelor.rubik.more.FeedBackActivity;
import com.umed.rubik.more.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.Toaster;

/**
 * Sends the user's feedback; FeedBackActivity adds the content and the contact. The activity's
 * hook does nothing with the reply, so the task tells the user that it was sent.
 */
public class FeedBackTask extends RequestCallBackAdapter {

    public AppHttpRequest httpRequest;

    public FeedBackTask(Activity context, Object object) {
        super(context, object);
        httpRequest = new AppHttpRequest(context, this);
        // The activity adds the content and contact parameters to httpRequest and sends it; this
        // task only sets the API code.
        httpRequest.api = "M010001";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        // The reply is passed on as the raw JSONObject; nothing here reads its fields.
        return resultObject;
    }

    @Override
    public final void onResult(Object data) {
        // The toast shows for every reply that reaches onResult, before the activity's hook runs.
        Toaster.show(activity, R.string.more_feedback_success);
        ((FeedBackActivity) this.receiver).onDataLoaded(data);
    }
}
