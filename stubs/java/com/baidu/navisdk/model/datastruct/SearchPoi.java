/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: a POI found by a search.
 */
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class SearchPoi {
    public String mName;
    public GeoPoint mViewPoint;
}
