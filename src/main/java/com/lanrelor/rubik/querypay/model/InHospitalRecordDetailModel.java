/*
 * Builds one admission's detail from the reply JSON for InRecordDetailActivity. Every text field
 * is read with optString. fees is filled by ParseUtil.parseList from the "fees" array, with
 * InHospitalRecordFeeItemModel as the element type.
 */
package com.lanrelor.rubik.querypay.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

/**
 * One admission with its fees.
 */
public class InHospitalRecordDetailModel {
    public String patientName;
    public String inpatientNo;
    public String dept;
    public String bedNo;
    public String admissionTime;
    public String dischargeTime;
    public String chargeType;
    /**
     * The amounts stay strings as received; InRecordDetailActivity only appends "元" to them and
     * does no arithmetic.
     */
    public String deposit;
    public String balance;
    public String totalFee;
    public ArrayList fees;

    public InHospitalRecordDetailModel(JSONObject object) {
        patientName = object.optString("patient_name");
        inpatientNo = object.optString("inpatient_no");
        dept = object.optString("dept");
        bedNo = object.optString("bed_no");
        admissionTime = object.optString("admission_time");
        dischargeTime = object.optString("discharge_time");
        chargeType = object.optString("charge_type");
        deposit = object.optString("deposit");
        balance = object.optString("balance");
        totalFee = object.optString("total_fee");
        fees = ParseUtil.parseList(fees, object.optJSONArray("fees"), InHospitalRecordFeeItemModel.class);
    }
}
