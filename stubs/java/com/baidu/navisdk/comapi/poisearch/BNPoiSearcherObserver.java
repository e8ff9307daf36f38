/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: an observer of the POI
 * searcher. Type 3 events: 258 search done, 259 search failed.
 */
package com.baidu.navisdk.comapi.poisearch;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.model.datastruct.SearchPoi;

import java.util.ArrayList;

public interface BNPoiSearcherObserver {
    void update(BNSubject base, int type, int code, Object arg);

    class SearchArg {
        /** 0 offline, 1 online. */
        public int mNetMode;
        public ArrayList<SearchPoi> mPoiList;
    }
}
