/*
 * Stand-in hospital server (not part of the app): the API codes of the home screen: the news
 * banner (P010001, by client_type), one news item's content (P010002, by id) and the newest app
 * version (P010003). Picture and download paths in the data are served by this server.
 */
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        JSONObject home = data.getJSONObject("home");
        if ("P010001".equals(api)) {
            JSONArray list = new JSONArray();
            JSONArray news = filter(home.getJSONArray("news"), "client_type", params.optString("client_type"));
            for (int i = 0; i < news.length(); i++) {
                JSONObject item = news.getJSONObject(i);
                list.put(new JSONObject().put("id", item.getString("id")).put("title", item.getString("title"))
                        .put("imgurl", item.optString("imgurl").length() == 0 ? "" : base + item.getString("imgurl"))
                        .put("article_url", item.optString("article_url")));
            }
            return new JSONObject().put("list", list);
        }
        if ("P010002".equals(api)) {
            JSONObject item = find(home.getJSONArray("news"), "id", params.optString("id"), "news");
            return new JSONObject().put("content", item.getString("content"));
        }
        if ("P010003".equals(api)) {
            JSONObject version = home.getJSONObject("version");
            return new JSONObject().put("version_code", version.getInt("version_code"))
                    .put("version_name", version.getString("version_name"))
                    .put("force", version.getBoolean("force"))
                    .put("url", base + version.getString("file"));
        }
        return null;
    }
}
