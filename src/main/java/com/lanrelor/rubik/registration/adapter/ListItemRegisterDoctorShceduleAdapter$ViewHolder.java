/*
 * Holds the three text views of one doctor-schedule list row and fills them from a
 * ListItemRegisterDoctorSchedule. The constructor looks the views up once by id in the row view.
 * bindData then only copies the item's schedule state, weekday and am/pm strings into them, so
 * each call overwrites the text left by the previous row.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemRegisterDoctorShceduleAdapter$ViewHolder
  implements FactoryAdapter$ViewHolderFactory
{
  final ListItemRegisterDoctorShceduleAdapter adapter;
  TextView amPmView;
  TextView dayInWeekView;
  TextView scheduleStateView;

  public ListItemRegisterDoctorShceduleAdapter$ViewHolder(ListItemRegisterDoctorShceduleAdapter outer, View view)
  {
    this.adapter = outer;
    this.scheduleStateView = BK.findById(view, R.id.schedule_state);
    this.dayInWeekView = BK.findById(view, R.id.day_in_week);
    this.amPmView = BK.findById(view, R.id.am_pm);
  }

  @Override
  public final void bindData(Object data)
  {
    // Any item that is not a ListItemRegisterDoctorSchedule throws ClassCastException here.
    ListItemRegisterDoctorSchedule item = (ListItemRegisterDoctorSchedule)data;
    this.scheduleStateView.setText(item.scheduleState);
    this.dayInWeekView.setText(item.dayInWeek);
    this.amPmView.setText(item.amPm);
  }
}
