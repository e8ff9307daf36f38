/*
 * Holds a category's id and name from JSON, each "" when absent.
 */
package com.lanrelor.rubik.article.model;

import org.json.JSONObject;

public class ArticleCategoryModel {
    public String id;
    public String name;

    public ArticleCategoryModel(JSONObject object) {
        id = object.optString("id");
        name = object.optString("name");
    }
}
