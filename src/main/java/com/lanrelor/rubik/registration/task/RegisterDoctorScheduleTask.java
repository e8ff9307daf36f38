/*
 * Loads a doctor's schedule entries page by page for RegisterDoctorScheduleActivity through a
 * paging request bound to api code G002005. The request is created in the constructor with this
 * task as callback. refresh, loadNextPage and hasNextPage all delegate to it. parse maps the
 * response's "list" array to ListItemRegisterDoctorSchedule objects, and onResult delivers them to
 * the activity.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDoctorScheduleActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class RegisterDoctorScheduleTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    public RegisterDoctorScheduleTask(Activity activity, Object callbackReceiver) {
        super(activity, callbackReceiver);
        request = new AppHttpPageRequest(activity, this);
        request.api = "G002005";
    }

    /**
     * Public, so callers can add query parameters to the request directly.
     */
    public AppHttpPageRequest request;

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
        ParseUtil.parseList(data, array, ListItemRegisterDoctorSchedule.class);
        return data;
    }

    @Override
    public final void onResult(Object data) {
        // The receiver has to be a RegisterDoctorScheduleActivity, or this cast throws
        // ClassCastException.
        ArrayList list = (ArrayList) data;
        ((RegisterDoctorScheduleActivity) receiver).onLoadFinish(list);
    }
}
