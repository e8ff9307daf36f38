/*
 * Stand-in hospital server (not part of the app): the API codes of the article screens: the
 * article categories (A010001) and one category's articles, paged (A010002, by category_id).
 */
package hospital.server;

import org.json.JSONObject;

public class ArticleApis extends Apis {

    @Override
    public JSONObject answer(String api, JSONObject params, JSONObject data, String base) throws Exception {
        JSONObject article = data.getJSONObject("article");
        if ("A010001".equals(api)) {
            return new JSONObject().put("list", article.getJSONArray("categories"));
        }
        if ("A010002".equals(api)) {
            String categoryId = params.optString("category_id");
            find(article.getJSONArray("categories"), "id", categoryId, "category");
            return page(filter(article.getJSONArray("articles"), "category_id", categoryId), params, "list");
        }
        return null;
    }
}
