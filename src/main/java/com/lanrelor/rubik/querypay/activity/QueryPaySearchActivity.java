/*
 * Hosts the two fee-query tabs: a HackyViewPager whose pages come from ReportPagerAdapter, shown
 * under a PagerSlidingTabStrip. setShouldExpand(true) has the tabs share the strip's width.
 */
package com.lanrelor.rubik.querypay.activity;

import android.os.Bundle;

import com.lanrelor.rubik.querypay.R$id;
import com.lanrelor.rubik.querypay.R$layout;
import com.lanrelor.rubik.querypay.adapter.ReportPagerAdapter;
import com.yaming.widget.HackyViewPager;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Fee query with two tabs: outpatient fees by card number and inpatient fees by inpatient number.
 */
public class QueryPaySearchActivity extends BaseFragmentActivity {
    HackyViewPager pager;
    PagerSlidingTabStrip tabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_query_pay_pager_tab);
        new HeaderView(this).showBackButton().setTitle("费用查询");
        pager = BK.findById(this, R$id.pager);
        tabStrip = BK.findById(this, R$id.tabs);
        tabStrip.setShouldExpand(true);
        // The pager gets its adapter before tabStrip.setViewPager, since the strip reads the
        // pager's pages when it is linked.
        pager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager()));
        tabStrip.setViewPager(pager);
    }
}
