/*
 * Pages through a remote list of faculties and floors for a ListFloorFacultyFragment. One
 * AppHttpPageRequest, created in the constructor with this task as its callback, carries every
 * request: refresh, loadNextPage and hasNextPage all delegate to it, and setFacultyName adds the
 * faculty_name parameter to it. Each JSON response goes through parse, which flattens it into one
 * model list, and onResult hands that list to the receiver fragment.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.ListFloorFacultyFragment;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListFloorSearchTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	/**
	 * Returns a fixed 0, as getTotalPages does, so whether more pages exist is decided only by
	 * pageRequest.hasMore through hasNextPage.
	 */
	@Override
	public final int getFirstPage() {
		return 0;
	}

	@Override
	public final int getTotalPages() {
		return 0;
	}

	@Override
	public final void refresh() {
		pageRequest.refresh();

	}

	@Override
	public final void loadNextPage() {
		pageRequest.send();
	}

	@Override
	public final boolean hasNextPage() {
		return pageRequest.hasMore();
	}

	public final ListFloorSearchTask setFacultyName(String name) {
		pageRequest.add("faculty_name", name);
		return this;
	}

	@Override
	public final Object parse(JSONObject result) {
		JSONArray array = result.optJSONArray("list");
		ArrayList<ListItemFloorFacultyModel> list = new ArrayList<ListItemFloorFacultyModel>();
		int size = array.length();
		for (int i = 0; i < size; i++) {
			JSONObject obj = array.optJSONObject(i);
			list.add(new ListItemFloorFacultyModel(obj));
			// each faculty entry is followed by the entries of its floor list
			ParseUtil.parseList(list, obj.optJSONArray("floorList"),
					ListItemFloorFacultyModel.class);
		}
		return list;
	}

	@Override
	public final void onResult(Object obj) {
		// The cast holds because parse always returns an ArrayList of
		// ListItemFloorFacultyModel.
		final ArrayList<ListItemFloorFacultyModel> list = (ArrayList<ListItemFloorFacultyModel>) obj;
		((ListFloorFacultyFragment) receiver).onLoadFinish(list);
	}

	/**
	 * pageRequest is built here because every paging and filter method dereferences it. The api
	 * code set on it applies to each request this task sends.
	 */
	public ListFloorSearchTask(Activity activity, Object fragment) {
		super(activity, fragment);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.api = "F001002";
	}

}
