/*
 * Hosts a PossibleSymptomFragment for one symptom class, titled with the class name. The id and
 * name come from intent extras on a fresh start and from Icepick state after recreation.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleSymptomListActivity extends BaseFragmentActivity {
    @Icicle
    long classId;
    @Icicle
    String className;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);

        if (savedInstanceState == null) {
            // A missing "class_id" extra falls back to 0.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The title comes from className, which is null when the extra is absent.
        header = new HeaderView(this);
        header.setTitle(className);

        // The fragment sends this class id as "human_body_id".
        PossibleSymptomFragment fragment = PossibleSymptomFragment.newInstance(classId);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundles.saveInstanceState(this, bundle);
    }

}
