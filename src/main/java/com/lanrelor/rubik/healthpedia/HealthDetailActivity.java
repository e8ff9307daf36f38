/*
 * Shows one health entry, titled with the "name" extra, with its text read from health_entry by
 * the "id" extra.
 */
package com.lanrelor.rubik.healthpedia;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.tianjinshizhongliu.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The text of one health entry (extras "id" and "name").
 */
public class HealthDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_health_detail);
        new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
        TextView contentView = BK.findById(this, R.id.health_content);
        // A missing id extra falls back to 0, and when no entry matches, queryContent returns null
        // and the text view stays empty.
        contentView.setText(HealthDbUtils.queryContent(getIntent().getLongExtra("id", 0)));
    }
}
