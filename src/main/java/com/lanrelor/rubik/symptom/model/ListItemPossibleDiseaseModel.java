package com.lanrelor.rubik.symptom.model;

import org.json.JSONObject;

/**
 * A disease the server ranks for the chosen symptoms; score is its rank's weight.
 */
public class ListItemPossibleDiseaseModel {
    /**
     * Ranked by the server; the adapter shows them in list order.
     */
    public String name;
    public int score;

    public ListItemPossibleDiseaseModel(JSONObject object) {
        name = object.optString("name");
        // 0 when the server sends no score.
        score = object.optInt("score");
    }
}
