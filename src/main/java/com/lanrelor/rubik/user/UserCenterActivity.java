/*
 * Shows the signed-in user's name from AppConfig, hosts the booking history list and offers a
 * logout button. Logout only clears AppContext.isLogin and closes the screen.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.registration.UserBookHistoryFragment;
import com.lanrelor.tianjinshizhongliu.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The logged-in user's page: the user name, the booking history and logging out.
 */
public class UserCenterActivity extends BaseFragmentActivity {
    public static boolean showExtraEntry;
    public static boolean showOptionalEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        new HeaderView(this).showBackButton().setTitle(R.string.user_center_title);
        ((TextView) BK.findById(this, R.id.user_name)).setText(AppConfig.getInstance(this).getUserName());
        BK.findById(this, R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home screen changes its icon back when it resumes.
                AppContext.isLogin = false;
                finish();
            }
        });
        // The history fragment is added only on first creation. After a recreation the fragment
        // manager restores it into list_container, and replacing it again would drop that restored
        // instance for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, new UserBookHistoryFragment()).commit();
        }
    }
}
