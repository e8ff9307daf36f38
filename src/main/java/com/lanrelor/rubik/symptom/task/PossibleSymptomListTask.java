/*
 * Loads a body part's symptoms in pages. refresh starts over through the request, and loadNextPage
 * sends for the next page. hasNextPage asks the request whether more remain. Each response's
 * "list" array becomes ListItemPossibleSymptomModel objects, which go to the receiver's
 * onLoadFinish.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.PossibleSymptomFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged loader of a body part's symptoms; results go back to the PossibleSymptomFragment passed
 * as the target.
 */
public class PossibleSymptomListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpPageRequest request;

    public PossibleSymptomListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpPageRequest(context, this);
        // Same flow as the disease task; only this api code and the model type differ.
        request.api = "S010001";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), ListItemPossibleSymptomModel.class);
    }

    /**
     * Only a PossibleSymptomFragment receiver works here; any other receiver fails the cast.
     */
    @Override
    public final void onResult(Object data) {
        ((PossibleSymptomFragment) this.receiver).onLoadFinish((ArrayList) data);
    }

    /**
     * Pages are counted from 0.
     */
    @Override
    public final int getFirstPage() {
        return 0;
    }

    @Override
    public final int getTotalPages() {
        return -1;
    }

    @Override
    public final void refresh() {
        request.refresh();
    }

    @Override
    public final void loadNextPage() {
        request.send();
    }

    @Override
    public final boolean hasNextPage() {
        return request.hasMore();
    }
}
