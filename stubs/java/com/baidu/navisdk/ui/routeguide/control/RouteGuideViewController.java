/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the loading tip and the two
 * panels the host gives it (search panel, control panel).
 */
package com.baidu.navisdk.ui.routeguide.control;

import android.view.View;

public class RouteGuideViewController {
    private static final RouteGuideViewController INSTANCE = new RouteGuideViewController();
    public View searchPanel;
    public View controlPanel;
    /** The loading tip on screen, null when none. */
    public String loadingText;

    public static RouteGuideViewController getInstance() {
        return INSTANCE;
    }

    public void showLoading(String text) {
        loadingText = text;
    }

    public void dismissLoading() {
        loadingText = null;
    }

    public void closeSearchPanel() {
        if (searchPanel != null) {
            searchPanel.setVisibility(View.GONE);
        }
    }

    public void showControlPanel() {
        if (controlPanel != null) {
            controlPanel.setVisibility(View.VISIBLE);
        }
    }
}
