/*
 * Loads ranked diseases page by page for PossiableDiseaseFragment. The fragment fills request with
 * its id lists, then refresh starts from the first page and loadNextPage sends the next one. Each
 * response's "list" array is parsed into ListItemPossibleDiseaseModel objects and handed to the
 * fragment's onLoadFinish.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.PossiableDiseaseFragment;
import com.lanrelor.rubik.symptom.model.ListItemPossibleDiseaseModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged loader of the diseases the server ranks for the chosen symptoms and options; results go
 * back to the PossiableDiseaseFragment passed as the target.
 */
public class PossibleDiseaseListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpPageRequest request;

    public PossibleDiseaseListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpPageRequest(context, this);
        // The api code selects which server call this request makes.
        request.api = "S010003";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("list"), ListItemPossibleDiseaseModel.class);
    }

    /**
     * The receiver given to the constructor must be a PossiableDiseaseFragment, or this cast
     * throws.
     */
    @Override
    public final void onResult(Object data) {
        ((PossiableDiseaseFragment) this.receiver).onLoadFinish((ArrayList) data);
    }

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

    /**
     * Whether more pages remain comes from the request itself, not from a page count.
     */
    @Override
    public final boolean hasNextPage() {
        return request.hasMore();
    }
}
