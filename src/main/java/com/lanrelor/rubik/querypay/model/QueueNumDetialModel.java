package com.lanrelor.rubik.querypay.model;

import org.json.JSONObject;

/**
 * The call status of one registration: the number now being called and the estimated end time.
 */
public class QueueNumDetialModel {
    public String currentNumber;
    public String estimatedEndTime;

    /**
     * This constructor leaves both fields null.
     */
    public QueueNumDetialModel() {
    }

    /**
     * A null object leaves both fields null; with an object, a missing key reads as an empty
     * string.
     */
    public QueueNumDetialModel(JSONObject object) {
        if (object != null) {
            currentNumber = object.optString("current_number");
            estimatedEndTime = object.optString("estimated_end_time");
        }
    }
}
