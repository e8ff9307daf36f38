package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.lanrelor.rubik.location.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.rubik.location.task.ListFloorSearchTask;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The floor and department guide: each department followed by the rooms of its floor list, for
 * the department name in the arguments (none: all departments).
 */
public class ListFloorFacultyFragment extends PagedItemFragment {

    public static ListFloorFacultyFragment newInstance(String facultyName) {
        ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
        Bundle args = new Bundle();
        args.putString("faculty_name", facultyName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final List createList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequest() {
        // The name comes from the arguments and is null when newInstance was given none.
        return new ListFloorSearchTask(getActivity(), this)
                .setFacultyName(getArguments().getString("faculty_name"));
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemFloorFacultyAdapter(getActivity(), list);
    }

    @Override
    public final void onLoadFinish(List data) {
        // a page that comes after a new search replaced this list has nowhere to go
        if (getView() == null) {
            return;
        }
        // An empty result shows the no-department text.
        if (data == null || data.size() == 0) {
            setEmptyText(R.string.location_no_faculty);
        }
        super.onLoadFinish(data);
    }
}
