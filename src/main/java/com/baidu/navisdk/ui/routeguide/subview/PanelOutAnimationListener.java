package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the road panel has slid out, the road name is hidden (so the panel counts as not shown)
 * and the view takes its compact state.
 */
class PanelOutAnimationListener implements Animation.AnimationListener {
    final RouteGuideNextRoadView owner;

    PanelOutAnimationListener(RouteGuideNextRoadView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hidden only once the slide has ended, so the name stays visible throughout the
        // animation. Its visibility is what marks the panel as not shown.
        owner.roadNameText.setVisibility(View.GONE);
        owner.showCompactPanel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
