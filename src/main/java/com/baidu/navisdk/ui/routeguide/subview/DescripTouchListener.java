package com.baidu.navisdk.ui.routeguide.subview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches on the next-road description of a RouteGuideNextRoadView from reaching the map
 * below it.
 */
class DescripTouchListener implements View.OnTouchListener {
    final RouteGuideNextRoadView owner;

    DescripTouchListener(RouteGuideNextRoadView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consuming every event, the first DOWN included, keeps the whole gesture from reaching
        // the map below.
        return true;
    }
}
