package com.lanrelor.rubik.symptom.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One answer of a question; checked keeps the choice while the question's page is rebuilt.
 */
public class ListItemQuestionOption implements Serializable {
    public long id;
    public String name;
    /**
     * Never parsed; a new option is unchecked.
     */
    public boolean checked;

    public ListItemQuestionOption(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
    }
}
