/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: a search area, its radius in
 * metres.
 */
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class SearchCircle {
    public GeoPoint mCenter;
    public int mRadius;

    public SearchCircle(GeoPoint center, int radius) {
        mCenter = center;
        mRadius = radius;
    }

    @Override
    public String toString() {
        return "(" + mCenter.getLongitudeE6() + "," + mCenter.getLatitudeE6() + ") r=" + mRadius;
    }
}
