/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: searches its own small POI
 * list by catalog within a circle and answers its observers later on the main looper; it also
 * holds the points of the search-result layer (4).
 */
package com.baidu.navisdk.comapi.poisearch;

import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.PoiSearchModel;
import com.baidu.navisdk.model.datastruct.SearchCircle;
import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public class BNPoiSearcher extends BNSubject {
    private static final BNPoiSearcher INSTANCE = new BNPoiSearcher();
    // The engine's POIs: name, catalog, longitude and latitude in 1e-5 degrees, and whether the
    // offline data holds it (an online search finds them all).
    private static final String[] NAMES = { "天津市第一中心医院", "天津医科大学总医院", "老百姓大药房",
            "同仁堂药店", "天津市急救中心", "静海社区诊所" };
    private static final int[] CATALOGS = { 0x1a01, 0x1a01, 0x1a02, 0x1a02, 0x1a03, 0x1a04 };
    private static final int[] LONS = { 11721500, 11718500, 11720800, 11719300, 11722000, 11693000 };
    private static final int[] LATS = { 3912000, 3911500, 3913600, 3912400, 3914000, 3885000 };
    private static final boolean[] OFFLINE = { true, true, true, false, false, true };

    private final ArrayList<BNPoiSearcherObserver> observers = new ArrayList<BNPoiSearcherObserver>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The points shown on layer 4 and the catalog index they belong to. */
    public final ArrayList<GeoPoint> bkgCache = new ArrayList<GeoPoint>();
    public int bkgType = -1;

    public static BNPoiSearcher getInstance() {
        return INSTANCE;
    }

    public void setObserver(BNPoiSearcherObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(BNPoiSearcherObserver observer) {
        observers.remove(observer);
    }

    /** Drops the answers not yet delivered. */
    public void cancelQuery() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The offline engine always loads here: its data is the list above. */
    public boolean isCreateSuccess(int mode) {
        return true;
    }

    /**
     * Finds up to poiCount POIs of the catalog within the circle (netMode 0: offline data only,
     * 1: all). Finding none is a failure (259). Returns false, with no answer, without a circle.
     */
    public boolean asynSpaceSearchByCatalog(int catalogId, SearchCircle circle, int poiCount, int netMode) {
        if (circle == null || circle.mCenter == null || !circle.mCenter.isValid()) {
            return false;
        }
        final ArrayList<SearchPoi> found = new ArrayList<SearchPoi>();
        double metresPerUnit = 1.11195;
        double lonScale = Math.cos(Math.toRadians(circle.mCenter.getLatitudeE6() / 100000.0));
        for (int i = 0; i < NAMES.length && found.size() < poiCount; i++) {
            double dx = (LONS[i] - circle.mCenter.getLongitudeE6()) * metresPerUnit * lonScale;
            double dy = (LATS[i] - circle.mCenter.getLatitudeE6()) * metresPerUnit;
            if (CATALOGS[i] == catalogId && (netMode == 1 || OFFLINE[i])
                    && Math.sqrt(dx * dx + dy * dy) <= circle.mRadius) {
                SearchPoi poi = new SearchPoi();
                poi.mName = NAMES[i];
                poi.mViewPoint = new GeoPoint(LONS[i], LATS[i]);
                found.add(poi);
            }
        }
        final BNPoiSearcherObserver.SearchArg arg = new BNPoiSearcherObserver.SearchArg();
        arg.mNetMode = netMode;
        arg.mPoiList = found;
        handler.post(new Runnable() {
            @Override
            public void run() {
                int code = found.isEmpty() ? 259 : 258;
                if (code == 258) {
                    ((PoiSearchModel) NaviDataEngine.getInstance().getModel("PoiSearchModel")).setPoiList(found);
                }
                for (BNPoiSearcherObserver observer : new ArrayList<BNPoiSearcherObserver>(observers)) {
                    observer.update(BNPoiSearcher.this, 3, code, arg);
                }
            }
        });
        return true;
    }

    public void updateBkgCache(ArrayList<GeoPoint> points, int type) {
        bkgCache.clear();
        bkgCache.addAll(points);
        bkgType = type;
    }

    public void clearBkgCache() {
        bkgCache.clear();
    }
}
