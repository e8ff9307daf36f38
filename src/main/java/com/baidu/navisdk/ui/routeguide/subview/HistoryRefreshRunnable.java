package com.baidu.navisdk.ui.routeguide.subview;

/**
 * Rewrites the continue-navigation history from the route's nodes, off the UI thread.
 */
class HistoryRefreshRunnable implements Runnable {
    final RouteGuideNextRoadView owner;

    HistoryRefreshRunnable(RouteGuideNextRoadView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Does the work on whatever thread runs it, so hand it to a background thread.
        owner.refreshHistory();
    }
}
