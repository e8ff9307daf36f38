package com.baidu.navisdk.ui.routeguide.subview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on the road panel of a RouteGuideNextRoadView from reaching the map below it.
 */
class PanelTouchListener implements View.OnTouchListener {
    final RouteGuideNextRoadView owner;

    PanelTouchListener(RouteGuideNextRoadView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consuming every event, the first DOWN included, keeps the whole gesture from reaching
        // the map below.
        return true;
    }
}
