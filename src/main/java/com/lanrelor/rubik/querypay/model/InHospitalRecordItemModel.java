/*
 * One row of the "list" reply of InRecordListTask. InRecordListActivity passes id to the detail
 * screen, which sends it as record_id; the other fields are kept as strings.
 */
package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * One admission of a patient.
 */
public class InHospitalRecordItemModel {
    public String id;
    public String title;
    public String serialNo;
    public String admissionTime;

    public InHospitalRecordItemModel(JSONObject object) {
        id = object.optString("id");
        title = object.optString("title");
        serialNo = object.optString("serial_no");
        admissionTime = object.optString("admission_time");
    }
}
