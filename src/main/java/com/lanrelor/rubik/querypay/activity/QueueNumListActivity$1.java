package com.lanrelor.rubik.querypay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrelor.rubik.querypay.model.QueueNumItemModel;

/**
 * Row click handler that forwards one registration to the detail screen.
 */
class QueueNumListActivity$1 implements AdapterView.OnItemClickListener {
    final QueueNumListActivity activity;

    QueueNumListActivity$1(QueueNumListActivity listActivity) {
        activity = listActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l)
    {
        // Assumes the list adapter holds QueueNumItemModel rows; any other row type fails this
        // cast.
        QueueNumItemModel model = (QueueNumItemModel)parent.getItemAtPosition(i);
        Intent intent = new Intent(activity, QueueNumDetailActivity.class);
        // The key is reused with a different meaning: the detail screen treats this value as a
        // registration id.
        intent.putExtra("queueNum", model.registId);
        intent.putExtra("dept", model.dept);
        intent.putExtra("doc", model.doctor);
        activity.startActivity(intent);
    }
}
