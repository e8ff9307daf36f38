/*
 * Hosts the examination report list under the report_jcd_list title. Patient name, code and tag
 * come from the intent on first creation, or from Icepick-restored state after recreation. A
 * ReportExaminationListFragment built from them replaces whatever sits in list_container, and the
 * three @Icicle fields are saved again in onSaveInstanceState.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report.tianjinzhongliu.R$id;
import com.lanrelor.report.tianjinzhongliu.R$layout;
import com.lanrelor.report.tianjinzhongliu.R$string;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportExaminationListActivity extends BaseFragmentActivity {

    @Icicle
    int patientTag;
    @Icicle
    String patientName, patientCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_report_examination_fragment);

        if (savedInstanceState == null) {
            Intent it = getIntent();
            if (it != null) {
                patientName = it.getStringExtra("patientName");
                patientCode = it.getStringExtra("patientCode");
                // Without a tag extra the value is 0, so the fragment sends the code as
                // patient_id.
                patientTag = it.getIntExtra("patientTag", 0);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        HeaderView header = new HeaderView(this);
        header.showBackButton().setTitle(R$string.report_jcd_list);
        // Runs on every onCreate, recreation included, which is why the fields must be set above
        // before the fragment is built.
        getSupportFragmentManager().beginTransaction()
                .replace(R$id.list_container,
                        ReportExaminationListFragment.newInstance(
                                patientName, patientCode, patientTag)).commit();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
