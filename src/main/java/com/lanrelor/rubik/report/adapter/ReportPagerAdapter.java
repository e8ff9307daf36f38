/*
 * Supplies the two tabs of the report search pager for one report type. Each position gets a
 * ReportSearchFragment built with the type and the position. The tab title is taken from string
 * resources: for type 0 the assay out and in titles, and for any other type the examination ones.
 */
package com.lanrelor.rubik.report.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.tianjinshizhongliu.R;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.report.ReportSearchFragment;

public class ReportPagerAdapter extends FragmentPagerAdapter {

    private int reportType = 0;

    public ReportPagerAdapter(FragmentManager fm, int type) {
        super(fm);
        reportType = type;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position, so state
        // stays in the fragment's arguments and its saved state.
        return ReportSearchFragment.newInstance(reportType, position);
    }

    @Override
    public final int getCount() {
        // Exactly two pages; ReportSearchFragment treats position 0 as the card tab and 1 as the
        // inpatient tab.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // As in ReportSearchActivity, only type 0 counts as assay; position 0 gets the "out" title
        // and position 1 the "in" title.
        if (reportType == 0) { // 检验报告
            if (position == 0) {
                return AppContext.getInstance().getString(R.string.report_assay_out);
            } else {
                return AppContext.getInstance().getString(R.string.report_assay_in);
            }
        } else { // 检查报告
            if (position == 0) {
                return AppContext.getInstance().getString(R.string.report_exam_out);
            } else {
                return AppContext.getInstance().getString(R.string.report_exam_in);
            }
        }
    }
}
