/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: a node of a route.
 */
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class RoutePlanNode {
    public GeoPoint mGeoPoint;
    public String mName;

    public RoutePlanNode(GeoPoint point, String name) {
        mGeoPoint = point;
        mName = name;
    }
}
