/*
 * Robolectric tests that build RouteGuideHostActivity fresh for each test and drive its sub-views
 * through clicks, touch events, Bundle updates and main-looper time. They check visibility, texts
 * and drawable resource ids, and the shared singletons: the state machine, the map status, the
 * zoom level, the search model and the route node list. Delayed work runs only when idle advances
 * the paused main looper, so assertions placed around an idle see the state before and after it.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcher;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.PoiSearchModel;
import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.ui.routeguide.control.MapControl;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideMapHelper;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.ContinueNaviHistoryHelper;
import com.baidu.navisdk.ui.routeguide.subview.widget.CircleProgressImageView;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.lanrelor.tianjinshizhongliu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteGuideSubViewTest {
    private ActivityController<RouteGuideHostActivity> controller;
    private RouteGuideHostActivity host;

    @Before
    public void start() {
        // setup runs the lifecycle through resume, so the host's onCreate has reset the node list
        // and the map centre before each test.
        controller = Robolectric.buildActivity(RouteGuideHostActivity.class).setup();
        host = controller.get();
    }

    @After
    public void finish() {
        // destroy runs the host's onDestroy, which releases the first-aid view.
        controller.pause().stop().destroy();
    }

    private View view(int id) {
        return host.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static int res(Drawable drawable) {
        // Drawables are compared by the resource id they were created from, which Robolectric
        // records.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static void idle(int ms) {
        // Advances the main looper's clock and runs the posted and delayed messages that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void press(int id) {
        view(id).performClick();
        idle(10);
    }

    private static String loading() {
        return RouteGuideViewController.getInstance().loadingText;
    }

    private int vis(int id) {
        return view(id).getVisibility();
    }

    private static String found() {
        return ((PoiSearchModel) NaviDataEngine.getInstance().getModel("PoiSearchModel")).getPoiList().get(0).mName;
    }

    @Test
    public void searchSelectAndAddViaPoint() {
        host.openSearch();
        view(R.string.ico_home_register).performClick();
        // The searching text is set in the click itself; the result arrives only after the looper
        // runs.
        assertEquals("正在搜索周边…", loading());
        idle(10);
        assertNull(loading());
        assertEquals(2, BNPoiSearcher.getInstance().bkgCache.size());
        // The search leaves the map centre at START, which is 117.2 and 39.13 converted by LL2MC.
        assertEquals(JNITools.LL2MC(117.2, 39.13).getInt("MCx"), RouteGuideMapHelper.getInstance().getMapStatus()._CenterPtX);
        ImageView head = (ImageView) view(R.string.head_text);
        assertEquals(R.drawable.women_body_down, res(head.getDrawable()));
        head.performClick();
        // Clicking the head image starts another load, so the loading text is set again.
        assertNotNull(loading());
        idle(10);

        host.firstAidView.onPoiSelected(1);
        assertEquals(View.VISIBLE, vis(R.string.ico_home_start));
        assertEquals("天津医科大学总医院", text(R.string.ico_home_hospital_news));
        view(R.string.ico_home_start).performClick();
        // Confirming the selected POI inserts it as a via point: start, then the POI at index 1,
        // then the destination, three nodes in all.
        assertEquals(3, RoutePlanModel.sNavNodeList.size());
        assertEquals("天津医科大学总医院", RoutePlanModel.sNavNodeList.get(1).mName);

        host.firstAidView.enterViaMode();
        assertEquals(View.VISIBLE, vis(R.string.pull_to_refresh_from_bottom_refreshing_label));
        // get with a default of true means the layer must be recorded as hidden, not merely
        // absent.
        assertFalse(BNMapController.getInstance().shownLayers.get(14, true));
        view(R.string.pull_to_refresh_from_bottom_refreshing_label).performClick();
        // Leaving via mode returns the state machine to Car3D and hides the search panel again.
        assertEquals("Car3D", RouteGuideFSM.getInstance().getCurrentState());
        assertEquals(View.GONE, host.searchPanel.getVisibility());
        assertEquals(View.VISIBLE, vis(R.string.search_edit_hint));
    }

    @Test
    public void searchFailures() {
        host.openSearch();
        // The emergency centre is not in the offline data: found by the online retry.
        press(R.string.ico_home_more);
        assertEquals("天津市急救中心", found());
        // A clinic press searches 60 km at once; the next category 5 km again: no hospital near the
        // clinic, offline nor online.
        press(R.string.ico_clinic);
        assertEquals("静海社区诊所", found());
        // LL2MC gives the clinic's point in map units; moving the centre there makes the next
        // search run around the clinic.
        Bundle clinic = JNITools.LL2MC(116.93, 38.85);
        RouteGuideMapHelper.getInstance().getMapStatus()._CenterPtX = clinic.getInt("MCx");
        RouteGuideMapHelper.getInstance().getMapStatus()._CenterPtY = clinic.getInt("MCy");
        press(R.string.ico_home_register);
        assertEquals("在线搜索失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(loading());
        // Offline miss without a network: no retry.
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the host sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        press(R.string.ico_home_more);
        assertEquals("网络未连接，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertEquals("静海社区诊所", found());
        assertNull(loading());
    }

    private static int level() {
        return MapControl.getInstance().getZoomLevel();
    }

    @Test
    public void zoomButtons() {
        ImageView in = (ImageView) view(R.string.search_empty_toast);
        ImageView out = (ImageView) view(R.string.list_end_load_text);
        out.performClick();
        // Each tap moves one level, so the start level is 15 and one out-tap gives 14.
        assertEquals(14, level());
        // Held for 350 ms: three repeats; the lift is a tap too, then nothing more.
        in.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(350);
        // Repeats run on the main looper, so the level changes only while idle advances time.
        assertEquals(17, level());
        in.dispatchTouchEvent(MotionEvent.obtain(0, 350, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(500);
        assertEquals(18, level());
        // A cancelled hold stops as well.
        out.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(250);
        out.dispatchTouchEvent(MotionEvent.obtain(0, 250, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        idle(500);
        // 250 ms gives two repeats, 18 down to 16, and unlike the lift, the cancel adds no tap.
        assertEquals(16, level());
        // Held up to the top level, where the button is disabled: the lift still stops the repeat.
        in.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(350);
        host.zoomButtonView.updateZoomButtons();
        in.dispatchTouchEvent(MotionEvent.obtain(0, 350, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(19, level());
        // No message with what 0 stays queued on the zoom handler after the lift, even though the
        // lift came while the button was disabled at 19.
        assertFalse(host.zoomButtonView.handler.hasMessages(0));

        // At 19 a further in-tap changes nothing, so sixteen out-taps bring 19 down to 3.
        in.performClick();
        host.zoomButtonView.updateZoomButtons();
        assertEquals(R.drawable.btn_bottom_selector, res(in.getDrawable()));
        assertEquals(R.drawable.btn_hospital_navigation_selector, res(out.getDrawable()));
        for (int i = 0; i < 16; i++) {
            out.performClick();
        }
        host.zoomButtonView.updateZoomButtons();
        assertEquals(3, level());
        assertEquals(R.drawable.btn_dialg_button_selector, res(in.getDrawable()));
        assertEquals(R.drawable.btn_hospital_navigation_bus_selector, res(out.getDrawable()));

        ImageView full = (ImageView) view(R.string.depart_list_title);
        full.performClick();
        // The host's callback reads this state to pick the full-view icon; full view also leaves
        // the zoom above 3.
        assertEquals("Fullview", RouteGuideFSM.getInstance().getCurrentState());
        assertEquals(R.drawable.ic_launcher120, res(full.getDrawable()));
        assertTrue(level() > 3);
        full.performClick();
        // A second click leaves full view, so the callback sets the other icon.
        assertEquals(R.drawable.default_ptr_rotate, res(full.getDrawable()));
    }

    private static Bundle bundle(String keys, int... values) {
        Bundle b = new Bundle();
        // Keys are comma separated and paired with values by index; fewer values than keys throws
        // ArrayIndexOutOfBoundsException.
        String[] k = keys.split(",");
        for (int i = 0; i < k.length; i++) {
            b.putInt(k[i], values[i]);
        }
        return b;
    }

    private void assist(int type, int kind, int speed) {
        // As the assertions below show, update type 1 adds a hint, 2 updates its progress and 3
        // removes it; the third value goes in as speed.
        host.assistantView.onBundleUpdate(bundle("updatetype,assisttype,speed", type, kind, speed));
    }

    @Test
    public void assistantHints() {
        CircleProgressImageView[] slots = { (CircleProgressImageView) view(R.string.barcode_capture_tip),
                (CircleProgressImageView) view(R.string.article_source), (CircleProgressImageView) view(R.string.week_1) };
        assist(1, 2, 0);
        assist(1, 8, 60000);
        assist(1, 0, 1);
        // The kind 8 hint sits in the second slot and shows its speed of 60000 as 60; kind 0 with
        // speed 1 shows the right-joint icon in the third slot.
        assertEquals("60", slots[1].getText());
        assertEquals(R.drawable.nav_assist_joint_right, res(slots[2].getDrawable()));
        // All three slots taken: the school hint replaces the first larger type (the crossing).
        assist(1, 1, 0);
        assertEquals(R.drawable.nav_assist_school, res(slots[0].getDrawable()));
        assist(2, 8, 40);
        assertEquals(40, slots[1].getProgress());
        assist(3, 1, 0);
        // Removal first fills the school hint's progress to 100; the slots shift only after the
        // looper runs.
        assertEquals(100, slots[0].getProgress());
        idle(100);
        assertEquals(R.drawable.nav_assist_camera, res(slots[0].getDrawable()));
        // After the shift, the kind 8 hint sits in the first slot with its text and progress, the
        // joint hint in the second, and the third slot is hidden.
        assertEquals("60", slots[0].getText());
        assertEquals(40, slots[0].getProgress());
        assertEquals(R.drawable.nav_assist_joint_right, res(slots[1].getDrawable()));
        assertEquals(View.GONE, slots[2].getVisibility());
        // Hints that move up a slot keep the icon of their sub-kind.
        assist(1, 4, 1);
        assist(3, 8, 0);
        idle(100);
        // Kinds 0 and 4, both with third value 1, move up to the first two slots once the kind 8
        // hint is removed.
        assertEquals(R.drawable.nav_assist_joint_right, res(slots[0].getDrawable()));
        assertEquals(R.drawable.nav_assist_bend_right, res(slots[1].getDrawable()));
    }

    @Test
    public void nextRoadPanel() throws Exception {
        RouteGuideNextRoadView next = host.nextRoadView;
        Bundle b = bundle("updatetype,start_dist,remain_dist", 1, 500, 125);
        b.putString("road_name", "南京路");
        next.updateData(b);
        // Progress is the share of start_dist already covered: (500 - 125) / 500 = 75 percent. The
        // remaining 125 shows in metres.
        assertEquals(75, ((ProgressBar) view(R.string.sex_feman)).getProgress());
        assertEquals("125米", text(R.string.sex_man));
        assertEquals("南京路", text(R.string.photo_loc));
        next.updateFromBundle(bundle("totaldist,totaltime", 12345, 3900));
        // 12345 m shows as 12.3 km with one decimal, and 3900 s is 65 minutes, shown as 1 hour 5
        // minutes.
        assertEquals("12.3公里", text(R.string.submit));
        assertEquals("1小时5分钟", text(R.string.list_end));
        next.updateSpeed(4);
        assertEquals("4", text(R.string.list_no_data));
        assertEquals(R.drawable.ico_red_small, res(((ImageView) view(R.string.note_import)).getDrawable()));

        next.animateOutPanel();
        idle(1000);
        assertEquals(View.GONE, vis(R.string.photo_loc));
        // Sliding the panel out hides the road name and the exit tip and shows back_home; sliding
        // it in restores them.
        assertEquals(View.VISIBLE, vis(R.string.back_home));
        assertEquals(View.GONE, vis(R.string.exit_tip));
        next.animateInPanel();
        idle(1000);
        assertEquals(View.VISIBLE, vis(R.string.photo_loc));
        assertEquals(View.GONE, vis(R.string.back_home));
        assertEquals(View.VISIBLE, vis(R.string.exit_tip));

        // Close to a via point: it leaves the route once and the history is written again; the
        // next approach drops the next one.
        RoutePlanModel.sNavNodeList.add(1, new RoutePlanNode(new GeoPoint(11719300, 3912400), "同仁堂药店"));
        RoutePlanModel.sNavNodeList.add(2, new RoutePlanNode(new GeoPoint(11720800, 3913600), "老百姓大药房"));
        // Both via points go between start and destination, so the list holds four nodes. The 80 m
        // and then 40 m updates remove the first via point and store the remaining two stops as
        // history.
        next.updateFromBundle(bundle("resid,remain_dist", R.drawable.res_bg_list_top_unselect, 80));
        next.updateFromBundle(bundle("resid,remain_dist", R.drawable.res_bg_list_top_unselect, 40));
        assertEquals("老百姓大药房", RoutePlanModel.sNavNodeList.get(1).mName);
        assertEquals("老百姓大药房", history(2).get(0).mName);
        // A 500 m update comes between the two approaches; the 60 m update then drops the second
        // via point, leaving start, destination and a one-entry history.
        next.updateFromBundle(bundle("resid,remain_dist", R.drawable.res_bg_list_top_unselect, 500));
        next.updateFromBundle(bundle("resid,remain_dist", R.drawable.res_bg_list_top_unselect, 60));
        assertEquals(2, RoutePlanModel.sNavNodeList.size());
        assertEquals("医院", history(1).get(0).mName);
    }

    private List<RoutePlanNode> history(int size) throws Exception {
        List<RoutePlanNode> history = ContinueNaviHistoryHelper.getInstance(host).getHistories();
        // Polls up to 200 times, 10 ms apart, because the history is not assumed written when
        // updateFromBundle returns. On a timeout the last read comes back and the size check after
        // it fails.
        for (int i = 0; i < 200 && history.size() != size; i++) {
            Thread.sleep(10);
            history = ContinueNaviHistoryHelper.getInstance(host).getHistories();
        }
        return history;
    }
}
