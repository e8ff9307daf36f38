/*
 * Requests the registrations of one clinic card under API code Q010001 for QueueNumListActivity.
 * parse turns the reply's "list" array into QueueNumItemModel objects in a new ArrayList on each
 * call. onResult casts the receiver to QueueNumListActivity and passes that list to onDataLoaded,
 * so the receiver must be that activity.
 */
package com.lanrelor.rubik.querypay.task;

import android.app.Activity;

import com.lanrelor.rubik.querypay.activity.QueueNumListActivity;
import com.lanrelor.rubik.querypay.model.QueueNumItemModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * Loads the registrations of one clinic card for QueueNumListActivity.
 */
public class QueueNumListTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public QueueNumListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "Q010001";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), QueueNumItemModel.class);
    }

    @Override
    public final void onResult(Object data) {
        ((QueueNumListActivity) this.receiver).onDataLoaded(data);
    }
}
