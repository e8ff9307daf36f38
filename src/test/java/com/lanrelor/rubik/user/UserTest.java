/*
 * Drives the login flow through the real screens under Robolectric, against the hospital server
 * that the base class starts for each test. Each test starts logged out and builds Home with a
 * kept controller, so resumeHome can pause and resume it and then check the login button's
 * drawable. The login helper taps Home's button, starts the login screen that Home asked for and
 * submits the form. Because the reply comes back asynchronously, callers then use waitFor to run
 * the main looper until the login flag, the stored name or the screen state changes.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.registration.UserRegisterDetailActivity;
import com.lanrelor.tianjinshizhongliu.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserTest extends AppTestCase {
    ActivityController<HomeActivity> controller;
    HomeActivity home;

    @Before
    public void startHome() {
        // The login flag and the stored user name outlive a single screen, so both are cleared
        // here to make every test start logged out whatever an earlier test left behind.
        AppContext.isLogin = false;
        // putString hands back the config itself, which lets the same line also clear its cached
        // userName field.
        AppConfig.getInstance(AppContext.getInstance()).putString("user_name", null).userName = null;
        // setup() takes Home through create, start and resume; the controller is kept so
        // resumeHome can pause and resume the same instance later.
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        home = controller.get();
    }

    /** Taps Home's login button, fills the login form and sends it. */
    LoginActivity login(String name, String password) throws Exception {
        home.findViewById(R.id.login_btn).performClick();
        LoginActivity login = next(home);
        ((EditText) login.findViewById(R.id.login_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        // Clearing earlier toasts means a toast seen after the click comes from this submit, which
        // waitForToast relies on since it waits for any toast at all.
        ShadowToast.reset();
        // Only the click is made here; the server's answer arrives later, so each caller waits for
        // its own sign of completion.
        login.findViewById(R.id.login_submit).performClick();
        return login;
    }

    void resumeHome(int icon) {
        // Home picks its login icon when it resumes, so a pause and resume is needed before the
        // drawable reflects a login or logout.
        controller.pause().resume();
        assertEquals(icon, shadowOf(((ImageView) home.findViewById(R.id.login_btn)).getDrawable()).getCreatedFromResId());
    }

    void waitForToast() throws Exception {
        waitFor(new Condition() {
            public boolean holds() {
                return ShadowToast.getLatestToast() != null;
            }
        });
    }

    @Test
    public void loginFromHome() throws Exception {
        resumeHome(R.drawable.btn_user_unlogin_selector);
        final LoginActivity login = login("zhangsan", "zs123456");
        waitFor(new Condition() {
            public boolean holds() {
                return login.isFinishing();
            }
        });
        assertTrue(AppContext.isLogin);
        assertEquals("zhangsan", AppConfig.getString("user_name"));
        assertEquals("zhangsan", AppConfig.getInstance(home).getUserName());
        // The server records the name it accepted under "user", so this checks that the request
        // really reached it.
        assertEquals("zhangsan", server.data.getJSONObject("user").getString("login"));
        resumeHome(R.drawable.btn_user_logined_selector);
    }

    @Test
    public void emptyFieldAndWrongPasswordDoNotLogIn() throws Exception {
        LoginActivity login = login("zhangsan", "");
        // An empty password is rejected on the screen with a toast and no request, so there is no
        // dialog to find.
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        // a sent request shows the loading dialog
        assertNull(ShadowDialog.getLatestDialog());

        login = login("zhangsan", "wrong");
        waitForToast();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password does send a request, so the loading dialog exists, yet the error reply
        // leaves the login screen open and the user logged out.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
        assertFalse(AppContext.isLogin);
        assertNull(AppConfig.getInstance(home).getUserName());
    }

    @Test
    public void userCentreShowsBookingsAndLogsOut() throws Exception {
        login("zhangsan", "zs123456");
        waitFor(new Condition() {
            public boolean holds() {
                return AppContext.isLogin;
            }
        });
        home.findViewById(R.id.login_btn).performClick();
        final UserCenterActivity centre = next(home);
        assertEquals("zhangsan", ((TextView) centre.findViewById(R.id.user_name)).getText().toString());

        // 12 bookings (+ the list footer): the first page holds 10, scrolling to its end loads the rest.
        final ListView list = (ListView) centre.findViewById(android.R.id.list);
        waitFor(new Condition() {
            public boolean holds() {
                // 11 is the first page of 10 bookings plus the footer row.
                return list.getAdapter() != null && list.getAdapter().getCount() == 11;
            }
        });
        // Selecting row 9, the last of the first page, makes the list fetch the next page; 13 is
        // then all 12 bookings plus the footer.
        list.setSelection(9);
        waitFor(new Condition() {
            public boolean holds() {
                return list.getAdapter().getCount() == 13;
            }
        });

        list.performItemClick(list.getChildAt(0), 0, 0);
        final UserRegisterDetailActivity detail = next(centre);
        waitFor(new Condition() {
            public boolean holds() {
                // The detail screen fills registerId from its own request, so the test waits for
                // it before reading the other fields.
                return "5001".equals(detail.registerId);
            }
        });
        assertEquals("zhangsan", detail.userName);
        assertEquals("医生：王建国", ((TextView) detail.findViewById(R.id.doctor_name)).getText().toString());
        assertEquals("就诊时间：2026-10-08 上午",
                ((TextView) detail.findViewById(R.id.register_date)).getText().toString());

        centre.findViewById(R.id.logout).performClick();
        // Logging out finishes the user centre and clears the flag at once, without a server round
        // trip.
        assertTrue(centre.isFinishing());
        assertFalse(AppContext.isLogin);
        resumeHome(R.drawable.btn_user_unlogin_selector);
    }

    @Test
    public void secureValuesAreKeyedByTheUserName() throws Exception {
        AppConfig config = AppConfig.getInstance(home);
        // With nobody logged in, putSecureValue refuses with false and nothing is stored under the
        // key.
        assertFalse(config.putSecureValue("card_no", "6222001"));
        assertNull(AppConfig.getString("card_no"));

        login("zhangsan", "zs123456");
        waitFor(new Condition() {
            public boolean holds() {
                return AppContext.isLogin;
            }
        });
        assertTrue(config.putSecureValue("card_no", "6222001"));
        // The stored string differs from the plain value, but getSecureValue reads it back as
        // 6222001, so the value is kept encoded and decoded on read.
        assertNotEquals("6222001", AppConfig.getString("card_no"));
        assertEquals("6222001", config.getSecureValue("card_no"));

        // While the flag is set, Home's button opens the user centre, so it is cleared to make the
        // login helper reach the login screen again.
        AppContext.isLogin = false;
        login("lisi", "ls654321");
        waitFor(new Condition() {
            public boolean holds() {
                return "lisi".equals(AppConfig.getInstance(home).getUserName());
            }
        });
        // After switching to lisi, the same stored entry no longer reads back as 6222001, which
        // shows the encoding depends on the logged-in user name.
        assertNotEquals("6222001", config.getSecureValue("card_no"));
    }
}
