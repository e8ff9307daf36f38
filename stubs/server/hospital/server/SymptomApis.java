/*
 * Stand-in hospital server (not part of the app): the API codes of the symptom screens: the
 * symptoms of a body part (S010001, by human_body_id, paged), the questions of a symptom
 * (S010002, by id and sex; a question's sex "" is asked of both) and the possible diseases
 * (S010003, paged): each disease scores 2 per chosen symptom and 1 per chosen option it lists;
 * those that score are ranked by score, then in data order.
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SymptomApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        JSONObject symptom = data.getJSONObject("symptom");
        if ("S010001".equals(api)) {
            JSONArray rows = filter(symptom.getJSONArray("symptoms"), "human_body_id", params.optString("human_body_id"));
            JSONArray list = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                list.put(new JSONObject().put("id", row.getLong("id")).put("name", row.getString("name"))
                        .put("question_flag", row.getString("question_flag")));
            }
            return page(list, params, "list");
        }
        if ("S010002".equals(api)) {
            JSONArray rows = filter(symptom.getJSONArray("questions"), "symptom_id", params.optString("id"));
            JSONArray list = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                String sex = row.optString("sex");
                if (sex.length() == 0 || sex.equals(params.optString("sex"))) {
                    list.put(new JSONObject().put("id", row.getLong("id")).put("title", row.getString("title"))
                            .put("options", row.getJSONArray("options")));
                }
            }
            return new JSONObject().put("list", list);
        }
        if ("S010003".equals(api)) {
            final List<Object[]> scored = new ArrayList<Object[]>();
            JSONArray diseases = symptom.getJSONArray("diseases");
            for (int i = 0; i < diseases.length(); i++) {
                JSONObject disease = diseases.getJSONObject(i);
                int score = 2 * matches(disease.getJSONArray("symptom_ids"), params.optString("symptom_id_list"))
                        + matches(disease.getJSONArray("option_ids"), params.optString("question_option_id_list"));
                if (score > 0) {
                    scored.add(new Object[]{Integer.valueOf(score), disease});
                }
            }
            Collections.sort(scored, new Comparator<Object[]>() {
                @Override
                public int compare(Object[] a, Object[] b) {
                    return ((Integer) b[0]).compareTo((Integer) a[0]);
                }
            });
            JSONArray list = new JSONArray();
            for (Object[] item : scored) {
                JSONObject disease = (JSONObject) item[1];
                list.put(new JSONObject().put("id", disease.getLong("id")).put("name", disease.getString("name"))
                        .put("score", item[0]));
            }
            return page(list, params, "list");
        }
        return null;
    }

    /** How many of the ids are in the sent JSON array string (empty or missing: none). */
    private static int matches(JSONArray ids, String sent) throws Exception {
        JSONArray chosen = new JSONArray(sent.length() == 0 ? "[]" : sent);
        int count = 0;
        for (int i = 0; i < ids.length(); i++) {
            for (int j = 0; j < chosen.length(); j++) {
                if (ids.getString(i).equals(chosen.getString(j))) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }
}
