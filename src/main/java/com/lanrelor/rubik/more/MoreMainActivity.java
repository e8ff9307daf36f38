/*
 * Shows the More screen: a version line built from AppContext.userAgent and four clickable rows.
 * onClick routes by view id. The more_service_role row and the more_update row each behave
 * differently when AppConfig.isTestMode is set. The feedback row opens FeedBackActivity, and
 * btn_weixin opens articleUrl in whichever installed app handles ACTION_VIEW.
 */
package com.lanrelor.rubik.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity implements View.OnClickListener {

	TextView versionName;
	
	private final String articleUrl = "http://article.example/s?id=placeholder";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more);
		versionName = BK.findById(this, R.id.more_version_name);
		BK.findById(this, R.id.more_service_role).setOnClickListener(this);
		BK.findById(this, R.id.more_update).setOnClickListener(this);
		BK.findById(this, R.id.more_feedback).setOnClickListener(this);
		BK.findById(this, R.id.btn_weixin).setOnClickListener(this);
		new HeaderView(this).hideBackButton().setTitle(R.string.more_title);
		versionName.setText(getString(R.string.version_info, AppContext.userAgent));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.more_service_role) {
			// Test mode opens MoreDisclaimerActivity instead of WebClientActivity, which is
			// started with an intent carrying no extras.
			if (AppConfig.isTestMode) {
				startActivity(new Intent(this, MoreDisclaimerActivity.class));
			} else {
				startActivity(new Intent(this, WebClientActivity.class));
			}
		} else if (id == R.id.more_update) {
			// In test mode a fixed toast is shown and UpdateUitl.checkUpdate is never called.
			if (AppConfig.isTestMode) {
				Toast.makeText(this, "当前版本是Demo演示版", Toast.LENGTH_LONG).show();
			} else {
				UpdateUitl.checkUpdate(this, true);
			}
		} else if (id == R.id.more_feedback) {
			startActivity(new Intent(this, FeedBackActivity.class));
		}else if(id == R.id.btn_weixin){				
			// If no installed app can handle this ACTION_VIEW intent, startActivity throws
			// ActivityNotFoundException.
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(articleUrl));
			startActivity(intent);
		}
	}
}
