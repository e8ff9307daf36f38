package com.lanrelor.rubik.registration;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Hosts the registration department list (DepartListFragment).
 */
public class DepartListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_depart);
        new HeaderView(this).showBackButton().setTitle(R.string.register_depart_title);
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // replace, not add, so list_container never holds more than one DepartListFragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, new DepartListFragment()).commit();
        }
    }
}
