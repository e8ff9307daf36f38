/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the base of the route-guide
 * sub-views.
 */
package com.baidu.navisdk.ui.routeguide.subview;

public class RouteGuideSubViewBase {
    /** The host's listener; AssistantIconView keeps it in subViewListener instead. */
    protected SubViewListener listener;
    protected SubViewListener subViewListener;
    protected boolean isVisible = true;

    protected void show() {
        isVisible = true;
    }

    protected void hide() {
        isVisible = false;
    }
}
