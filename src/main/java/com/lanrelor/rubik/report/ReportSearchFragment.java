/*
 * Search form for one report tab, showing a patient code field and a patient name field. Report
 * type and tab position arrive as fragment arguments and survive recreation as @Icicle state. The
 * position picks the icon and the hint. The submit button is enabled only while the code field has
 * text, and clicking it opens the assay or examination list for the type, passing the name, the
 * code and the position as patientTag.
 */
package com.lanrelor.rubik.report;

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

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.tianjinshizhongliu.R;

import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseFragment;

public class ReportSearchFragment extends BaseFragment implements View.OnClickListener {

    Button submitButton;

    private EditText patientCodeInput;
    private EditText patientNameInput;
    private ImageView iconView;

    @Icicle
    int type;
    @Icicle
    int position;

    /**
     * The key "positon" must be spelled the same way here and in onCreate, or position silently
     * reads 0.
     */
    public static ReportSearchFragment newInstance(int reportType, int pos) {
        ReportSearchFragment fragment = new ReportSearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", reportType);
        args.putInt("positon", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on the first creation; with no arguments, both type and position
        // stay 0.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (null != bundle) {
                type = bundle.getInt("type");
                position = bundle.getInt("positon");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.layout_fragment_report, container, false);
        submitButton = BK.findById(mainView, R.id.submit);
        submitButton.setOnClickListener(this);
        patientCodeInput = BK.findById(mainView, R.id.patient_code);
        patientNameInput = BK.findById(mainView, R.id.patient_name);
        iconView = BK.findById(mainView, R.id.iv_icon);
        // Position 0 shows the treatment-card icon and hint; every other position shows the
        // inpatient ones.
        if (position == 0) {
            iconView.setImageResource(R.drawable.ico_report_treate_card);
            patientCodeInput.setHint(R.string.hint_treate_card);
        } else {
            iconView.setImageResource(R.drawable.ico_report_inhospital);
            patientCodeInput.setHint(R.string.hint_hospital_code);
        }
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BK.inject(this, view);
        // Sets the initial state before any typing, since the watcher only fires on later edits.
        submitButton.setEnabled(hasPatientCode());
        TextWatcher w = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share this watcher, but only the code field decides the result;
                // editing the name just re-evaluates it.
                submitButton.setEnabled(hasPatientCode());
            }
        };
        patientCodeInput.addTextChangedListener(w);
        patientNameInput.addTextChangedListener(w);
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text, so a single space still counts as a
     * code.
     */
    final boolean hasPatientCode() {
        return !TextUtils.isEmpty(patientCodeInput.getText());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            Intent i = new Intent();
            // Type 0 opens the assay list and type 1 opens the examination list.
            switch (type) {
                case 0: // 检验
                    i.setClass(getActivity(), ReportAssayListActivity.class);
                    break;
                case 1: // 检查
                    i.setClass(getActivity(), ReportExaminationListActivity.class);
                    break;
            }
            i.putExtra("patientName", patientNameInput.getText().toString());
            i.putExtra("patientCode", patientCodeInput.getText().toString());
            // Position becomes patientTag: 0 for the first tab and 1 for the second, which
            // ReportPhysicalExaminationActivity uses to choose the label and the identifier.
            i.putExtra("patientTag", position);
            startActivity(i);
        }
    }
}
