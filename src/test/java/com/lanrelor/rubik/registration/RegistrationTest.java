/*
 * Checks the registration path from Home. A menu button opens a department list of four entries,
 * and tapping a department opens its doctor schedule. openSchedule does the shared navigation and
 * returns the schedule screen. The tests then wait for the schedule's items: one reads the
 * weekday, half-day and booking state of a row, and the other checks the empty view for a
 * department with no schedule.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import zj.health.patient.AppTestCase;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;

public class RegistrationTest extends AppTestCase {

    /** Opens the department list from Home and taps the department at position. */
    RegisterDoctorScheduleActivity openSchedule(int position) throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.menu_item8).performClick();
        FragmentActivity departs = next(home);
        final ListView list = (ListView) departs.findViewById(android.R.id.list);
        waitFor(new Condition() {
            public boolean holds() {
                // The wait is for all four departments, not just a set adapter, so that getChildAt
                // below finds laid-out rows.
                return list.getAdapter() != null && list.getAdapter().getCount() == 4;
            }
        });
        assertEquals("肿瘤内科", ((TextView) list.getChildAt(0)).getText().toString());
        // position is passed as both the position and the id of the click.
        list.performItemClick(list.getChildAt(position), position, position);
        return next(departs);
    }

    @Test
    public void departmentOpensItsSchedule() throws Exception {
        final RegisterDoctorScheduleActivity schedule = openSchedule(0);
        waitFor(new Condition() {
            public boolean holds() {
                // items fills after the screen opens; the first department is expected to have
                // three schedule entries.
                return schedule.items.size() == 3;
            }
        });
        assertEquals("肿瘤内科", ((TextView) schedule.findViewById(R.id.header_title)).getText().toString());
        View row = schedule.listView.getChildAt(1);
        assertEquals("星期三", ((TextView) row.findViewById(R.id.day_in_week)).getText().toString());
        assertEquals("下午", ((TextView) row.findViewById(R.id.am_pm)).getText().toString());
        assertEquals("已约满", ((TextView) row.findViewById(R.id.schedule_state)).getText().toString());
    }

    @Test
    public void departmentWithoutScheduleSaysSo() throws Exception {
        final RegisterDoctorScheduleActivity schedule = openSchedule(2);
        // Position 2 is a department with no schedule, and its empty view is expected to turn
        // visible once loading is done.
        final View empty = schedule.findViewById(R.id.schedule_empty);
        waitFor(new Condition() {
            public boolean holds() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(0, schedule.items.size());
    }
}
