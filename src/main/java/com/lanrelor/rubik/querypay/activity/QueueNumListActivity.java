/*
 * Lists the registrations found for one clinic card and opens the detail screen for a tapped row.
 * onCreate sends a QueueNumListTask with the card number. onDataLoaded casts the result to an
 * ArrayList and wraps it in a QueueNumListAdapter. RowClickListener reads the tapped
 * QueueNumItemModel back from the list view and forwards its registId, dept and doctor to
 * QueueNumDetailActivity under the keys that activity reads.
 */
package com.lanrelor.rubik.querypay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.adapter.QueueNumListAdapter;
import com.lanrelor.rubik.querypay.model.QueueNumItemModel;
import com.lanrelor.rubik.querypay.task.QueueNumListTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class QueueNumListActivity extends BaseLoadingActivity {
    String cardNum;

    ListView listView;
    TextView recordTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_list_view_out_record);
        // The extra queueNum holds the card number typed on QueueNumMianActivity, sent to the server
        // as cliniccardid.
        cardNum = getIntent().getStringExtra("queueNum");

        new HeaderView(this).setTitle("实时叫号");
        listView = (ListView) findViewById(R$id.list_view);
        recordTip = (TextView) findViewById(R$id.recordTip);
        recordTip.setText("*就诊时间仅供参考，请提前半小时候诊");
        QueueNumListTask task = new QueueNumListTask(this, this);
        task.request.add("cliniccardid", cardNum);
        task.request.send();

        // The listener is attached before any adapter exists, and rows to tap appear only once
        // showList has set one.
        listView.setOnItemClickListener(new RowClickListener(this));
    }


    @Override
    public final void onDataLoaded(Object result) {
        showList((ArrayList) result);
    }

    /**
     * Each call installs a new adapter, so the list shown is replaced outright rather than
     * extended.
     */
    public final void showList(ArrayList list) {
        listView.setAdapter(new QueueNumListAdapter(this, list));
    }

    /**
     * Static with an explicit activity reference. The key queueNum is reused here to carry the
     * registration id, not the card number it carries on the previous screen.
     */
    static class RowClickListener implements AdapterView.OnItemClickListener {
        final QueueNumListActivity activity;

        RowClickListener(QueueNumListActivity listActivity) {
            activity = listActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // getItemAtPosition reads through the adapter, so every item must be a
            // QueueNumItemModel or this cast fails.
            QueueNumItemModel model = (QueueNumItemModel)parent.getItemAtPosition(position);
            Intent intent = new Intent(activity, QueueNumDetailActivity.class);
            intent.putExtra("queueNum", model.registId);
            intent.putExtra("dept", model.dept);
            intent.putExtra("doc", model.doctor);
            activity.startActivity(intent);
        }
    }
}
