/*
 * Paged list of registration departments, built on PagedItemFragment through its factory methods.
 * createList gives the backing list, createRequest the ListRegisterDepartTask that loads the
 * pages, and createAdapter the row adapter over that list. onLoadFinish sets the empty text when a
 * load brings nothing, and a tap on a clickable row opens RegisterDoctorScheduleActivity for that
 * department.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDepartAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.lanrelor.rubik.registration.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the registration departments; a department opens its doctor schedule.
 */
public class DepartListFragment extends PagedItemFragment {

    @Override
    protected final List createList() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequest() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new ListItemRegisterDepartAdapter(getActivity(), list);
    }

    @Override
    public final void onLoadFinish(List data) {
        // Null and an empty page both count as no departments; the text is set before
        // super.onLoadFinish gets the data.
        if (data == null || data.size() == 0) {
            setEmptyText(R.string.register_no_depart);
        }
        super.onLoadFinish(data);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The superclass handler runs first, and rows open only while isItemClickable returns
        // true.
        if (!isItemClickable()) return;
        ListItemRegisterDepartModel depart = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), RegisterDoctorScheduleActivity.class);
        intent.putExtra("departId", depart.id);
        intent.putExtra("departName", depart.name);
        startActivity(intent);
    }
}
