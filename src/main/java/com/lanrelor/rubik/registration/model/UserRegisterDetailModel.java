/*
 * Reads a booking's detail from JSON. The registration id and user name are not here, because
 * UserRegisterDetailActivity keeps them in its own fields. Missing keys give empty strings.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class UserRegisterDetailModel {
    public String departName;
    public String doctorName;
    public String registerDate;
    public String amPm;

    public UserRegisterDetailModel(JSONObject object) {
        departName = object.optString("depart_name");
        doctorName = object.optString("doctor_name");
        registerDate = object.optString("register_date");
        amPm = object.optString("am_pm");
    }
}
