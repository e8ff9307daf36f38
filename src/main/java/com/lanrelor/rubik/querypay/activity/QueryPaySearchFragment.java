/*
 * One tab of the fee query, set up by its position argument. newInstance stores the position in
 * the arguments, and onCreateView reads it back to pick the icon and hint. The submit button stays
 * disabled until the code field holds text. onClick then starts OutRecordListActivity for position
 * 0 or InRecordListActivity for any other position, passing both fields as patientCode and
 * patientName.
 */
package com.lanrelor.rubik.querypay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.tianjinshizhongliu.R;

import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseFragment;

/**
 * One fee tab: position 0 asks for a card number and lists outpatient records, any other position
 * asks for an inpatient number and lists admissions.
 */
public class QueryPaySearchFragment extends BaseFragment implements View.OnClickListener {
    Button submitButton;
    EditText patientCodeInput;
    EditText patientNameInput;
    /**
     * Read from the arguments in onCreateView and used again in onClick; 0 means the card-number
     * tab.
     */
    int position;

    /**
     * The position goes into the arguments Bundle rather than a constructor, so getArguments still
     * returns it in onCreateView after the system recreates the fragment.
     */
    public static QueryPaySearchFragment newInstance(int position) {
        QueryPaySearchFragment fragment = new QueryPaySearchFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        View mainView = inflater.inflate(R$layout.layout_fragment_query_pay, container, false);
        submitButton = BK.findById(mainView, R$id.submit);
        patientCodeInput = BK.findById(mainView, R$id.patient_code);
        patientNameInput = BK.findById(mainView, R$id.patient_name);
        ImageView iconView = BK.findById(mainView, R$id.iv_icon);
        if (position == 0) {
            iconView.setImageResource(R.drawable.ico_report_treate_card);
            patientCodeInput.setHint(R.string.hint_treate_card);
        } else {
            iconView.setImageResource(R.drawable.ico_report_inhospital);
            patientCodeInput.setHint(R.string.hint_hospital_code);
        }
        submitButton.setOnClickListener(this);
        // Starts disabled because the code field begins empty; the watcher below enables it once
        // text is typed.
        submitButton.setEnabled(false);
        patientCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, even text of spaces only. The name field
                // is not checked, so an empty name is passed on as an empty string.
                submitButton.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        return mainView;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(getActivity(), position == 0 ? OutRecordListActivity.class : InRecordListActivity.class);
        i.putExtra("patientCode", patientCodeInput.getText().toString());
        i.putExtra("patientName", patientNameInput.getText().toString());
        startActivity(i);
    }
}
