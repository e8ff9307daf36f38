package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report.tianjinzhongliu.R$id;
import com.lanrelor.report.tianjinzhongliu.R$layout;
import com.lanrelor.report.tianjinzhongliu.R$string;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Hosts the examination report list for one patient, with the same flow as the assay list
 * activity.
 */
public class ReportExaminationListActivity extends BaseFragmentActivity {

    int patientTag;
    String patientName, patientCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_report_examination_fragment);

        // The intent is read only on a fresh start; after recreation Icepick restores the fields.
        if (savedInstanceState == null) {
            Intent it = getIntent();
            if (it != null) {
                patientName = it.getStringExtra("patientName");
                patientCode = it.getStringExtra("patientCode");
                // A missing tag reads as 0, the patient_id branch.
                patientTag = it.getIntExtra("patientTag", 0);
            }
        } else {
            Bundles.b(this, savedInstanceState);
        }

        HeaderView header = new HeaderView(this);
        header.showBackButton().setTitleRes(R$string.report_jcd_list);
        // The fragment is added on every onCreate, built from the current fields.
        this.b.a()
                .b(R$id.list_container,
                        ReportExaminationListFragment.newInstance(
                                patientName, patientCode, patientTag)).b();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.a(this, outState);
    }

}
