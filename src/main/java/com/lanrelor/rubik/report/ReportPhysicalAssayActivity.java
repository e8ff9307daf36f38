/*
 * Shows one assay report. The report's assay number arrives as the patientCode extra, or from
 * Icepick state, and is sent as assay_no through a PhysicalAssayTask. The resulting
 * AssayDetailModel reaches showAssayDetail via onDataLoaded. Header fields are plain text views,
 * while the assay's result rows go into a LinearListView through
 * ListItemAssayInHospitalItemAdapter. The patient tag forwarded from the list screen only decides
 * whether the card label and value show the patient id or the inpatient number.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report.tianjinzhongliu.R$id;
import com.lanrelor.report.tianjinzhongliu.R$layout;
import com.lanrelor.report.tianjinzhongliu.R$string;
import com.lanrelor.rubik.report.adapter.ListItemAssayInHospitalItemAdapter;
import com.lanrelor.rubik.report.model.AssayDetailModel;
import com.lanrelor.rubik.report.task.PhysicalAssayTask;
import com.yaming.widget.LinearListView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportPhysicalAssayActivity extends BaseLoadViewActivity {

    TextView patientNameView;
    TextView treateCardView;
    TextView reportCodeView;
    TextView reportTypeView;
    TextView reportNameView;
    TextView reportSampleView;
    TextView reportTimeView;
    TextView auditDoctorView;
    TextView auditTimeView;
    TextView tagView;
    LinearListView reportItemList;
    LinearLayout signInfoLayout;
    LinearLayout listTitlesLayout;

    @Icicle
    String patientName, patientCode;
    @Icicle
    int patientTag;

    @Override
    public final void onDataLoaded(Object data) {
        showAssayDetail((AssayDetailModel) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_physical_assay);

        if (savedInstanceState == null) {
            Intent it = getIntent();
            if (it != null) {
                patientName = it.getStringExtra("patientName");
                patientCode = it.getStringExtra("patientCode");
                // Here a missing tag defaults to -1, which falls to the non-zero branch below and
                // shows the inpatient number label.
                patientTag = it.getIntExtra("patientTag", -1);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // View lookup comes after state is read or restored, because the tag test just below needs
        // its final value.
        BK.inject(this);
        tagView = BK.findById(this, R$id.tv_tag);
        if (patientTag == 0) {
            tagView.setText(R$string.patient_code);
        } else {
            tagView.setText(R$string.patient_inhospital_code);
        }
        patientNameView = BK.findById(this, R$id.tv_patient_name);
        treateCardView = BK.findById(this, R$id.tv_treate_card);
        reportCodeView = BK.findById(this, R$id.tv_report_code);
        reportTypeView = BK.findById(this, R$id.tv_report_type);
        reportNameView = BK.findById(this, R$id.tv_report_name);
        reportSampleView = BK.findById(this, R$id.tv_report_sample);
        reportTimeView = BK.findById(this, R$id.tv_report_time);
        auditDoctorView = BK.findById(this, R$id.tv_audit_doctor);
        auditTimeView = BK.findById(this, R$id.tv_audit_time);
        reportItemList = BK.findById(this, R$id.report_report_jy_list_item);
        signInfoLayout = BK.findById(this, R$id.sign_info);
        listTitlesLayout = BK.findById(this, R$id.list_titles);

        HeaderView header = new HeaderView(this);
        header.showBackButton().setTitle(R$string.report_jyd_detail);

        // Sent last in onCreate, once every view field is assigned, so showAssayDetail can use
        // them when the result arrives. It runs on each onCreate, so after recreation the report
        // is fetched again rather than restored.
        PhysicalAssayTask task = new PhysicalAssayTask(this, this);
        task.request.add("assay_no", patientCode);
        task.request.send();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * View shown while the request is in flight; the content view id below names the area that
     * holds the loaded report.
     */
    @Override
    protected final int getLoadingViewId() {
        return R$id.report_jy_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R$id.report_jy_content;
    }

    @SuppressWarnings("deprecation")
    public final void showAssayDetail(AssayDetailModel item) {
        // A null model returns early and leaves every view untouched.
        if (item == null) return;
        if (item != null) {
            patientNameView.setText(item.patientName);
            // Matches the label chosen in onCreate: tag 0 shows patientId, any other tag shows
            // inpatientNo.
            if (patientTag == 0) {
                treateCardView.setText(item.patientId);
            } else {
                treateCardView.setText(item.inpatientNo);
            }
            reportCodeView.setText(item.assayNo);
            reportTypeView.setText(item.patientType);
            reportNameView.setText(item.assayName);
            reportSampleView.setText(item.sampleName);
            reportTimeView.setText(item.sendTime);
            auditDoctorView.setText(item.auditDoctor);
            auditTimeView.setText(item.auditTime);
        }

        // When assayItems is null, the row list gets no adapter here and keeps the layout params
        // from the layout.
        if (item.assayItems != null) {
            final ListItemAssayInHospitalItemAdapter adapter = new ListItemAssayInHospitalItemAdapter(
                    this, item.assayItems);
            reportItemList.setAdapter(adapter);

            // These params replace the list's existing ones: full width, and height wrapping its
            // content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Converts 10 dp to pixels, rounded to nearest. At density 1.5 this is 15 + 0.5 =
            // 15.5, truncated to 15; at density 2.625 it is 26.25 + 0.5 = 26.75, giving 26.
            int marginPx = (int) (dm.density * 10 + 0.5);
            layoutParams.leftMargin = marginPx;
            layoutParams.rightMargin = marginPx;

            reportItemList.setLayoutParams(layoutParams);
        }
    }
}
