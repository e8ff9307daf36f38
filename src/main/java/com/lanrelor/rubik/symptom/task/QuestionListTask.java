/*
 * Fetches every question of a symptom in one request, with no paging. It passes the parsed
 * ListItemQuestion list to the receiver's onDataLoaded.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.QuestionListActivity;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

/**
 * Single request for the questions of one symptom; they go to the hosting activity's data hook.
 */
public class QuestionListTask extends RequestCallBackAdapter {

    public AppHttpRequest request;

    public QuestionListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpRequest(context, this);
        request.api = "S010002";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), ListItemQuestion.class);
    }

    /**
     * The receiver must be a QuestionListActivity or this cast throws; the list is passed on as an
     * untyped Object.
     */
    @Override
    public final void onResult(Object data) {
        ((QuestionListActivity) this.receiver).onDataLoaded(data);
    }
}
