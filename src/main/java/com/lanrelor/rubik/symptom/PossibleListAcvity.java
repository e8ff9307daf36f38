/*
 * Keeps the user's basket of chosen symptoms and sends it on to the disease lookup. On a fresh
 * start it merges AppContext.pendingItems with the symptom in the "item" extra, so a symptom
 * picked again replaces its old entry. Submit turns the basket into two JSON-array strings for
 * PossibleDiseaseListActivity. Add copies the basket back into pendingItems before reopening
 * PossibleSymptomListActivity. While the screen is resumed, bus delete events remove entries.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.symptom.adapter.ListItemSymptomAdapter;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class PossibleListAcvity extends BaseActivity {

    /**
     * Same list object the adapter shows, so removals here appear after notifyDataSetChanged;
     * Icepick saves and restores it.
     */
    @Icicle
    ArrayList selectedItems;
    ListView listView;
    TextView emptyView;
    Button submitButton;
    AppContext appContext;
    private ListItemSymptomAdapter adapter;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_top_listview);

        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);

        listView = BK.findById(this, R.id.list_view);
        submitButton = BK.findById(this, R.id.submit);
        emptyView = BK.findById(this, R.id.emptyview);


        //watch
        submitButton.setOnClickListener(new View.OnClickListener() {
            // Runs only on click, after onCreate has set appContext. Example: items with ids 3 and
            // 5, the first with optionIds [11, 12] and the second with none, give "[3,5]" and
            // "[11,12]".
            @Override
            public void onClick(View v) {

                // pendingItems is emptied, so a later fresh start of this screen begins with only
                // its incoming item.
                appContext.pendingItems.clear();

                JSONArray symptomIdListArray = new JSONArray();
                JSONArray questionOptionIdListArray = new JSONArray();


                for (int i = 0, j = selectedItems.size(); i < j; i++) {
                    ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) selectedItems.get(i);
                    symptomIdListArray.put(item.id);
                    // A symptom with null or empty optionIds still adds its id but contributes no
                    // options.
                    if (null == item.optionIds || item.optionIds.isEmpty())
                        continue;

                    for (int k = 0, l = item.optionIds.size(); k < l; k++) {
                        questionOptionIdListArray.put(item.optionIds.get(k));
                    }
                }

                Intent intent = new Intent(PossibleListAcvity.this, PossibleDiseaseListActivity.class);
                intent.putExtra("symptom_id_list", symptomIdListArray.toString());
                intent.putExtra("question_option_id_list", questionOptionIdListArray.toString());

                startActivity(intent);
            }
        });

        //add
        findViewById(R.id.header_right_small).setOnClickListener(new View.OnClickListener() {
            // Stores the current basket in pendingItems so that the next fresh start of this
            // screen merges it back in.
            @Override
            public void onClick(View view) {
                appContext.pendingItems.clear();

                appContext.pendingItems.addAll(selectedItems);
                Intent intent = new Intent(PossibleListAcvity.this, PossibleSymptomListActivity.class);
                intent.putExtra("class_id", 8L);
                intent.putExtra("class_name", getString(R.string.symptom_possible_eye));
                // With CLEAR_TOP and SINGLE_TOP, an existing PossibleSymptomListActivity in the
                // task is brought forward and the activities above it are closed, rather than a
                // new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                startActivity(intent);
            }
        });

        appContext = AppContext.getInstance();
        header = new HeaderView(this).setRightIcon(R.drawable.ico_add);
        header.setTitle(R.string.symptom_possible_title);

        // The flag is reset right after use, so the stored pending basket is dropped only once.
        if (SharedPresUtils.shouldClearSymptoms(this)) {
            appContext.pendingItems.clear();
            SharedPresUtils.setClearSymptoms(this, false);
        }

        if (savedInstanceState == null) {
            if (selectedItems == null) {
                selectedItems = new ArrayList();
            }

            selectedItems.addAll(appContext.pendingItems);

            ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");

            // Removes any earlier entry with the same id, so the incoming item, appended last,
            // appears once with its new options.
            Iterator iterator = selectedItems.iterator();
            while (iterator.hasNext()) {
                ListItemPossibleSymptomModel next = (ListItemPossibleSymptomModel) iterator.next();
                if (next.id == item.id) {
                    iterator.remove();
                }
            }
            selectedItems.add(item);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        submitButton.setText(R.string.symptom_possible_watch);
        emptyView.setText(R.string.symptom_possible_empty_tip);
        adapter = new ListItemSymptomAdapter(this, selectedItems);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);

        updateSubmitState();
    }

    /**
     * 提交按钮的敏感状态
     */
    private void updateSubmitState() {
        // Submit is enabled only while the basket has at least one row.
        if (adapter.isEmpty()) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundles.saveInstanceState(this, bundle);
    }

    /**
     * Registering in onResume and unregistering in onPause means delete events arrive only while
     * this screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Removes the item, matched by equals, from both the shown list and pendingItems, then
     * refreshes the list and the submit button.
     */
    @Subscribe
    public void delete(ListItemPossibleSymptomModel item) {
        selectedItems.remove(item);
        appContext.pendingItems.remove(item);

        adapter.notifyDataSetChanged();

        updateSubmitState();

    }
}
