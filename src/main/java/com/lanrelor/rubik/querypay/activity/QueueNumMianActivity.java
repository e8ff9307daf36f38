/*
 * Entry screen where the user types a card number and submits it to open QueueNumListActivity. The
 * submit button is enabled only while the text field is non-empty. Its state is set once in
 * onCreate and then refreshed after every edit by CardNumWatcher. SubmitClickListener passes the
 * field's text on under the extra key queueNum.
 */
package com.lanrelor.rubik.querypay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;

import zj.health.patient.HeaderView;

public class QueueNumMianActivity extends Activity {
    EditText cardNumView;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_queue_number_main);

        new HeaderView(this).showBackButton().setTitle("实时叫号");

        cardNumView = (EditText) findViewById(R$id.card_num);
        submitButton = (Button) findViewById(R$id.submit);

        // The initial state is set before the watcher is attached, because the watcher only reacts
        // to later edits; an empty field starts with the button disabled.
        submitButton.setEnabled(isCardNumFilled());

        cardNumView.addTextChangedListener(new CardNumWatcher(this));

        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    final boolean isCardNumFilled() {
        // TextUtils.isEmpty is true only for null or zero length, so a field holding just spaces
        // counts as filled.
        return !TextUtils.isEmpty(cardNumView.getText());
    }

    static class CardNumWatcher implements TextWatcher {
        final QueueNumMianActivity activity;

        CardNumWatcher(QueueNumMianActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Only afterTextChanged acts. Re-checking after each edit disables the button again as
            // soon as the last character is deleted.
            activity.submitButton.setEnabled(activity.isCardNumFilled());
        }
    }

    static class SubmitClickListener implements View.OnClickListener {
        final QueueNumMianActivity activity;

        SubmitClickListener(QueueNumMianActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public void onClick(View view)
        {
            Intent intent = new Intent(activity, QueueNumListActivity.class);
            // The text is sent exactly as typed, without trimming, and the list screen posts it as
            // cliniccardid.
            intent.putExtra("queueNum", activity.cardNumView.getText().toString());
            activity.startActivity(intent);
        }
    }
}
