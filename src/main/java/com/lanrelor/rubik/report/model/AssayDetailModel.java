/*
 * Holds the header of one assay report plus its result rows, built from a JSON object.
 * PhysicalAssayTask creates it from the response, and each element of the "assayItme" array
 * becomes an AssayDetailItemMode.
 */
package com.lanrelor.rubik.report.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class AssayDetailModel {
    public String assayNo;
    public String assayName;
    public String sampleName;
    public String sendTime;

    public String patientId;
    public String patientName;
    public String patientType;
    public String inpatientNo;
    public String auditDoctor;//核收医生
    public String auditTime;//核收时间


    /**
     * Raw list of AssayDetailItemMode objects; null when no JSON object was given.
     */
    public ArrayList assayItems;

    public AssayDetailModel() {
    }

    public AssayDetailModel(JSONObject object) {
        if (object != null) {
            assayNo = object.optString("assay_no");
            assayName = object.optString("assay_name");
            sampleName = object.optString("sample_name");
            sendTime = object.optString("send_time");

            patientId = object.optString("patient_id");
            patientName = object.optString("patient_name");
            auditDoctor = object.optString("audit_doctor");
            auditTime = object.optString("audit_time");
            patientType = object.optString("patienttype");
            inpatientNo = object.optString("inpatientNo");
            // assayItems is still null when it is passed here; the field takes whatever list
            // parseList returns.
            assayItems = ParseUtil.parseList(assayItems, object.optJSONArray("assayItme"), AssayDetailItemMode.class);
        }
    }
}
