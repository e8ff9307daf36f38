/*
 * One row of the "list" reply of OutRecordListTask, each key read with optString.
 * OutRecordListActivity passes id to OutFeeDetailActivity, which sends it as record_id; the other
 * fields are kept as strings.
 */
package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * One outpatient record of a patient.
 */
public class OutHospitalRecordItemModel {
    public String id;
    public String payStatus;
    public String payTime;
    public String deptCategory;
    public String patientName;
    public String registerNumber;

    public OutHospitalRecordItemModel(JSONObject object) {
        id = object.optString("id");
        payStatus = object.optString("pay_status");
        payTime = object.optString("pay_time");
        deptCategory = object.optString("dept_category");
        patientName = object.optString("patient_name");
        registerNumber = object.optString("register_number");
    }
}
