/*
 * Pages through prebuilt QuestionFragment objects. The fragments list sets the page count, and
 * getItem hands back the stored fragment at each position.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanrelor.rubik.symptom.QuestionFragment;

import java.util.ArrayList;

/**
 * One page per question; fragments stays null when there were no questions.
 */
public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {
    public ArrayList questions;
    public ArrayList<QuestionFragment> fragments;

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager asks getItem for no position while
        // fragments is null.
        return fragments == null ? 0 : fragments.size();
    }
}
