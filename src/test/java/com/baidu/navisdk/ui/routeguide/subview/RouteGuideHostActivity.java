/*
 * Seeds the shared route state before any view exists: it refills RoutePlanModel's node list,
 * centres the map on START and starts the guide state machine. It then builds the sub-views over
 * the content root and hands the assistant view and both panels to their controllers. openSearch
 * swaps the zoom buttons for the search panel.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.ui.routeguide.control.GuideMessageController;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideMapHelper;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.SysOSAPI;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.lanrelor.tianjinshizhongliu.R;

/**
 * Example host of the route-guide sub-views on the engine stand-in: guides from the station to
 * the hospital, with the next-road panel, the driving hints, the zoom buttons and the category
 * search (opened by openSearch) over the map.
 */
public class RouteGuideHostActivity extends Activity implements SubViewListener {
    /**
     * Coordinates are divided by 100000.0 in onCreate, so START becomes longitude 117.2 and
     * latitude 39.13, the point the tests compare the map centre with.
     */
    static final GeoPoint START = new GeoPoint(11720000, 3913000);
    static final GeoPoint HOSPITAL = new GeoPoint(11720050, 3911020);

    RouteGuideNextRoadView nextRoadView;
    AssistantIconView assistantView;
    ZoomButtonView zoomButtonView;
    FirstAidDetailView firstAidView;
    FrameLayout searchPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JarUtils.init(this);
        SysOSAPI.density = getResources().getDisplayMetrics().density;
        // The clear and both adds run under the list's own lock, so other code that locks it never
        // sees the list empty or half filled. START ends up at index 0 and the destination last.
        synchronized (RoutePlanModel.sNavNodeList) {
            RoutePlanModel.sNavNodeList.clear();
            RoutePlanModel.sNavNodeList.add(new RoutePlanNode(START, "天津站"));
            RoutePlanModel.sNavNodeList.add(new RoutePlanNode(HOSPITAL, "医院"));
        }
        Bundle mc = JNITools.LL2MC(START.getLongitudeE6() / 100000.0, START.getLatitudeE6() / 100000.0);
        MapStatus status = new MapStatus();
        status._CenterPtX = mc.getInt("MCx");
        status._CenterPtY = mc.getInt("MCy");
        // The centre is set in map units: LL2MC's MCx and MCy keys fill _CenterPtX and _CenterPtY.
        RouteGuideMapHelper.getInstance().setMapStatus(status, 0);
        RouteGuideFSM.getInstance().run("[开始导航]");

        // The content is set only after the shared state above is ready, and before findViewById,
        // because each sub-view attaches to the content root.
        setContentView(R.layout.layout_route_guide);
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        nextRoadView = new RouteGuideNextRoadView(this, root, this);
        nextRoadView.applyTheme(true);
        assistantView = new AssistantIconView(this, root, this);
        GuideMessageController.getInstance().assistantView = assistantView;
        zoomButtonView = new ZoomButtonView(this, root);
        zoomButtonView.setNightMode(false);
        zoomButtonView.updateZoomButtons();
        zoomButtonView.setCallback(new Callback() {
            @Override
            public void onFullViewClick() {
                // The icon is read from the state machine after the click, so it shows full view
                // only while the current state is Fullview.
                zoomButtonView.setFullviewIcon("Fullview".equals(RouteGuideFSM.getInstance().getCurrentState()));
                zoomButtonView.updateZoomButtons();
            }
        });
        // Added last to root, the hidden search panel draws above the other sub-views once
        // openSearch shows it.
        searchPanel = new FrameLayout(this);
        searchPanel.setVisibility(View.GONE);
        root.addView(searchPanel);
        firstAidView = new FirstAidDetailView(this, searchPanel, this);
        firstAidView.applyTheme(true);
        RouteGuideViewController.getInstance().searchPanel = searchPanel;
        RouteGuideViewController.getInstance().controlPanel = zoomButtonView.getContainer();
    }

    /** Opens the category search in place of the zoom buttons. */
    void openSearch() {
        RouteGuideFSM.getInstance().run("[周边]按钮点击");
        zoomButtonView.hide();
        searchPanel.setVisibility(View.VISIBLE);
        firstAidView.setHeadVisible(true);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity is still live.
        firstAidView.release();
        super.onDestroy();
    }
}
