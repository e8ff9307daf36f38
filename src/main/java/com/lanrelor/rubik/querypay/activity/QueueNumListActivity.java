package com.lanrelor.rubik.querypay.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.adapter.QueueNumListAdapter;
import com.lanrelor.rubik.querypay.task.QueueNumListTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * Lists the registrations for one clinic card; tapping a row opens QueueNumDetailActivity.
 */
public class QueueNumListActivity extends BaseLoadingActivity {
    String queueNum;

    ListView listView;
    TextView recordTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_list_view_out_record);
        // Here queueNum is the card number typed on QueueNumMianActivity, sent to the server as
        // cliniccardid.
        queueNum = getIntent().getStringExtra("queueNum");

        new HeaderView(this).setTitle("实时叫号");
        listView = (ListView) findViewById(R$id.list_view);
        recordTip = (TextView) findViewById(R$id.recordTip);
        recordTip.setText("*就诊时间仅供参考，请提前半小时候诊");
        QueueNumListTask task = new QueueNumListTask(this, this);
        task.request.add("cliniccardid", queueNum);
        task.request.send();

        // The listener reads rows through the adapter, so a tap before the data arrives has no
        // rows to hit.
        listView.setOnItemClickListener(new QueueNumListActivity$1(this));
    }


    @Override
    public final void onDataLoaded(Object result) {
        // The loader must deliver an ArrayList of QueueNumItemModel, because the click listener
        // casts each row to that type.
        showList((ArrayList) result);
    }

    public final void showList(ArrayList list) {
        listView.setAdapter(new QueueNumListAdapter(this, list));
    }


}
