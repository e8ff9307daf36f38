/*
 * Reads one schedule entry from JSON as three strings: state, day of week and half-day, each empty
 * when its key is missing.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDoctorSchedule {
    public String scheduleState;
    public String dayInWeek;
    public String amPm;

    public ListItemRegisterDoctorSchedule(JSONObject object) {
        scheduleState = object.optString("schedule_state");
        dayInWeek = object.optString("day_in_week");
        amPm = object.optString("am_pm");
    }
}
