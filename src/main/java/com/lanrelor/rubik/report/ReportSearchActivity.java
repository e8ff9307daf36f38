/*
 * Hosts the two-tab report search screen for one report type. The type comes from the intent extra
 * "type" (default 0) or from saved state, and it picks the header title. It is also passed to
 * ReportPagerAdapter, which builds one ReportSearchFragment per tab. Swiping between pages is
 * blocked, so pages change through the tab strip.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.tianjinshizhongliu.R;
import com.lanrelor.rubik.report.adapter.ReportPagerAdapter;
import com.yaming.widget.HackyViewPager;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {
    HackyViewPager pager;
    PagerSlidingTabStrip tabStrip;
    @Icicle
    int type;

    private ReportPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance uses its saved type instead of re-reading the intent.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            type = getIntent().getIntExtra("type", 0);
        }
        setContentView(R.layout.layout_report_pager_tab);
        // Only 0 selects the assay title; every non-zero type gets the examination title.
        if (type == 0) { // 检验报告
            new HeaderView(this).setTitle(R.string.report_title_assay);
        } else { // 检查报告
            new HeaderView(this).setTitle(R.string.report_title_exam);
        }
        pager = BK.findById(this, R.id.pager);
        tabStrip = BK.findById(this, R.id.tabs);
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager(), type);

        tabStrip.setShouldExpand(true);
        pager.setScrollForbiden(true);
        // Returning true consumes every touch on the pager, so a swipe never changes the page.
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 禁示左右滑动
            }
        });
        // The adapter must be set first, because PagerSlidingTabStrip.setViewPager throws if the
        // pager has no adapter and reads the tab titles from it.
        pager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(pager);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
