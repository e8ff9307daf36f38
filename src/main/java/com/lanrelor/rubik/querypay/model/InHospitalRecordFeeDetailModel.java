package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * One line of an admission's fee: item, specification, price, amount and money.
 */
public class InHospitalRecordFeeDetailModel {
    public String key;
    public String key1;
    public String value1;
    public String value2;
    public String value;

    /**
     * Each field reads the reply key of the same name; a missing key reads as an empty string.
     */
    public InHospitalRecordFeeDetailModel(JSONObject object) {
        key = object.optString("key");
        key1 = object.optString("key1");
        value1 = object.optString("value1");
        value2 = object.optString("value2");
        value = object.optString("value");
    }
}
