package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDoctorShceduleAdapter;
import com.lanrelor.rubik.registration.task.RegisterDoctorScheduleTask;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The doctor schedule of the department given as "departId" (its name as "departName" titles the
 * screen); every page is loaded.
 */
public class RegisterDoctorScheduleActivity extends BaseActivity {

    ListView listView;
    /**
     * Handed to the adapter below and filled by onLoadFinish, so it must stay this same list.
     */
    ArrayList items = new ArrayList();
    ListItemRegisterDoctorShceduleAdapter adapter;
    RegisterDoctorScheduleTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor_schedule);
        new HeaderView(this).showBackButton().setTitle(getIntent().getStringExtra("departName"));
        listView = BK.findById(this, R.id.schedule_list);
        adapter = new ListItemRegisterDoctorShceduleAdapter(this, items);
        listView.setAdapter(adapter);
        task = new RegisterDoctorScheduleTask(this, this);
        // The departId extra goes to the server as depart_id.
        task.request.add("depart_id", getIntent().getStringExtra("departId"));
        task.refresh();
    }

    /**
     * Appends each finished page and at once asks for the next, so the list keeps growing until no
     * page is left.
     */
    public void onLoadFinish(ArrayList list) {
        items.addAll(list);
        adapter.notifyDataSetChanged();
        if (task.hasNextPage()) {
            task.loadNextPage();
        } else {
            // Set only now, so the empty text does not show while the schedule loads.
            listView.setEmptyView(BK.findById(this, R.id.schedule_empty));
        }
    }
}
