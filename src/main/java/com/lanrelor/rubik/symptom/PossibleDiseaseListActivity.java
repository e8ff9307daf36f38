/*
 * Shows the diseases matching the chosen symptoms by hosting a PossiableDiseaseFragment built from
 * two JSON-array strings: symptom ids and question option ids. On a fresh start both come from the
 * intent extras that PossibleListAcvity puts there. After recreation, Icepick restores them from
 * the saved bundle.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    @Icicle
    String symptomIdList;
    @Icicle
    String questionOptionIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);

        HeaderView header = new HeaderView(this).setTitle(R.string.symptom_possible_disease);
        header.backClass = PossibleSymptomListActivity.class;
        header.useBackClass = true;


        if (savedInstanceState == null) {
            symptomIdList = getIntent().getStringExtra("symptom_id_list");
            questionOptionIdList = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The fragment is replaced on every onCreate, recreation included, always with the current
        // pair of strings.
        PossiableDiseaseFragment fragment = PossiableDiseaseFragment.newInstance(symptomIdList, questionOptionIdList);
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundles.saveInstanceState(this, bundle);
    }
}
