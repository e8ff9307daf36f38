/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: fits the map to the route's
 * nodes.
 */
package com.baidu.navisdk.comapi.routeplan;

import android.os.Bundle;

import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideMapHelper;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;

public class BNRoutePlaner {
    private static final BNRoutePlaner INSTANCE = new BNRoutePlaner();

    public static BNRoutePlaner getInstance() {
        return INSTANCE;
    }

    /** Centres the map on the route's bounds at the largest level that shows them all. */
    public void zoomToRouteBound() {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        synchronized (RoutePlanModel.sNavNodeList) {
            if (RoutePlanModel.sNavNodeList.isEmpty()) {
                return;
            }
            for (RoutePlanNode node : RoutePlanModel.sNavNodeList) {
                Bundle b = JNITools.LL2MC(node.mGeoPoint.getLongitudeE6() / 100000.0,
                        node.mGeoPoint.getLatitudeE6() / 100000.0);
                minX = Math.min(minX, b.getInt("MCx"));
                maxX = Math.max(maxX, b.getInt("MCx"));
                minY = Math.min(minY, b.getInt("MCy"));
                maxY = Math.max(maxY, b.getInt("MCy"));
            }
        }
        MapStatus status = RouteGuideMapHelper.getInstance().getMapStatus();
        status._CenterPtX = (minX + maxX) / 2;
        status._CenterPtY = (minY + maxY) / 2;
        int pixels = Math.min(JarUtils.getResources().getDisplayMetrics().widthPixels,
                JarUtils.getResources().getDisplayMetrics().heightPixels);
        int level = 19;
        while (level > 3 && Math.max(maxX - minX, maxY - minY) > pixels * RouteGuideMapHelper.unitsPerPixel(level)) {
            level--;
        }
        status._Level = level;
        RouteGuideMapHelper.getInstance().setMapStatus(status, 0);
    }
}
