/*
 * Stand-in hospital server (not part of the app): the API codes of the report screens. Assay
 * (C010001) and examination (C010003) lists are filtered by patient name, number and type (1
 * outpatient, 2 inpatient) and paged; one report (C010002 by assay_no, C010004 by check_no) is
 * answered with its stored fields, an unknown number with an error.
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportApis extends Apis {
    private static final String[] ASSAY = {"assay_no", "assay_name", "send_time", "patient_name"};
    private static final String[] CHECK = {"item_id", "item_name", "entry_date", "patient_name"};

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        JSONObject report = data.getJSONObject("report");
        if ("C010001".equals(api)) {
            JSONArray rows = list(report.getJSONArray("assays"), params, "inpatientNo", "inpatientNo", ASSAY);
            return page(rows, params, "assayList");
        }
        if ("C010002".equals(api)) {
            return find(report.getJSONArray("assays"), "assay_no", params.optString("assay_no"), "assay");
        }
        if ("C010003".equals(api)) {
            JSONArray rows = list(report.getJSONArray("checks"), params, "InhospitalNo", "inhospitalNo", CHECK);
            return page(rows, params, "checkList");
        }
        if ("C010004".equals(api)) {
            return find(report.getJSONArray("checks"), "item_id", params.optString("check_no"), "check");
        }
        return null;
    }

    /** The rows of one patient and type, each with the keys a list shows. */
    private static JSONArray list(JSONArray rows, JSONObject params, String inKey, String inField, String[] keys)
            throws Exception {
        rows = filter(rows, "type", params.optString("type"));
        rows = filter(rows, "patient_name", params.optString("patient_name"));
        rows = filter(rows, "patient_id", params.optString("patient_id"));
        rows = filter(rows, inField, params.optString(inKey));
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            out.put(new JSONObject(rows.getJSONObject(i), keys));
        }
        return out;
    }
}
