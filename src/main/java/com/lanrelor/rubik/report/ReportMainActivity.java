/*
 * Shows the report search entry screen with a fixed title and no back button. Both of its buttons
 * open ReportSearchActivity, told apart only by the "type" extra.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrelor.report.tianjinzhongliu.R$id;
import com.lanrelor.report.tianjinzhongliu.R$layout;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ReportMainActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_report_main);
        new HeaderView(this).setTitle("报告单查询").hideBackButton();
        findViewById(R$id.ib_assay).setOnClickListener(this);
        findViewById(R$id.ib_exam).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent it = new Intent(this, ReportSearchActivity.class);
        // The assay button sends type 0 and the exam button type 1; any other view would still
        // open the search screen, just without a type extra.
        if (id == R$id.ib_assay) {
            it.putExtra("type", 0);
        } else if (id == R$id.ib_exam) {
            it.putExtra("type", 1);
        }
        startActivity(it);
    }
}
