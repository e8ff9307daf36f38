/*
 * Holds an article's name and url from JSON, each "" when absent.
 */
package com.lanrelor.rubik.article.model;

import org.json.JSONObject;

public class ListItemArticleModel {
    public String name;
    public String url;

    public ListItemArticleModel(JSONObject object) {
        name = object.optString("name");
        url = object.optString("url");
    }
}
