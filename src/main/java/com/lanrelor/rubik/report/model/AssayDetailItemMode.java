/*
 * Holds one result row of an assay report, filled from a JSON object; the no-argument constructor
 * leaves every field null.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

public class AssayDetailItemMode {
    public String itemName;
    public String result;
    public String range;
    public String unit;
    public String state;

    public AssayDetailItemMode() {
    }

    /**
     * A null object leaves all fields null; missing keys become empty strings through optString.
     */
    public AssayDetailItemMode(JSONObject object) {
        if (object != null) {
            itemName = object.optString("item_name");
            unit = object.optString("unit");
            state = object.optString("state");
            result = object.optString("result");
            range = object.optString("range");
        }
    }
}
