package com.lanrelor.rubik.location;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.lanrelor.tianjinshizhongliu.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Navigation in test mode: the hospital's name, city and location as BaiduMapInit keeps them, and
 * the floor and department guide, all departments or those matching the name typed.
 */
public class HospitalDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

    EditText facultyNameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_detail);
        new HeaderView(this).setTitle(R.string.location_title);
        ((TextView) BK.findById(this, R.id.location_hospital_name)).setText(BaiduMapInit.hospitalName);
        ((TextView) BK.findById(this, R.id.location_city)).setText(BaiduMapInit.city);
        ((TextView) BK.findById(this, R.id.location_lat_lng)).setText(
                getString(R.string.location_lat_lng, BaiduMapInit.latitude, BaiduMapInit.longitude));
        facultyNameEdit = BK.findById(this, R.id.location_faculty_name);
        BK.findById(this, R.id.location_search).setOnClickListener(this);
        // After recreation the fragment manager brings the last list back itself.
        if (savedInstanceState == null) {
            // null means no name filter, so all departments are listed.
            showFaculties(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Each search builds a new fragment for the trimmed name and replaces the current list.
        showFaculties(facultyNameEdit.getText().toString().trim());
    }

    private void showFaculties(String facultyName) {
        // replace removes the previous list fragment. A page it was still loading finds no view
        // and is dropped in onLoadFinish.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, ListFloorFacultyFragment.newInstance(facultyName)).commit();
    }
}
