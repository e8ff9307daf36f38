/*
 * Holds the full content of one examination report, built from the response JSON by
 * PhysicalExaminationTask and handed to ReportPhysicalExaminationActivity.showExamination.
 */
package com.lanrelor.rubik.report.model;

import org.json.JSONObject;

public class ExaminationModel {
    public String itemId;
    public String itemName;
    public String entryDate;

    public String patientId;
    public String patientName;
    public String patientType;
    public String inhospitalNo;

    public String result;
    public String conclusion;

    public String checkDoctor;

    public ExaminationModel() {
    }

    /**
     * A null object leaves all fields null; otherwise each field gets its key's string, or an
     * empty string when the key is absent.
     */
    public ExaminationModel(JSONObject object) {
        if (object != null) {
            itemId = object.optString("item_id");
            itemName = object.optString("item_name");
            entryDate = object.optString("entry_date");
            patientId = object.optString("patient_id");
            patientName = object.optString("patient_name");
            result = object.optString("result");
            conclusion = object.optString("conclusion");
            checkDoctor = object.optString("check_doctor");
            patientType = object.optString("patient_type");
            // "inhospitalNo" is read in camel case, unlike the snake_case keys above.
            inhospitalNo = object.optString("inhospitalNo");
        }
    }
}
