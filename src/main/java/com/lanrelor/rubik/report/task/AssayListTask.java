/*
 * Loads the paged assay report list. An AppHttpPageRequest on api "C010001" fetches the pages,
 * parse turns each "assayList" array into AssayListItemMode objects, and onResult hands every
 * parsed list to the ReportAssayListFragment receiver. The list UI's paging calls map straight
 * onto the request: refresh restarts it, loadNextPage sends it, hasNextPage asks it.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportAssayListFragment;
import com.lanrelor.rubik.report.model.AssayListItemMode;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class AssayListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpPageRequest request;

    public AssayListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpPageRequest(context, this);
        request.api = "C010001";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("assayList"), AssayListItemMode.class);
    }

    /**
     * The receiver must be a ReportAssayListFragment, or this cast throws ClassCastException.
     */
    @Override
    public final void onResult(Object data) {
        ((ReportAssayListFragment) this.receiver).onLoadFinish((ArrayList) data);
    }

    @Override
    public final int getFirstPage() {
        return 0;
    }

    /**
     * No page count is known here; whether more pages remain comes from request.hasMore() in
     * hasNextPage.
     */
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
