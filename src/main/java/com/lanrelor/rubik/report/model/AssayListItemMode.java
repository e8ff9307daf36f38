/*
 * Holds one row of the assay report list, parsed by AssayListTask from each element of the
 * "assayList" array.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

public class AssayListItemMode {
    public String assayNo;
    public String assayName;
    public String sendTime;//送检日期
    public String patientName;

    public AssayListItemMode() {
    }

    /**
     * A null object leaves all fields null; absent keys yield empty strings.
     */
    public AssayListItemMode(JSONObject object) {
        if (object != null) {
            assayNo = object.optString("assay_no");
            assayName = object.optString("assay_name");
            sendTime = object.optString("send_time");
            patientName = object.optString("patient_name");
        }
    }
}
