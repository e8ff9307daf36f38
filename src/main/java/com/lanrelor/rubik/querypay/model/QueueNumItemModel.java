/*
 * One registration row that QueueNumListTask parses from the reply's "list" array.
 */
package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * One registration of a clinic card.
 */
public class QueueNumItemModel {
    public String registId;
    public String dept;
    public String doctor;
    public String registerNo;
    public String registerTime;

    public QueueNumItemModel() {
    }

    /**
     * Given a null object, the fields stay null, just as after the no-argument constructor.
     */
    public QueueNumItemModel(JSONObject object) {
        if (object != null) {
            registId = object.optString("regist_id");
            dept = object.optString("dept");
            doctor = object.optString("doctor");
            registerNo = object.optString("register_no");
            registerTime = object.optString("register_time");
        }
    }
}
