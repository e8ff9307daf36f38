/*
 * Holds one row of the examination report list, parsed by ExaminationListTask from each element of
 * the "checkList" array.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

public class ExaminationListItemMode {
    public String itemId;
    public String itemName;
    public String entryDate;
    public String patientName;

    public ExaminationListItemMode() {
    }

    /**
     * With a null object every field stays null; absent keys yield empty strings.
     */
    public ExaminationListItemMode(JSONObject object) {
        if (object != null) {
            itemId = object.optString("item_id");
            entryDate = object.optString("entry_date");
            patientName = object.optString("patient_name");
            itemName = object.optString("item_name");
        }
    }
}
