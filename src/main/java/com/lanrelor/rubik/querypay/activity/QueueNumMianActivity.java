package com.lanrelor.rubik.querypay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;

import zj.health.patient.HeaderView;

/**
 * Entry screen where the user types a clinic card number before the queue list is requested.
 */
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

        // Sets the starting state so an empty field cannot be submitted before any text change
        // happens.
        submitButton.setEnabled(isCardNumFilled());

        cardNumView.addTextChangedListener(new QueueNumMianActivity$1(this));

        submitButton.setOnClickListener(new QueueNumMianActivity$2(this));
    }

    /**
     * Shared with the text watcher so the button state follows one rule: enabled only when the
     * field has text.
     */
    final boolean isCardNumFilled() {
        return !TextUtils.isEmpty(cardNumView.getText());
    }
}
