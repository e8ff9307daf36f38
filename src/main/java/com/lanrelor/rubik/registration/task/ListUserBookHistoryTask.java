/*
 * Pages through the user's booking history for UserBookHistoryFragment. A paging request for api
 * code G002009 is built in the constructor with this task as its callback. refresh restarts it,
 * loadNextPage sends it again and hasNextPage reports the request's own hasMore. Each response's
 * "list" array becomes ListItemRegisterBookHistoryModel objects, which onResult passes to the
 * fragment's onLoadFinish.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.UserBookHistoryFragment;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListUserBookHistoryTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    public ListUserBookHistoryTask(Activity activity, Object callbackReceiver) {
        super(activity, callbackReceiver);
        // Built before any paging call can run, so the other methods never see a null request.
        request = new AppHttpPageRequest(activity, this);
        request.api = "G002009";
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
        ParseUtil.parseList(data, array, ListItemRegisterBookHistoryModel.class);
        return data;
    }

    @Override
    public final void onResult(Object data) {
        // Only a UserBookHistoryFragment receiver works; any other type throws ClassCastException
        // when cast.
        ArrayList list = (ArrayList) data;
        ((UserBookHistoryFragment) receiver).onLoadFinish(list);
    }
}
