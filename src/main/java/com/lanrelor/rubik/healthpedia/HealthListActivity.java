/*
 * Lists the entries of one health category. The category's name from the "name" extra becomes the
 * title. The "id" extra filters health_entry by category_id. Tapping an entry opens
 * HealthDetailActivity with that entry's id and name, and that screen loads its text.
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
 * The entries of one health category (extras "id" and "name"); an entry opens its text.
 */
public class HealthListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_health_list);
        new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
        ListView listView = BK.findById(this, R.id.health_list);
        // The long id becomes a string selection argument: an id of 5 gives category_id=? bound to
        // "5". With no extra the id is 0.
        listView.setAdapter(new ListItemHealthAdapter(this, HealthDbUtils.queryList("health_entry",
                "category_id=?", new String[]{String.valueOf(getIntent().getLongExtra("id", 0))})));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItemHealthModel model = (ListItemHealthModel) parent.getItemAtPosition(position);
                Intent intent = new Intent(HealthListActivity.this, HealthDetailActivity.class);
                // Passed as a long because HealthDetailActivity reads it with getLongExtra.
                intent.putExtra("id", model.id);
                intent.putExtra("name", model.name);
                startActivity(intent);
            }
        });
    }
}
