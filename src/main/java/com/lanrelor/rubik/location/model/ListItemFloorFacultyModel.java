package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

/**
 * One row of the floor and department guide: a department (facultyName) or one of the rooms of
 * its floor list (floorName).
 */
public class ListItemFloorFacultyModel {
    public String facultyName;
    public String floorName;

    public ListItemFloorFacultyModel(JSONObject object) {
        // optString gives an empty string for a missing key, and the adapter then hides that text.
        facultyName = object.optString("faculty_name");
        floorName = object.optString("floor_name");
    }
}
