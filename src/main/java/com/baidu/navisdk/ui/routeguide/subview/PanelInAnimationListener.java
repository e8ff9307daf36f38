package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;
import android.view.animation.Animation;

/**
 * As the road panel slides in, the view leaves its compact state: the back-home button goes and
 * the exit tip comes back.
 */
class PanelInAnimationListener implements Animation.AnimationListener {
    final RouteGuideNextRoadView owner;

    PanelInAnimationListener(RouteGuideNextRoadView owner) {
        this.owner = owner;
    }

    /**
     * Done at the start, not the end, so the exit tip is already visible while the panel slides
     * in.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        // Either view may still be null. Both are switched together, never only one.
        if (owner.backHomeLayout != null && owner.exitTipView != null) {
            owner.backHomeLayout.setVisibility(View.GONE);
            owner.exitTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
