/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the map's status (centre in
 * Mercator metres, level) and its layers. At level L one pixel is 2^(18-L) metres.
 */
package com.baidu.navisdk.ui.routeguide.control;

import android.util.DisplayMetrics;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;

public class RouteGuideMapHelper {
    private static final RouteGuideMapHelper INSTANCE = new RouteGuideMapHelper();
    private MapStatus mapStatus = new MapStatus();

    public static RouteGuideMapHelper getInstance() {
        return INSTANCE;
    }

    public static double unitsPerPixel(int level) {
        return Math.pow(2, 18 - level);
    }

    public GeoPoint screenToGeoPoint(int x, int y) {
        DisplayMetrics dm = JarUtils.getResources().getDisplayMetrics();
        double scale = unitsPerPixel(mapStatus._Level);
        double mcX = mapStatus._CenterPtX + (x - dm.widthPixels / 2) * scale;
        double mcY = mapStatus._CenterPtY - (y - dm.heightPixels / 2) * scale;
        double lon = Math.toDegrees(mcX / JNITools.EARTH_RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(mcY / JNITools.EARTH_RADIUS)) - Math.PI / 2);
        return new GeoPoint((int) Math.round(lon * 100000), (int) Math.round(lat * 100000));
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** Moves the map at once (no animation here); null keeps the status. */
    public void setMapStatus(MapStatus status, int animMs) {
        if (status != null) {
            mapStatus = status;
        }
    }

    public void clearLayer(int layer) {
        BNMapController.getInstance().showLayer(layer, false);
    }

    public void showLayer(int layer, boolean show) {
        BNMapController.getInstance().showLayer(layer, show);
    }

    public void updateLayer(int layer) {
        BNMapController.getInstance().updateLayer(layer);
    }
}
