/*
 * Binds ListItemFloorFacultyModel rows to list_item_floor_faculty. A department row shows its
 * name, and a room row shows its floor entry. Each bind sets both texts and then hides whichever
 * text is empty, so a row that has only one of the fields shows only that view.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * Rows of the floor and department guide: a department's name, or a room's floor and place.
 */
public class ListItemFloorFacultyAdapter extends FactoryAdapter {

    public ListItemFloorFacultyAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_floor_faculty;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {
        TextView facultyView;
        TextView floorView;

        /**
         * Both views are looked up once per row view and reused on every later bind.
         */
        public ViewHolder(View view) {
            facultyView = BK.findById(view, R.id.floor_faculty_name);
            floorView = BK.findById(view, R.id.floor_name);
        }

        @Override
        public final void bindData(Object data) {
            ListItemFloorFacultyModel item = (ListItemFloorFacultyModel) data;
            // Both texts and both visibilities are set on every bind because row views are reused.
            // Without that, a room row bound into a former department row would keep the old
            // department text visible.
            facultyView.setText(item.facultyName);
            floorView.setText(item.floorName);
            // a department row has no floor, a room row no department
            facultyView.setVisibility(TextUtils.isEmpty(item.facultyName) ? View.GONE : View.VISIBLE);
            // For {"faculty_name": "Surgery"}, floorName is "" from optString, so only the
            // department view shows.
            floorView.setVisibility(TextUtils.isEmpty(item.floorName) ? View.GONE : View.VISIBLE);
        }
    }
}
