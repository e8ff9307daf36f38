/*
 * Hosts the assay report list. On first creation it reads the patient name, code and tag from the
 * launching intent; after recreation Icepick restores them instead. It then places a
 * ReportAssayListFragment built from those three values into list_container. The @Icicle fields
 * are saved in onSaveInstanceState, so the same fragment arguments are available on recreation.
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

public class ReportAssayListActivity extends BaseFragmentActivity {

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
                // A missing tag extra defaults to 0, which the fragment treats as sending the code
                // as patient_id.
                patientTag = it.getIntExtra("patientTag", 0);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        HeaderView header = new HeaderView(this);
        header.showBackButton().setTitle(R$string.report_jyd_list);
        // Replaced on every onCreate, recreation included, so the patient fields must already be
        // read or restored at this point.
        getSupportFragmentManager().beginTransaction()
                .replace(R$id.list_container,
                        ReportAssayListFragment.newInstance(
                                patientName, patientCode, patientTag)).commit();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
