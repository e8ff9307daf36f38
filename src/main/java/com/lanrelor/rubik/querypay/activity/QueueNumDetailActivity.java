/*
 * Shows the live call status for one registration. onCreate reads three intent extras and sends a
 * QueueNumDetaiTask keyed by the registration id. onDataLoaded then casts the result and passes it
 * to showDetail. showDetail fills two views from the loaded model and two from the extras.
 */
package com.lanrelor.rubik.querypay.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.model.QueueNumDetialModel;
import com.lanrelor.rubik.querypay.task.QueueNumDetaiTask;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class QueueNumDetailActivity extends BaseLoadingActivity {
    TextView currentNumberView;
    TextView estimatedEndTimeView;
    TextView deptView;
    TextView doctorView;

    String registId;
    String dept;
    String doc;

    TextView recordTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_queue_number_detail);

        // All three extras come from QueueNumListActivity.RowClickListener; only queueNum is sent
        // to the server, while dept and doc are shown as received.
        registId = getIntent().getStringExtra("queueNum");
        dept = getIntent().getStringExtra("dept");
        doc = getIntent().getStringExtra("doc");

        new HeaderView(this).setTitle("实时叫号");

        currentNumberView = (TextView) findViewById(R$id.item1);
        estimatedEndTimeView = (TextView) findViewById(R$id.item2);
        deptView = (TextView) findViewById(R$id.item3);
        doctorView = (TextView) findViewById(R$id.item4);
        recordTip = (TextView) findViewById(R$id.recordTip);
        recordTip.setText("*预计就诊结束时间仅供参考，请以实际就诊情况为准");
        // The views are looked up before the request goes out, so showDetail can write to them
        // whenever the result comes back.
        QueueNumDetaiTask task = new QueueNumDetaiTask(this, this);
        task.request.add("registid", registId);
        task.request.send();
    }

    @Override
    public final void onDataLoaded(Object result) {
        // The cast throws ClassCastException if anything other than a QueueNumDetialModel is
        // delivered here.
        showDetail((QueueNumDetialModel) result);
    }

    public final void showDetail(QueueNumDetialModel model) {
        currentNumberView.setText(model.currentNumber);
        estimatedEndTimeView.setText(model.estimatedEndTime);
        // Department and doctor come from the intent, not from the response. If those extras were
        // absent they are null, and setText shows empty text.
        deptView.setText(dept);
        doctorView.setText(doc);
    }
}
