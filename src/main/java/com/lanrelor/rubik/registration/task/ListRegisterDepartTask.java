/*
 * Loads the department list for DepartListFragment one page at a time. The constructor builds a
 * paging request for api code G002001, with this task as its callback. refresh and loadNextPage
 * delegate to that request, and hasNextPage asks it whether more remain. parse turns each
 * response's "list" array into ListItemRegisterDepartModel objects, and onResult hands that list
 * to the receiver.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.DepartListFragment;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {


    public ListRegisterDepartTask(Activity activity, Object callbackReceiver) {
        super(activity, callbackReceiver);
        // Created right after super, so the request exists before any paging method can reach it.
        request = new AppHttpPageRequest(activity, this);
        request.api = "G002001";
    }

    private AppHttpPageRequest request;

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

    @Override
    public final Object parse(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList data = new ArrayList();
        ParseUtil.parseList(data, array, ListItemRegisterDepartModel.class);
        return data;
    }

    @Override
    public final void onResult(Object data) {
        // The receiver must be a DepartListFragment; any other type throws ClassCastException
        // here.
        ArrayList list = (ArrayList) data;
        ((DepartListFragment) receiver).onLoadFinish(list);
    }
}
