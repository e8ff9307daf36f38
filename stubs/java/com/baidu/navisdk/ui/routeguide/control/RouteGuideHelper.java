/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the car's position and the
 * via points added to the route.
 */
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class RouteGuideHelper {
    private static final RouteGuideHelper INSTANCE = new RouteGuideHelper();

    public static RouteGuideHelper getInstance() {
        return INSTANCE;
    }

    /** The car stays at the route's start here; an invalid point without a route. */
    public GeoPoint getCurrentPoint() {
        synchronized (RoutePlanModel.sNavNodeList) {
            return RoutePlanModel.sNavNodeList.isEmpty() ? new GeoPoint()
                    : RoutePlanModel.sNavNodeList.get(0).mGeoPoint;
        }
    }

    /** Puts the POI before the destination and redraws the route; false without a place or a route. */
    public boolean addViaPtToCalcRoute(SearchPoi poi) {
        if (poi == null || poi.mViewPoint == null || !poi.mViewPoint.isValid()) {
            return false;
        }
        synchronized (RoutePlanModel.sNavNodeList) {
            int size = RoutePlanModel.sNavNodeList.size();
            if (size < 2) {
                return false;
            }
            RoutePlanModel.sNavNodeList.add(size - 1, new RoutePlanNode(poi.mViewPoint, poi.mName));
        }
        BNMapController.getInstance().updateLayer(3);
        return true;
    }
}
