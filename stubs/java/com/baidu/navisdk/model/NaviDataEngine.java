/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the engine's data models by
 * name.
 */
package com.baidu.navisdk.model;

import java.util.HashMap;

public class NaviDataEngine {
    private static final NaviDataEngine INSTANCE = new NaviDataEngine();
    private final HashMap<String, Object> models = new HashMap<String, Object>();

    private NaviDataEngine() {
        models.put("PoiSearchModel", new PoiSearchModel());
    }

    public static NaviDataEngine getInstance() {
        return INSTANCE;
    }

    public Object getModel(String name) {
        return models.get(name);
    }
}
