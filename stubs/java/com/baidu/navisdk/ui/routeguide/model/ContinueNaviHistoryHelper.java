/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the route nodes kept to go on
 * with the guidance later. Thread-safe.
 */
package com.baidu.navisdk.ui.routeguide.model;

import android.content.Context;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;

public class ContinueNaviHistoryHelper {
    private static final ContinueNaviHistoryHelper INSTANCE = new ContinueNaviHistoryHelper();
    private final ArrayList<RoutePlanNode> histories = new ArrayList<RoutePlanNode>();

    public static ContinueNaviHistoryHelper getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void clearAllHistories() {
        histories.clear();
    }

    public synchronized void addHistory(RoutePlanNode node) {
        histories.add(node);
    }

    public synchronized ArrayList<RoutePlanNode> getHistories() {
        return new ArrayList<RoutePlanNode>(histories);
    }
}
