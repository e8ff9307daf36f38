/*
 * Loads the paged examination report list. An AppHttpPageRequest on api "C010003" fetches the
 * pages, parse turns each "checkList" array into ExaminationListItemMode objects, and onResult
 * passes every parsed list to the ReportExaminationListFragment receiver. The paging methods
 * delegate to the request: refresh restarts it, loadNextPage sends it, hasNextPage asks it.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportExaminationListFragment;
import com.lanrelor.rubik.report.model.ExaminationListItemMode;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ExaminationListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public AppHttpPageRequest request;

    public ExaminationListTask(Activity context, Object object) {
        super(context, object);
        request = new AppHttpPageRequest(context, this);
        request.api = "C010003";
    }

    @Override
    public final Object parse(JSONObject resultObject) {
        return ParseUtil.parseList(new ArrayList<Object>(), resultObject.optJSONArray("checkList"), ExaminationListItemMode.class);
    }

    /**
     * The receiver must be a ReportExaminationListFragment, or this cast throws
     * ClassCastException.
     */
    @Override
    public final void onResult(Object data) {
        ((ReportExaminationListFragment) this.receiver).onLoadFinish((ArrayList) data);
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
