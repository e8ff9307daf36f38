/*
 * Stand-in hospital server (not part of the app): one module of API codes, with the helpers the
 * modules share. answer returns null for a code the module does not serve.
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Apis {

    public abstract JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception;

    /** An error reply: its code and message reach the app's onError. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The rows whose field equals value; an empty value matches every row. */
    protected static JSONArray filter(JSONArray rows, String field, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (value == null || value.length() == 0 || value.equals(row.optString(field))) {
                out.put(row);
            }
        }
        return out;
    }

    /** The first row whose field equals value, or an error reply naming what was not found. */
    protected static JSONObject find(JSONArray rows, String field, String value, String what) throws ApiError {
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row.optString(field).equals(value)) {
                return row;
            }
        }
        throw new ApiError(404, what + " " + value + " not found");
    }

    /** The page that params ask for, as {key: [...], "has_more": bool}. */
    protected static JSONObject page(JSONArray rows, JSONObject params, String key) throws JSONException {
        int page = Math.max(1, params.optInt("page_no", 1));
        int size = Math.max(1, params.optInt("page_size", 10));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, rows.length()); i++) {
            out.put(rows.get(i));
        }
        return new JSONObject().put(key, out).put("has_more", page * size < rows.length());
    }
}
