/*
 * Provides exactly two pages for a FragmentPagerAdapter, each a QueryPaySearchFragment built from
 * its position, titled outpatient fees for page 0 and inpatient fees for page 1.
 */
package com.lanrelor.rubik.querypay.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.rubik.querypay.activity.QueryPaySearchFragment;

public class ReportPagerAdapter extends FragmentPagerAdapter {

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        // The position, 0 or 1, is passed straight to newInstance, so getCount and this method
        // must stay in agreement.
        return QueryPaySearchFragment.newInstance(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the second title; with a count of 2, that means only
        // position 1.
        return position == 0 ? "门诊费用" : "住院费用";
    }
}
