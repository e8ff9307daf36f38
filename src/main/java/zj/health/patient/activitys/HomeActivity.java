/*
 * Shows the home screen: a looping picture pager with one indicator dot per picture, a login
 * button and a grid of menu entries that each open another screen. onCreate fills the pager from
 * stored picture data first, then sends a request whose result is saved, reloaded into a fresh
 * item array and pushed into a new adapter along with a rebuilt dot row. The items field is shared
 * between the pager adapter and the banner click handler. Auto-scrolling follows the activity's
 * pause and resume. Pressing back twice within three seconds closes the screen.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.article.ArticleTabCategroryActivity;
import com.lanrelor.rubik.healthpedia.HealthCategoryActivity;
import com.lanrelor.rubik.location.HospitalDetailActivity;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.more.MoreMainActivity;
import com.lanrelor.rubik.querypay.activity.QueryPaySearchActivity;
import com.lanrelor.rubik.querypay.activity.QueueNumMianActivity;
import com.lanrelor.rubik.registration.DepartListActivity;
import com.lanrelor.rubik.report.ReportMainActivity;
import com.lanrelor.rubik.symptom.SymptomCheckActivity;
import com.lanrelor.tianjinshizhongliu.R;
import com.yaming.httpclient.RequestCallback;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.BK;
import zj.health.patient.utils.Toaster;

public class HomeActivity extends Activity {
	// Views are bound by HomeActivity$$ViewInjector.
	AutoLoopViewPager pager;
	ImageView loginButton;
	TextView headerText;
	ImageView firstDot;
	TableRow dotRow;
	LinearLayout lbBox;
	private HomePagerAdapter adapter;
	/**
	 * Key order matches the pager positions, so the banner click handler can look up the current
	 * item by the pager's index.
	 */
	SparseArray<HomePagerAdapter.HomePagerItem> items = new SparseArray<HomePagerAdapter.HomePagerItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_home);

		// The view fields are null until this call, so every pager and dot setup below must come
		// after it.
		BK.inject(this);

		pager.setNoteText(headerText);
		pager.setFocused(R.drawable.bg_dot_focused);
		pager.setNormal(R.drawable.bg_dot_normal);
		// The pager is first filled from whatever picture data is already stored locally; the
		// network result later replaces it.
		HomePageConfig.loadTopPictures(this, items);
		adapter = new HomePagerAdapter(this, items);
		pager.setAdapter(adapter);

		// items is assigned at declaration, so this test always passes and one dot is drawn for
		// each item that loadItems put in the array.
		if (items != null) {
			addDots(items.size());
		}
		adapter.refresh();
		pager.setChange(true);

		RequestCallback callback =new RequestCallback() {
			@Override
			public int getLoadingTextId() {
				return 0;
			}

			@Override
			public Object parse(JSONObject jsonObject) {
				return jsonObject;
			}

			@Override
			public void onError(Message message) {

			}

			@Override
			public int getErrorTextId(int code) {
				return 0;
			}

			@Override
			public void onFinish() {

			}

			@Override
			public void onResult(Object data) {
				JSONObject result=(JSONObject) data;
				// The field is replaced rather than cleared. The banner click handler reads the
				// field each time it runs, so it sees the new array.
				items = new SparseArray<HomePagerAdapter.HomePagerItem>();
				new HomePagerAdapter(HomeActivity.this, items);
				pager.getDots().clear();
				JSONArray ja = result.optJSONArray("list");
				HomePageConfig.saveTopPictures(getApplicationContext(), ja);
				HomePageConfig.loadTopPictures(HomeActivity.this, items);
				HomePagerAdapter newAdapter = new HomePagerAdapter(HomeActivity.this, items);
				pager.setAdapter(newAdapter);

				// The dot count comes from the response's list length, not from items.size(). When
				// the response has no list array, addDots is skipped and dotRow keeps the dots
				// drawn earlier.
				if (ja != null) {
					addDots(ja.length());
				}
				newAdapter.refresh();
				pager.setChange(true);


			}
		};

		AppHttpRequest request = new AppHttpRequest(this, callback);
		request.api = "P010001";
		request.add("client_type", 0);
		request.send();


		lbBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null item means the pager position has no entry in the array, and the click is
				// ignored.
				HomePagerAdapter.HomePagerItem item=items.get(pager.getCurrentItem());
				if(item!=null){
					Intent it = new Intent(HomeActivity.this, NewsDetailActivity.class);
					it.putExtra("item", item);
					startActivity(it);
				}
			}
		});
		//版本更新升级
		UpdateUitl.checkUpdate(this, false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// This screen closes when it receives an intent with the exit extra set to true.
		// UpdataExitListener sends such an intent with CLEAR_TOP and SINGLE_TOP.
		if(intent!=null&&intent.getBooleanExtra("exit", false)){
			finish();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Auto-scroll is restarted only when the pager's own flag allows it, while onPause always
		// stops it.
		if (pager.autoScroll) {
			pager.startAutoScroll();
		}
		// The image is set on every resume, so it reflects a login or logout done on another
		// screen.
		if(AppContext.isLogin){
			loginButton.setImageResource(R.drawable.btn_user_logined_selector);
		}else{
			loginButton.setImageResource(R.drawable.btn_user_unlogin_selector);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		pager.stopAutoScroll();
	}

	public void selftest(View v) {
		startActivity(new Intent(this, SymptomCheckActivity.class));
	}



	void healthPedia(View v) {
		startActivity(new Intent(this, HealthCategoryActivity.class));
	}


	void register(View v) {
		Intent it=new Intent(this, QueryPaySearchActivity.class);
		this.startActivity(it);

	}

	void article(View v) {
		startActivity(new Intent(this, ArticleTabCategroryActivity.class));
	}

	void report(View v) {
		startActivity(new Intent(this, ReportMainActivity.class));
	}

	void askonline(View v) {
		startActivity(new Intent(this, QueueNumMianActivity.class));
	}

	void navigation(View v) {
		// In test mode the map screen is shown; otherwise the hospital detail is shown as a web
		// page.
		if (AppConfig.isTestMode) {
			startActivity(new Intent(this, HospitalDetailActivity.class));
		} else {
			startActivity(new Intent(this, HospitalWebDetailActivity.class));
		}
	}

	void depart(View v) {
		startActivity(new Intent(this, DepartListActivity.class));
	}

	void more(View v) {
		startActivity(new Intent(this, MoreMainActivity.class));
	}

	/**
	 * A count of zero or less returns early and leaves the old dots in place. Otherwise the row is
	 * emptied and refilled. For example, a count of 3 gives one focused dot followed by two normal
	 * dots, each 15 by 15 pixels with a left margin of 7 pixels. All three are also appended to
	 * the pager's dotViews.
	 */
	void addDots(int count) {
		if (count <= 0)
			return;
		dotRow.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setAdjustViewBounds(true);
			if (i == 0) {
				imageView.setImageResource(R.drawable.bg_dot_focused);
			} else {
				imageView.setImageResource(R.drawable.bg_dot_normal);
			}

			TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
					15, 15);
			layoutParams.leftMargin = 7;
			layoutParams.gravity = Gravity.CENTER_VERTICAL;
			dotRow.addView(imageView, layoutParams);
			pager.dotViews.add(imageView);
		}
	}

	private long lastExitTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first back press records the time, shows the tip and consumes the event. For
			// example, a first press at 10000 ms and a second at 11500 ms are 1500 ms apart, so
			// the second press finishes the activity. Keys other than back return false.
			if (System.currentTimeMillis() - lastExitTime >= 3000) {
				lastExitTime = System.currentTimeMillis();
				Toaster.show(this, R.string.exit_tip);
				return true;
			} else {

				this.finish();
			}
		}

		return false;
	}

	private long pollInterval = 50;

}
