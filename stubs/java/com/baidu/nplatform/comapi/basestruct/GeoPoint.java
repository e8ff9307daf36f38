/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: a point on the map. Its
 * values are in 1e-5 degrees (the sub-views divide them by 100000.0).
 */
package com.baidu.nplatform.comapi.basestruct;

public class GeoPoint {
    private int longitude = Integer.MIN_VALUE;
    private int latitude = Integer.MIN_VALUE;

    /** An invalid point. */
    public GeoPoint() {
    }

    public GeoPoint(int longitude, int latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public boolean isValid() {
        return longitude != Integer.MIN_VALUE && latitude != Integer.MIN_VALUE;
    }

    public int getLongitudeE6() {
        return longitude;
    }

    public int getLatitudeE6() {
        return latitude;
    }
}
