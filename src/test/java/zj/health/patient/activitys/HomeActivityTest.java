/*
 * Exercises Home's banner, news detail, login button, update check and back key against the
 * per-test server. loadedHome builds Home and waits until the pager adapter holds the three items
 * from the server. Timed behaviour is driven by moving the main looper's clock, for the banner, or
 * by real sleeps, for the back key and for replies that are still on their way. Update tests
 * change the server's version record and then find the dialog that belongs to a given activity.
 * The server, the login flag and shared preferences carry over between steps, so tests that stop
 * the server start it again and reset any static flag they set.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.tianjinshizhongliu.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import zj.health.patient.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTestCase {

    private HomeActivity loadedHome(ActivityController<HomeActivity> controller) throws Exception {
        final HomeActivity home = controller.setup().get();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // An adapter count of 3 means the server's banner list has replaced what was shown
                // at start.
                return home.pager.getAdapter().getCount() == 3;
            }
        });
        return home;
    }

    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bannerShowsTheServerListAndTurnsWhileResumed() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        final HomeActivity home = loadedHome(controller);
        assertEquals(3, home.dotRow.getChildCount());
        assertEquals("门诊楼新址启用", home.headerText.getText().toString());
        // The loaded list is also saved in the pictrue_config preferences, with the second item's
        // title under top_text1.
        assertEquals("义诊活动通知", home.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE)
                .getString("top_text1", null));

        // Moving the looper clock by 3 s lets the banner turn once: page 1 is shown, the header
        // takes its title, and dot 1 is focused while dot 0 is not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, home.pager.getCurrentItem());
        assertEquals("义诊活动通知", home.headerText.getText().toString());
        assertEquals(R.drawable.bg_dot_focused, resId(home.pager.dotViews.get(1)));
        assertEquals(R.drawable.bg_dot_normal, resId(home.pager.dotViews.get(0)));

        controller.pause();
        // While paused, 6 more seconds leave the pager on page 1, so turning happens only while
        // Home is resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, home.pager.getCurrentItem());

        final ImageView picture = (ImageView) home.pager.getChildAt(0).findViewById(R.id.header_image);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                // The first page's picture is fetched from the server; a CacheableBitmapDrawable
                // shows that it has arrived in place of the bundled image.
                return picture.getDrawable() instanceof CacheableBitmapDrawable;
            }
        });
    }

    @Test
    public void withoutServerListTheScreenKeepsItsDots() throws Exception {
        server.stop();
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The sleep gives the failed request time to come back before the looper is run; with no
        // list, Home keeps its 3 dots and stays open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.dotRow.getChildCount());
        assertFalse(home.isFinishing());
        // The server is started again for the @After step.
        server = hospital.server.HospitalServer.start();
    }

    @Test
    public void anItemWithoutPictureShowsItsBundledPicture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list holds a plain string followed by an object, so it tests both shapes of item.
        JSONArray list = new JSONArray().put("withdrawn").put(new JSONObject().put("imgurl", "/a.png").put("id", "7"));
        activity.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE).edit().clear().commit();
        HomePageConfig.saveTopPictures(activity, list);
        SparseArray<HomePagerAdapter.HomePagerItem> items = new SparseArray<HomePagerAdapter.HomePagerItem>();
        HomePageConfig.loadTopPictures(activity, items);
        // The string item gets the bundled first picture and the title 医院动态, while the object item
        // takes its id, 7.
        assertEquals(R.drawable.bg_header_1, items.get(0).imageResId);
        assertEquals("医院动态", items.get(0).title);
        assertEquals("7", items.get(1).lbId);

        // The count is kept with the pictures: a first start, before any save, has the three bundled ones.
        activity.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE).edit().clear().commit();
        items.clear();
        HomePageConfig.loadTopPictures(activity, items);
        assertEquals(3, items.size());
        assertEquals(R.drawable.bg_header_3, items.get(2).imageResId);
    }

    @Test
    public void newsDetailShowsTheItemsContent() throws Exception {
        HomeActivity home = loadedHome(Robolectric.buildActivity(HomeActivity.class));
        // The banner box opens the news detail of the current item, whose title is shown at once
        // while its body loads later into the WebView.
        home.lbBox.performClick();
        final NewsDetailActivity news = next(home);
        assertEquals("医院动态", ((TextView) news.findViewById(R.id.header_title)).getText().toString());
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf((WebView) news.findViewById(R.id.content)).getLastLoadDataWithBaseURL() != null;
            }
        });
        assertTrue(shadowOf(news.content).getLastLoadDataWithBaseURL().data.contains("新门诊楼"));

        home.pager.getChildAt(0).performClick();
        // Tapping page 0 starts a screen with the item passed as a serializable extra; 101 is the
        // first item's id on the server.
        assertEquals("101", ((HomePagerAdapter.HomePagerItem) shadowOf(home).getNextStartedActivity()
                .getSerializableExtra("item")).lbId);
    }

    @Test
    public void loginButtonFollowsTheLoginState() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertEquals(R.drawable.btn_user_unlogin_selector, resId(home.loginButton));
        home.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The flag is set directly and Home is paused and resumed so it picks the logged-in icon;
        // it is reset at the end because it outlives the test.
        AppContext.isLogin = true;
        controller.pause().resume();
        assertEquals(R.drawable.btn_user_logined_selector, resId(home.loginButton));
        home.loginButton.performClick();
        assertEquals(UserCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AppContext.isLogin = false;
    }

    private AlertDialog offeredUpdate(final Activity activity, boolean force, boolean userAsked) throws Exception {
        // Raising version_code to 2 on the server makes the app see a newer version; force chooses
        // whether it may be declined.
        server.data.getJSONObject("home").getJSONObject("version").put("version_code", 2).put("force", force);
        UpdateUitl.checkUpdate(activity, userAsked);
        // Home's own check at start may answer late and offer the update too: take the dialog
        // that this activity shows.
        final AlertDialog[] offered = new AlertDialog[1];
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    // A dialog's context wraps the activity that showed it, so its base context
                    // tells which activity offered the update.
                    if (((ContextWrapper) dialog.getContext()).getBaseContext() == activity) {
                        offered[0] = (AlertDialog) dialog;
                    }
                }
                return offered[0] != null;
            }
        });
        return offered[0];
    }

    @Test
    public void updateCheckSaysNewestOnlyWhenAsked() throws Exception {
        loadedHome(Robolectric.buildActivity(HomeActivity.class));
        // The sleep and idle let Home's own check answer; since the server's version is not newer,
        // that check shows neither a dialog nor a toast.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());

        Activity more = Robolectric.buildActivity(Activity.class).setup().get();
        // Asked by the user, the same check reports the newest version with a toast.
        UpdateUitl.checkUpdate(more, true);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void newerVersionIsDownloadedAndOpened() throws Exception {
        final HomeActivity home = start(HomeActivity.class, new Intent());
        AlertDialog dialog = offeredUpdate(home, false, false);
        assertEquals("发现新版本1.0，是否现在下载？", shadowOf(dialog).getMessage().toString());
        // Accepting downloads patient-1.0.apk into updateDir and then starts an ACTION_VIEW intent
        // on that file.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(home).peekNextStartedActivity() != null;
            }
        });
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(new File(AppConfig.updateDir, "patient-1.0.apk").getPath(), open.getData().getPath());
        assertTrue(new File(AppConfig.updateDir, "patient-1.0.apk").length() > 0);
    }

    @Test
    public void decliningAForcedUpdateClosesTheApp() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        loadedHome(controller);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        Activity more = Robolectric.buildActivity(Activity.class).setup().get();
        // Declining a forced update finishes the activity and starts Home with exit set to true.
        offeredUpdate(more, true, true).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(more.isFinishing());
        Intent home = shadowOf(more).getNextStartedActivity();
        assertTrue(home.getBooleanExtra("exit", false));
        // Delivering that intent to the running Home makes it finish too, which closes the app.
        controller.newIntent(home);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void secondBackPressWithinThreeSecondsCloses() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Waiting 3.1 s lets the first press expire, so the next press only shows the hint again;
        // the third press comes within 3 s of it and finishes Home.
        Thread.sleep(3100);
        ShadowToast.reset();
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
    }
}
