/*
 * Builds one outpatient record's fee detail from the reply JSON for OutFeeDetailActivity. The five
 * text fields come from optString. ParseUtil.parseList fills fees and items as
 * OutHospitalRecordFeeItemModel and OutHospitalRecordFeeDetailModel lists.
 */
package com.lanrelor.rubik.querypay.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

/**
 * The fees of one outpatient record: its invoice data, its fees and their item lines.
 */
public class OutHospitalRecordDetailModel {
    public String invoiceNumber;
    public String cardNumber;
    public String chargeType;
    public String clientDate;
    public String totalFee;
    public ArrayList fees;
    /**
     * Item lines come from their own "items" array, not from inside each fee, so the screen lists
     * them apart from the fees.
     */
    public ArrayList items;

    public OutHospitalRecordDetailModel(JSONObject object) {
        invoiceNumber = object.optString("invoice_number");
        cardNumber = object.optString("card_number");
        chargeType = object.optString("charge_type");
        clientDate = object.optString("client_date");
        totalFee = object.optString("total_fee");
        fees = ParseUtil.parseList(fees, object.optJSONArray("fees"), OutHospitalRecordFeeItemModel.class);
        items = ParseUtil.parseList(items, object.optJSONArray("items"), OutHospitalRecordFeeDetailModel.class);
    }
}
