/*
 * Reads one booking-history row from JSON; optString gives an empty string for a missing key, so
 * no field is ever null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {
    public String id;
    public String departName;
    public String registerDate;

    public ListItemRegisterBookHistoryModel(JSONObject object) {
        id = object.optString("id");
        departName = object.optString("depart_name");
        registerDate = object.optString("register_date");
    }
}
