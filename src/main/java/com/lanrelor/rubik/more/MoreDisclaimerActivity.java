package com.lanrelor.rubik.more;

import android.os.Bundle;

import com.umed.rubik.more.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Service terms in test mode: the disclaimer as local text instead of the web page.
 */
public class MoreDisclaimerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more_disclaimer);
		// The header gets a title only; this screen adds no back button, unlike the fee screens.
		new HeaderView(this).setTitle(R.string.more_s);
	}
}
