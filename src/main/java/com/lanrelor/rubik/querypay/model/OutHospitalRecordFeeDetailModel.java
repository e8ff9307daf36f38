/*
 * One entry of the "items" array of an outpatient fee reply: item_fee, price, amount and money,
 * each kept as the string optString returns.
 */
package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * One item line of an outpatient record's fees.
 */
public class OutHospitalRecordFeeDetailModel {
    public String itemFee;
    public String price;
    public String amount;
    public String money;

    public OutHospitalRecordFeeDetailModel(JSONObject object) {
        itemFee = object.optString("item_fee");
        price = object.optString("price");
        amount = object.optString("amount");
        money = object.optString("money");
    }
}
