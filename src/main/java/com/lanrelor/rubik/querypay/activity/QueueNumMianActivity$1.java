package com.lanrelor.rubik.querypay.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the submit button in step with the card number field.
 */
class QueueNumMianActivity$1 implements TextWatcher {
    final QueueNumMianActivity activity;

    QueueNumMianActivity$1(QueueNumMianActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    /**
     * Runs after every edit, including a full clear, so removing the last character disables the
     * button again.
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        activity.submitButton.setEnabled(activity.isCardNumFilled());
    }
}
