/*
 * Lists the health encyclopedia's categories read from health.db. onCreate queries every row of
 * health_category in _id order and shows the names. Tapping a category starts HealthListActivity
 * with that row's id and name. HealthListActivity then lists the entries whose category_id matches
 * the id.
 */
package com.lanrelor.rubik.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.rubik.healthpedia.adapter.ListItemHealthAdapter;
import com.lanrelor.rubik.healthpedia.model.ListItemHealthModel;
import com.lanrelor.tianjinshizhongliu.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Health encyclopedia: the categories of health.db; a category opens its entries.
 */
public class HealthCategoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_health_list);
        new HeaderView(this).setTitle(R.string.health_title);
        ListView listView = BK.findById(this, R.id.health_list);
        // Null selection and null args read every category row.
        listView.setAdapter(new ListItemHealthAdapter(this,
                HealthDbUtils.queryList("health_category", null, null)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are the ListItemHealthModel rows from queryList, so this
                // cast holds.
                ListItemHealthModel model = (ListItemHealthModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(HealthCategoryActivity.this, HealthListActivity.class);
                // id is a long, which HealthListActivity reads with getLongExtra; a category with
                // _id 3 leads to the entry query category_id=? with "3".
                intent.putExtra("id", model.id);
                intent.putExtra("name", model.name);
                startActivity(intent);
            }
        });
    }
}
