package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * One fee of an outpatient record: its name and amount.
 */
public class OutHospitalRecordFeeItemModel {
    public String name;
    public String fee;

    /**
     * This model has no id, so an outpatient fee opens no further screen.
     */
    public OutHospitalRecordFeeItemModel(JSONObject object) {
        name = object.optString("name");
        fee = object.optString("fee");
    }
}
