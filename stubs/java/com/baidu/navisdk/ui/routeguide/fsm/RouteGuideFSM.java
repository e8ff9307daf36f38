/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the route guide's states
 * ("Car3D" guiding, "Fullview", "NearbySearch") and the events that change them. Leaving
 * "NearbySearch" closes the search panel and brings the control panel back.
 */
package com.baidu.navisdk.ui.routeguide.fsm;

import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;

public class RouteGuideFSM {
    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();
    private String currentState = "Car3D";

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    public void run(String event) {
        if ("[全览]按钮点击".equals(event)) {
            currentState = "Fullview".equals(currentState) ? "Car3D" : "Fullview";
        } else if ("[周边]按钮点击".equals(event)) {
            currentState = "NearbySearch";
        } else if ("[返回]按钮点击".equals(event) || "[开始导航]".equals(event)) {
            if ("NearbySearch".equals(currentState)) {
                RouteGuideViewController.getInstance().closeSearchPanel();
                RouteGuideViewController.getInstance().showControlPanel();
            }
            currentState = "Car3D";
        }
    }

    public String getCurrentState() {
        return currentState;
    }
}
