/*
 * Stand-in hospital server (not part of the app): the API codes of the user and registration
 * screens. Sign-in (U010001, user_name and password) checks the password and stores the login;
 * the registration departments (G002001, paged), a department's doctor schedule (G002005,
 * depart_id, paged), the logged-in user's bookings (G002009, paged) and one of them by id
 * (G002010).
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        JSONObject user = data.getJSONObject("user");
        if ("U010001".equals(api)) {
            JSONArray users = filter(user.getJSONArray("users"), "user_name", params.optString("user_name"));
            if (params.optString("user_name").length() == 0 || users.length() == 0
                    || !users.getJSONObject(0).getString("password").equals(params.optString("password"))) {
                throw new ApiError(401, "用户名或密码错误");
            }
            user.put("login", params.getString("user_name"));
            return new JSONObject().put("user_name", params.getString("user_name"));
        }
        if ("G002001".equals(api)) {
            return page(user.getJSONArray("departs"), params, "list");
        }
        if ("G002005".equals(api)) {
            return page(filter(user.getJSONArray("schedules"), "depart_id", params.optString("depart_id")),
                    params, "list");
        }
        if ("G002009".equals(api)) {
            return page(bookings(user), params, "list");
        }
        if ("G002010".equals(api)) {
            return find(bookings(user), "id", params.optString("id"), "booking");
        }
        return null;
    }

    /** The bookings of the logged-in user; an error while nobody is logged in. */
    private static JSONArray bookings(JSONObject user) throws ApiError {
        String login = user.optString("login");
        if (login.length() == 0) {
            throw new ApiError(401, "请先登录");
        }
        return filter(user.optJSONArray("bookings"), "user_name", login);
    }
}
