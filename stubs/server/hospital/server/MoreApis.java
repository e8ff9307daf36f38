/*
 * Stand-in hospital server (not part of the app): the API codes of the more screens: feedback
 * (M010001, "content" and "contact_way"), stored in the data's more.feedback with a new id.
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        if ("M010001".equals(api)) {
            JSONArray feedback = data.getJSONObject("more").getJSONArray("feedback");
            String id = Integer.toString(feedback.length() + 1);
            feedback.put(new JSONObject().put("id", id).put("content", params.optString("content"))
                    .put("contact_way", params.optString("contact_way")));
            return new JSONObject().put("id", id);
        }
        return null;
    }
}
