/*
 * Reads one department from JSON; id and name fall back to empty strings when absent.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {
    public String id;
    public String name;

    public ListItemRegisterDepartModel(JSONObject object) {
        id = object.optString("id");
        name = object.optString("name");
    }
}
