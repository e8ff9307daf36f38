/*
 * Walks the user through the questions of one symptom in a view pager and collects the checked
 * options. onCreate sends a QuestionListTask for the symptom id and the user's sex, and the loaded
 * list becomes one QuestionFragment per question. Bus events drive the rest: a CheckEvent adds or
 * removes an option id, and a PositionEvent past the last question opens PossibleListAcvity with
 * the symptom and those ids.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.symptom.adapter.QuestionFragmentStateAdapter;
import com.lanrelor.rubik.symptom.event.CheckEvent;
import com.lanrelor.rubik.symptom.event.PositionEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.lanrelor.rubik.symptom.task.QuestionListTask;
import com.yaming.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * Questioning：问诊
 */
public class QuestionListActivity extends BaseLoadViewFragmentActivity {
    @Icicle
    long classId;
    @Icicle
    String className;
    HackyViewPager viewPager;
    /**
     * Checked option ids as Longs; null until the first CheckEvent arrives.
     */
    private ArrayList selectedIds;

    /**
     * The loaded data must be a list of ListItemQuestion for showQuestions.
     */
    @Override
    public final void onDataLoaded(Object data) {
        showQuestions((ArrayList) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_top_viewpage);

        viewPager = BK.findById(this, R.id.pager);

        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        HeaderView header = new HeaderView(this);
        header.setTitle(className);

        // The request carries the symptom id, plus "1" for a male user and "2" otherwise.
        boolean isMale = SharedPresUtils.isMale(this);
        QuestionListTask task = new QuestionListTask(this, this);
        task.request.add("id", Long.valueOf(classId));
        task.request.add("sex", isMale ? "1" : "2");
        task.request.send();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundles.saveInstanceState(this, savedInstanceState);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.pager;
    }

    /**
     * With null data the adapter gets no questions and no fragments.
     */
    public final void showQuestions(ArrayList data) {
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.questions = data;

        if (data != null) {
            adapter.fragments = new ArrayList<QuestionFragment>();
            for (int i = 0, j = data.size(); i < j; i++) {
                ListItemQuestion item = (ListItemQuestion) data.get(i);
                // Question numbers start at 1: with three distinct questions, the second gets
                // number 2.
                item.number = data.indexOf(item) + 1;
                QuestionFragment fragment = QuestionFragment.newInstance(item, data.size());
                adapter.fragments.add(fragment);
            }
        }

        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // The bus subscriptions below are active only between onResume and onPause.
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Positions are one-based. With total 5, position 3 shows pager index 2, and position 6 is
     * past the end and opens PossibleListAcvity.
     */
    @Subscribe
    public void next(PositionEvent event) {
        if (event != null) {
            if (event.total < event.position) {
                Intent intent = new Intent(QuestionListActivity.this, PossibleListAcvity.class);
                // Packs the symptom id, name and checked option ids; the ids are null when no
                // CheckEvent arrived.
                intent.putExtra("item", new ListItemPossibleSymptomModel(classId, className, this.selectedIds));
                startActivity(intent);
            } else {
                viewPager.setCurrentItem(event.position - 1);
            }
        }
    }

    /**
     * Keeps selectedIds in step with the checkboxes: a checked event appends its id, and an
     * unchecked one removes it.
     */
    @Subscribe
    public void check(CheckEvent event) {
        if (selectedIds == null) {
            selectedIds = new ArrayList();
        }

        if (event != null) {
            if (event.checked) {
                selectedIds.add(Long.valueOf(event.id));
            } else {
                // Boxing to Long makes ArrayList pick remove(Object), so it deletes the value
                // rather than the element at that index.
                selectedIds.remove(Long.valueOf(event.id));
            }
        }
    }
}
