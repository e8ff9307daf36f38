/*
 * Plain stand-in of the Baidu navigation engine, not the real SDK: the map's layers (3 route,
 * 4 search results, 14 guidance marks) and how often each was redrawn.
 */
package com.baidu.navisdk.comapi.mapcontrol;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

public class BNMapController {
    private static final BNMapController INSTANCE = new BNMapController();
    public final SparseBooleanArray shownLayers = new SparseBooleanArray();
    public final SparseIntArray layerUpdates = new SparseIntArray();

    public static BNMapController getInstance() {
        return INSTANCE;
    }

    public void showLayer(int layer, boolean show) {
        shownLayers.put(layer, show);
    }

    public void updateLayer(int layer) {
        layerUpdates.put(layer, layerUpdates.get(layer) + 1);
    }
}
