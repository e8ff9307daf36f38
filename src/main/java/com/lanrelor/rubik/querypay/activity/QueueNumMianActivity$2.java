package com.lanrelor.rubik.querypay.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the queue list for the typed card number.
 */
class QueueNumMianActivity$2 implements View.OnClickListener {
    final QueueNumMianActivity activity;

    QueueNumMianActivity$2(QueueNumMianActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, QueueNumListActivity.class);
        // The text is sent as typed, with no trimming, so text made only of spaces is still
        // submitted.
        intent.putExtra("queueNum", activity.cardNumView.getText().toString());
        activity.startActivity(intent);
    }
}
