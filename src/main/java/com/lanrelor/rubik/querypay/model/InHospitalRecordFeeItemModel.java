package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * One fee of an admission: its name and amount.
 */
public class InHospitalRecordFeeItemModel {
    /**
     * id is sent as fee_id by InRecordFeeDetailActivity.
     */
    public String id;
    public String name;
    public String fee;

    public InHospitalRecordFeeItemModel(JSONObject object) {
        id = object.optString("id");
        name = object.optString("name");
        fee = object.optString("fee");
    }
}
