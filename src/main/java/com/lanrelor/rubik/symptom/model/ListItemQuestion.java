package com.lanrelor.rubik.symptom.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

/**
 * One question about a symptom with its options; number is its place in the list, from 1.
 */
public class ListItemQuestion implements Serializable {
    public long id;
    public String title;
    public ArrayList options;
    /**
     * Not in the JSON, so it stays 0 until set from the question's place in the list.
     */
    public int number;

    public ListItemQuestion(JSONObject object) {
        id = object.optLong("id");
        title = object.optString("title");
        // Every option is parsed as ListItemQuestionOption and starts unchecked.
        options = ParseUtil.parseList(new ArrayList(), object.optJSONArray("options"), ListItemQuestionOption.class);
    }
}
