/*
 * Fetches the detail of one booking record for UserRegisterDetailActivity with a single, non-paged
 * request to api code G002010. The paging interface is filled only nominally: refresh sends the
 * request, loadNextPage does nothing, and hasNextPage is always false. parse stores the user name
 * from AppConfig and the response's "id" on the activity, then builds the UserRegisterDetailModel
 * that onResult passes to showDetail.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.UserRegisterDetailActivity;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookHistoryDetailTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    public UserBookHistoryDetailTask(Activity activity, Object callbackReceiver) {
        super(activity, callbackReceiver);
        request = new AppHttpRequest(activity, this);
        request.api = "G002010";
    }

    /**
     * Public, so callers can reach the request directly.
     */
    public AppHttpRequest request;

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
        request.send();
    }

    @Override
    public final void loadNextPage() {

    }

    @Override
    public final boolean hasNextPage() {
        return false;
    }

    @Override
    public final Object parse(JSONObject jsonObject) {
        UserRegisterDetailActivity activity = (UserRegisterDetailActivity) receiver;

        activity.userName = AppConfig.getInstance(activity).getUserName();
        // optString returns rather than throws when "id" is absent.
        activity.registerId = jsonObject.optString("id");
        return new UserRegisterDetailModel(jsonObject);
    }

    @Override
    public final void onResult(Object data) {
        UserRegisterDetailModel detailModel = (UserRegisterDetailModel) data;
        ((UserRegisterDetailActivity) receiver).showDetail(detailModel);
    }
}
