/*
 * Stand-in hospital server (not part of the app): the API codes of the querypay screens.
 * Queue numbers: a card's registrations (Q010001, by cliniccardid) and one registration's call
 * status (Q010002, by registid): the number its session calls now and the time its visit should
 * end, the session start plus register_no times minutes_per_patient.
 * Fees: a card's outpatient records (Q020001, card_no, patient_name), one record's fees and lines
 * (Q020002, record_id), an inpatient number's admissions (Q020003, inpatient_no, patient_name), one
 * admission with its fees (Q020004, record_id) and one admission fee's lines (Q020005, fee_id).
 * Every money is price times amount, every fee the sum of its lines, every total the sum of the fees.
 */
package hospital.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryPayApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        JSONObject q = data.getJSONObject("querypay");
        if ("Q010001".equals(api)) {
            JSONArray list = new JSONArray();
            JSONArray rows = filter(q.getJSONArray("registrations"), "card", params.optString("cliniccardid"));
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                JSONObject session = find(q.getJSONArray("sessions"), "id", row.getString("session"), "session");
                list.put(new JSONObject().put("regist_id", row.getString("regist_id"))
                        .put("dept", session.getString("dept")).put("doctor", session.getString("doctor"))
                        .put("register_no", row.getString("register_no"))
                        .put("register_time", row.getString("register_time")));
            }
            return new JSONObject().put("list", list);
        }
        if ("Q010002".equals(api)) {
            JSONObject row = find(q.getJSONArray("registrations"), "regist_id", params.optString("registid"), "registration");
            JSONObject session = find(q.getJSONArray("sessions"), "id", row.getString("session"), "session");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long start = format.parse(session.getString("start")).getTime();
            long end = start + row.getLong("register_no") * session.getLong("minutes_per_patient") * 60000L;
            return new JSONObject().put("current_number", String.valueOf(session.getInt("called")))
                    .put("estimated_end_time", format.format(new Date(end)));
        }
        if ("Q020001".equals(api)) {
            JSONObject patient = patient(q, "card_no", params);
            JSONArray list = new JSONArray();
            JSONArray rows = filter(q.getJSONArray("out_records"), "card_no", patient.getString("card_no"));
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                list.put(new JSONObject().put("id", row.getString("id")).put("pay_status", row.getString("pay_status"))
                        .put("pay_time", row.getString("pay_time")).put("dept_category", row.getString("dept_category"))
                        .put("patient_name", patient.getString("name"))
                        .put("register_number", row.getString("register_number")));
            }
            return new JSONObject().put("list", list);
        }
        if ("Q020002".equals(api)) {
            JSONObject row = find(q.getJSONArray("out_records"), "id", params.optString("record_id"), "record");
            JSONArray fees = new JSONArray();
            JSONArray items = new JSONArray();
            BigDecimal total = new BigDecimal("0.00");
            for (int i = 0; i < row.getJSONArray("fees").length(); i++) {
                JSONObject fee = row.getJSONArray("fees").getJSONObject(i);
                for (int j = 0; j < fee.getJSONArray("items").length(); j++) {
                    JSONObject item = fee.getJSONArray("items").getJSONObject(j);
                    items.put(new JSONObject().put("item_fee", item.getString("name")).put("price", item.getString("price"))
                            .put("amount", item.getString("amount")).put("money", money(item).toPlainString()));
                }
                total = total.add(sum(fee));
                fees.put(new JSONObject().put("name", fee.getString("name")).put("fee", sum(fee).toPlainString()));
            }
            return new JSONObject().put("invoice_number", row.getString("invoice_number"))
                    .put("card_number", row.getString("card_no")).put("charge_type", row.getString("charge_type"))
                    .put("client_date", row.getString("client_date")).put("total_fee", total.toPlainString())
                    .put("fees", fees).put("items", items);
        }
        if ("Q020003".equals(api)) {
            JSONObject patient = patient(q, "inpatient_no", params);
            JSONArray list = new JSONArray();
            JSONArray rows = filter(q.getJSONArray("in_records"), "inpatient_no", patient.getString("inpatient_no"));
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                list.put(new JSONObject().put("id", row.getString("id")).put("title", row.getString("dept"))
                        .put("serial_no", row.getString("serial_no"))
                        .put("admission_time", row.getString("admission_time")));
            }
            return new JSONObject().put("list", list);
        }
        if ("Q020004".equals(api)) {
            JSONObject row = find(q.getJSONArray("in_records"), "id", params.optString("record_id"), "record");
            JSONObject patient = find(q.getJSONArray("patients"), "inpatient_no", row.getString("inpatient_no"), "patient");
            JSONArray fees = new JSONArray();
            BigDecimal total = new BigDecimal("0.00");
            for (int i = 0; i < row.getJSONArray("fees").length(); i++) {
                JSONObject fee = row.getJSONArray("fees").getJSONObject(i);
                total = total.add(sum(fee));
                fees.put(new JSONObject().put("id", fee.getString("id")).put("name", fee.getString("name"))
                        .put("fee", sum(fee).toPlainString()));
            }
            BigDecimal deposit = new BigDecimal(row.getString("deposit"));
            return new JSONObject().put("patient_name", patient.getString("name"))
                    .put("inpatient_no", row.getString("inpatient_no")).put("dept", row.getString("dept"))
                    .put("bed_no", row.getString("bed_no")).put("admission_time", row.getString("admission_time"))
                    .put("discharge_time", row.getString("discharge_time")).put("charge_type", row.getString("charge_type"))
                    .put("deposit", deposit.toPlainString()).put("balance", deposit.subtract(total).toPlainString())
                    .put("total_fee", total.toPlainString()).put("fees", fees);
        }
        if ("Q020005".equals(api)) {
            JSONArray records = q.getJSONArray("in_records");
            for (int i = 0; i < records.length(); i++) {
                JSONArray fees = records.getJSONObject(i).getJSONArray("fees");
                for (int j = 0; j < fees.length(); j++) {
                    if (fees.getJSONObject(j).getString("id").equals(params.optString("fee_id"))) {
                        JSONArray list = new JSONArray();
                        JSONArray items = fees.getJSONObject(j).getJSONArray("items");
                        for (int k = 0; k < items.length(); k++) {
                            JSONObject item = items.getJSONObject(k);
                            list.put(new JSONObject().put("key", item.getString("name")).put("key1", item.getString("spec"))
                                    .put("value1", item.getString("price")).put("value2", item.getString("amount"))
                                    .put("value", money(item).toPlainString()));
                        }
                        return new JSONObject().put("list", list);
                    }
                }
            }
            throw new ApiError(404, "fee " + params.optString("fee_id") + " not found");
        }
        return null;
    }

    /** The patient with the number that params give under field; a name, when given, must be his. */
    private static JSONObject patient(JSONObject q, String field, JSONObject params) throws Exception {
        JSONObject patient = find(q.getJSONArray("patients"), field, params.optString(field), "patient");
        String name = params.optString("patient_name");
        if (name.length() > 0 && !name.equals(patient.getString("name"))) {
            throw new ApiError(404, "patient " + name + " not found");
        }
        return patient;
    }

    private static BigDecimal money(JSONObject item) throws Exception {
        return new BigDecimal(item.getString("price")).multiply(new BigDecimal(item.getString("amount")))
                .setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal sum(JSONObject fee) throws Exception {
        BigDecimal sum = new BigDecimal("0.00");
        for (int i = 0; i < fee.getJSONArray("items").length(); i++) {
            sum = sum.add(money(fee.getJSONArray("items").getJSONObject(i)));
        }
        return sum;
    }
}
