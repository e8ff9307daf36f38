package com.baidu.navisdk.ui.routeguide.subview;

import android.view.View;

/**
 * The head button of a FirstAidDetailView: searches the last category again around the screen
 * centre, once a search has succeeded.
 */
class HeadButtonClickListener implements View.OnClickListener {
    final FirstAidDetailView owner;

    HeadButtonClickListener(FirstAidDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Every click is forwarded. This listener keeps no state of its own.
        owner.resumeSearch();
    }
}
