/*
 * Start screen of the self-check. It restores the last sex from SharedPresUtils and flags the
 * saved symptoms to be dropped. It also gives every child of symptom_parts a click that saves the
 * current sex and opens PossibleSymptomListActivity for that part.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 自诊: the user picks a sex and a body part; each part button's tag is the body part's fixed id.
 * A new check drops the symptoms chosen in an earlier one.
 */
public class SymptomCheckActivity extends BaseActivity {
    RadioGroup sexGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_symptom_check);
        new HeaderView(this).setTitle(R.string.symptom_check_title);

        sexGroup = BK.findById(this, R.id.symptom_sex);
        sexGroup.check(SharedPresUtils.isMale(this) ? R.id.sex_man : R.id.sex_feman);
        // This runs on every creation, not once, so each start of a check marks earlier symptoms
        // for dropping.
        SharedPresUtils.setClearSymptoms(this, true);

        ViewGroup parts = BK.findById(this, R.id.symptom_parts);
        for (int i = 0; i < parts.getChildCount(); i++) {
            parts.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sex is saved only on a part tap, so changing the radio and then leaving
                    // keeps the old choice. Any checked id other than sex_man counts as not male.
                    SharedPresUtils.setMale(SymptomCheckActivity.this, sexGroup.getCheckedRadioButtonId() == R.id.sex_man);
                    Intent intent = new Intent(SymptomCheckActivity.this, PossibleSymptomListActivity.class);
                    // Every part child must be a Button whose tag is a decimal string; "12"
                    // becomes 12L, and a missing or non-numeric tag throws.
                    intent.putExtra("class_id", Long.parseLong((String) v.getTag()));
                    intent.putExtra("class_name", ((Button) v).getText().toString());
                    startActivity(intent);
                }
            });
        }
    }
}
