/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: zooms the map (levels 3..19)
 * and switches the full view of the route.
 */
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

public class MapControl {
    private static final MapControl INSTANCE = new MapControl();

    public static MapControl getInstance() {
        return INSTANCE;
    }

    public void zoomIn() {
        setLevel(getZoomLevel() + 1);
    }

    public void zoomOut() {
        setLevel(getZoomLevel() - 1);
    }

    private void setLevel(int level) {
        RouteGuideMapHelper.getInstance().getMapStatus()._Level = Math.max(3, Math.min(19, level));
    }

    public int getZoomLevel() {
        return RouteGuideMapHelper.getInstance().getMapStatus()._Level;
    }

    public void switchFullview() {
        RouteGuideFSM.getInstance().run("[全览]按钮点击");
        if ("Fullview".equals(RouteGuideFSM.getInstance().getCurrentState())) {
            BNRoutePlaner.getInstance().zoomToRouteBound();
        }
    }
}
