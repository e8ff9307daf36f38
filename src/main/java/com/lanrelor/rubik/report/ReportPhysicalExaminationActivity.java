/*
 * Shows the detail of one examination report for the patient chosen on the search screen. onCreate
 * takes the patient name, code and tag from the launching intent, or from saved state after a
 * restore. It then binds every text view, sets the card label from the tag and sends a
 * PhysicalExaminationTask keyed by the code. A loaded ExaminationModel reaches showExamination
 * through onDataLoaded, which fills the views, and patientTag again decides which identifier is
 * shown.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.tianjinshizhongliu.R;
import com.lanrelor.rubik.report.model.ExaminationModel;
import com.lanrelor.rubik.report.task.PhysicalExaminationTask;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 体检项目报告
 */
public class ReportPhysicalExaminationActivity extends BaseLoadViewActivity {

    /**
     * Bound in onCreate before the request is sent, so they are all set by the time a response is
     * displayed.
     */
    TextView patientNameView;
    TextView treateCardView;
    TextView reportCodeView;
    TextView reportTypeView;
    TextView reportNameView;
    TextView reportTimeView;
    TextView reportResultView;
    TextView reportConclusionView;
    TextView auditDoctorView;
    TextView auditTimeView;
    TextView cardLabelView;

    @Icicle
    String patientCode;
    @Icicle
    String patientName;
    @Icicle
    int patientTag;

    /**
     * A null response passes the cast and is ignored by showExamination; a response of any other
     * type throws ClassCastException here.
     */
    @Override
    public final void onDataLoaded(Object response) {
        showExamination((ExaminationModel) response);
    }

    /**
     * Layout ids handed to BaseLoadViewActivity for its loading and content views; both must exist
     * in layout_physical_examination.
     */
    @Override
    protected final int getLoadingViewId() {
        return R.id.exam_loading_view;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.exam_content_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_physical_examination);
        // Intent extras are read only on a fresh start; after a restore the saved fields take
        // precedence.
        if (savedInstanceState == null) {
            Intent i = getIntent();
            if (i != null) {
                // These keys match the extras put by ReportSearchFragment.onClick, where
                // patientTag is the tab position (0 or 1).
                patientName = i.getExtras().getString("patientName");
                patientCode = i.getExtras().getString("patientCode");
                patientTag = i.getExtras().getInt("patientTag");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).showBackButton().setTitle(R.string.report_jcd_detail);

        patientNameView = BK.findById(this, R.id.tv_patient_name);
        treateCardView = BK.findById(this, R.id.tv_treate_card);
        reportCodeView = BK.findById(this, R.id.tv_report_code);
        reportTypeView = BK.findById(this, R.id.tv_report_type);
        reportNameView = BK.findById(this, R.id.tv_report_name);
        reportTimeView = BK.findById(this, R.id.tv_report_time);
        reportResultView = BK.findById(this, R.id.tv_report_result);
        reportConclusionView = BK.findById(this, R.id.tv_report_conclusion);
        auditDoctorView = BK.findById(this, R.id.tv_audit_doctor);
        auditTimeView = BK.findById(this, R.id.tv_audit_time);
        cardLabelView = BK.findById(this, R.id.card);
        // Tag 0 labels the identifier as a visit card number and tag 1 as an inpatient number; any
        // other value keeps the label from the layout.
        switch (patientTag) {
            case 0:
                cardLabelView.setText("【就诊卡号】");
                break;
            case 1:
                cardLabelView.setText("【住  院  号】");
                break;
        }

        // The typed patient code is sent as check_no; patientName is not part of the request.
        PhysicalExaminationTask task = new PhysicalExaminationTask(this, this);
        task.request.add("check_no", patientCode);
        task.request.send();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * A null model leaves every view unchanged.
     */
    public final void showExamination(ExaminationModel model) {
        if (model != null) {
            patientNameView.setText(model.patientName);
            // Uses the same tag as the label in onCreate: tag 1 shows inhospitalNo, and every
            // other tag shows patientId.
            treateCardView.setText(patientTag == 1 ? model.inhospitalNo : model.patientId);
            reportCodeView.setText(model.itemId);
            reportTypeView.setText(model.patientType);
            reportNameView.setText(model.itemName);
            reportTimeView.setText(model.entryDate);
            reportResultView.setText(model.result);
            reportConclusionView.setText(model.conclusion);
            auditDoctorView.setText(model.checkDoctor);
            auditTimeView.setText(model.entryDate);
        }
    }

}
