/*
 * Builds a route-guide subview where four catalog buttons start a POI space search, the results
 * are drawn as map layer 4, and a chosen result can be added to the route as a via point. The
 * constructor inflates the layout, wires the click handlers, registers a PoiSearchObserver with
 * the BNPoiSearcher singleton and attaches the view to its container at once. A catalog click sets
 * catalogCode and catalogIndex and calls startSearch. The observer reports results back through
 * updateBkgLayer and the package-private fields searchReady, searchCount and headButton.
 * onPoiSelected fills selectedPoi for addViaPoint, and release detaches the view and unregisters
 * the observer.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcher;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcherObserver;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.PoiSearchModel;
import com.baidu.navisdk.model.datastruct.SearchCircle;
import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideHelper;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideMapHelper;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.ArrayList;

public class FirstAidDetailView extends RouteGuideSubViewBase implements
		View.OnClickListener {

	private ViewGroup container;
	private View rootView;
	private LinearLayout bottomLayout;
	private LinearLayout expertLayout;
	private RelativeLayout registerLayout;
	private ImageView onlineIcon;
	private RelativeLayout doctorLayout;
	private ImageView checkIcon;
	private RelativeLayout moreLayout;
	private TextView online1Text;
	private RelativeLayout clinicLayout;
	ImageButton headButton;
	private ImageView manualIcon;
	private TextView surgeryText;
	private TextView symptomText;
	private TextView articleText;
	private TextView frontText;
	private ImageView reportIcon;
	private TextView poiNameText;
	private ImageView registerEditIcon;
	private TextView releaseLabel;

	/**
	 * Null until onPoiSelected runs; addViaPoint passes whatever is stored here, including the
	 * empty SearchPoi left by an out-of-range index.
	 */
	private SearchPoi selectedPoi;
	/**
	 * Stays -1 until the first catalog press, then holds 0 to 3; it picks the search radius and is
	 * passed to updateBkgCache as the cache slot.
	 */
	private int catalogIndex = -1;
	/**
	 * Used only by applyTheme; any entry may be null if the layout lacks that id, and each entry
	 * is checked before use.
	 */
	private View[] categoryViews;
	/**
	 * Incremented by the observer after each successful result; while it is 0, startSearch centers
	 * on the current position instead of the screen center.
	 */
	int searchCount = 0;

	/**
	 * Set by enterViaMode and cleared by returnAction; it decides what onBackPressed does and
	 * whether onPoiSelected keeps the refreshing bar shown.
	 */
	private boolean viaPointMode = false;
	Activity activity;
	private RelativeLayout startLayout;
	private LinearLayout refreshingLayout;
	// 搜索相关
	int catalogCode;
	/**
	 * Hex strings read from an array resource; onClick reads indices 0 to 3, so the array needs at
	 * least four entries.
	 */
	private String[] catalogCodes;
	private String[] catalogNames;
	/**
	 * The area of the last search; the observer reuses it for its online retry, and
	 * updateMapStatus centers the map on it.
	 */
	SearchCircle searchCircle;
	/**
	 * False until the first successful result, so resumeSearch does nothing before a search has
	 * ever succeeded.
	 */
	boolean searchReady;

	/**
	 * One instance is registered in the constructor and removed in release; the same object must
	 * be passed to both calls for the removal to match.
	 */
	private BNPoiSearcherObserver observer = new PoiSearchObserver(this);

	public FirstAidDetailView(Activity act, ViewGroup container,
			SubViewListener listener) {
		this.activity = act;
		this.listener = listener;
		this.container = container;

		rootView = JarUtils.inflate(act,
				R.layout.layout_fristaid_detail, null);

		bottomLayout = (LinearLayout) rootView
				.findViewById(R.string.pull_to_refresh_from_bottom_pull_label);
		releaseLabel = (TextView) rootView
				.findViewById(R.string.pull_to_refresh_from_bottom_release_label);
		expertLayout = (LinearLayout) rootView
				.findViewById(R.string.ico_home_expert);
		registerLayout = (RelativeLayout) rootView
				.findViewById(R.string.ico_home_register);
		reportIcon = (ImageView) rootView.findViewById(R.string.ico_home_report);
		symptomText = (TextView) rootView
				.findViewById(R.string.ico_home_symptom);
		doctorLayout = (RelativeLayout) rootView
				.findViewById(R.string.ico_home_doctor);
		onlineIcon = (ImageView) rootView.findViewById(R.string.ico_home_online);
		articleText = (TextView) rootView
				.findViewById(R.string.ico_home_artical);
		moreLayout = (RelativeLayout) rootView
				.findViewById(R.string.ico_home_more);
		checkIcon = (ImageView) rootView.findViewById(R.string.ico_check);
		frontText = (TextView) rootView.findViewById(R.string.ico_front);
		clinicLayout = (RelativeLayout) rootView.findViewById(R.string.ico_clinic);
		registerEditIcon = (ImageView) rootView
				.findViewById(R.string.ico_register_edit);
		online1Text = (TextView) rootView
				.findViewById(R.string.ico_online_1);

		categoryViews = new View[] { rootView.findViewById(R.string.ico_home_hospital),
				rootView.findViewById(R.string.ico_home_bike),
				rootView.findViewById(R.string.ico_back) };

		startLayout = (RelativeLayout) rootView
				.findViewById(R.string.ico_home_start);
		surgeryText = (TextView) rootView
				.findViewById(R.string.ico_home_surgery);
		poiNameText = (TextView) rootView
				.findViewById(R.string.ico_home_hospital_news);
		manualIcon = (ImageView) rootView.findViewById(R.string.ico_home_manual);
		refreshingLayout = (LinearLayout) rootView
				.findViewById(R.string.pull_to_refresh_from_bottom_refreshing_label);

		// The selected-POI panel stays hidden until onPoiSelected shows it.
		startLayout.setVisibility(View.GONE);
		setRefreshing(false);
		headButton = (ImageButton) rootView.findViewById(R.string.head_text);
		// The head button stays hidden and unclickable until the observer makes it clickable after
		// a successful search.
		headButton.setVisibility(View.INVISIBLE);
		headButton.setClickable(false);
		setHeadImage(R.drawable.user_unlogin_select);

		headButton.setOnClickListener(new HeadButtonClickListener(this));
		catalogCodes = JarUtils.getResources().getStringArray(R.array.both);
		catalogNames = JarUtils.getResources().getStringArray(R.array.none);

		bottomLayout.setOnClickListener(this);
		registerLayout.setOnClickListener(this);
		doctorLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		clinicLayout.setOnClickListener(this);
		manualIcon.setOnClickListener(this);
		startLayout.setOnClickListener(this);
		refreshingLayout.setOnClickListener(this);

		// From here on, search events from the singleton reach this view until release calls
		// deleteObserver.
		BNPoiSearcher.getInstance().setObserver(observer);
		searchReady = false;

		this.container.addView(rootView);
	}

	
	@Override
	protected void show() {
		// The null check matters because release sets rootView to null.
		if (rootView != null) {
			rootView.setVisibility(View.VISIBLE);
		}
		super.show();
	}

	@Override
	protected void hide() {
		if (rootView != null) {
			rootView.setVisibility(View.GONE);
		}
		super.hide();
	}

	public void release() {
		// Once rootView is null, later show and hide calls only reach the base class; the observer
		// is removed even if the view was already detached.
		if (container != null && rootView != null) {
			container.removeView(rootView);
			rootView = null;
		}
		BNPoiSearcher.getInstance().deleteObserver(observer);
	}

	@Override
	public void onClick(View v) {
		// The four catalog views map to catalogCodes indices 0, 1, 2 and 3; each code is built by
		// putting "0x" in front of the stored string and calling Integer.decode, which throws
		// NumberFormatException if the text is not hex or does not fit in a signed int.
		int id = v.getId();
		if (R.string.pull_to_refresh_from_bottom_pull_label == id) {
			onBackPressed();
		} else if (R.string.ico_home_register == id) {
			// catalogIndex is assigned before startSearch, so the radius check in startSearch sees
			// the index of this press.
			catalogCode = 0xffffffff & Integer.decode("0x" + catalogCodes[0]);
			catalogIndex = 0;
			startSearch();
		} else if (R.string.ico_home_doctor == id) {
			catalogCode = 0xffffffff & Integer.decode("0x" + catalogCodes[1]);
			catalogIndex = 1;
			startSearch();
		} else if (R.string.ico_home_more == id) {
			catalogCode = 0xffffffff & Integer.decode("0x" + catalogCodes[2]);
			catalogIndex = 2;
			startSearch();
		} else if (R.string.ico_clinic == id) {
			catalogCode = 0xffffffff & Integer.decode("0x" + catalogCodes[3]);
			catalogIndex = 3;
			startSearch();
		} else if (R.string.ico_home_manual == id) {
			// Closes the selected-POI panel without changing the search results.
			startLayout.setVisibility(View.GONE);
		} else if (R.string.ico_home_start == id) {
			// Adds whatever selectedPoi currently holds as a via point.
			addViaPoint();
		} else if (R.string.pull_to_refresh_from_bottom_refreshing_label == id) {
			returnAction();
		}
	}

	/**
	 * Steps in order: hide the POI panel, show the loading text, cancel any query still running,
	 * pick a center and radius, choose offline or online mode, then start the async search. The
	 * observer dismisses the loading text when a result arrives; this method dismisses it only
	 * when the search does not start.
	 */
	private void startSearch() {
		if (startLayout != null) {
			startLayout.setVisibility(View.GONE);
		}
		// 设置顶层文字提示
		RouteGuideViewController
				.getInstance()
				.showLoading(
						JarUtils.getResources().getString(R.dimen.margins_50));

		// 取消上次搜索
		BNPoiSearcher.getInstance().cancelQuery();

		// This placeholder is replaced in both branches below.
		GeoPoint center = new GeoPoint();
		int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);

		// 首次搜索优先以当前位置为中心，之后以屏幕中心为中心
		if (searchCount != 0) {
			// Example: with a width of 1080, a height of 1920 and a status bar of 60, the screen
			// point is (540, 930).
			center = RouteGuideMapHelper.getInstance().screenToGeoPoint(
					ScreenUtil.getWidth(activity) / 2,
					(ScreenUtil.getHeight(activity) - statusBarHeight) / 2);
		} else {
			center = RouteGuideHelper.getInstance().getCurrentPoint();
			if (!center.isValid()) {
				center = RouteGuideMapHelper.getInstance().screenToGeoPoint(
						ScreenUtil.getWidth(activity) / 2,
						(ScreenUtil.getHeight(activity) - statusBarHeight) / 2);
			}
		}

		// Example: catalog index 3 gives a radius of 60000, and indices 0 to 2 give 5000.
		int radius = catalogIndex == 3 ? 60000 : 5000;
		searchCircle = new SearchCircle(center, radius);

		// If the local searcher was created, the search runs offline (mode 0) and asks for up to
		// 100 POIs; otherwise it runs online (mode 1) and asks for up to 20.
		final boolean isSupportLocalSearch = BNPoiSearcher.getInstance()
				.isCreateSuccess(0);
		LogUtil.e("RouteGuide", "searchSpace. isSupportLocalSearch = "
				+ isSupportLocalSearch);
		int netMode = -1;
		if (isSupportLocalSearch) {
			LogUtil
					.e("RouteGuide",
							"searchSpace. asynGetPoiByPoint, netMode = NL_Net_Mode_OffLine");
			netMode = 0;
		} else {
			LogUtil
					.e("RouteGuide",
							"searchSpace. asynGetPoiByPoint, netMode = NL_Net_Mode_OnLine");
			netMode = 1;
		}

		// netMode is always 0 or 1 by this point, so poiCount ends up as 100 or 20.
		int poiCount = 0;
		switch (netMode) {
		case 0:
			poiCount = 100;
			break;
		case 1:
			poiCount = 20;
			break;
		default:
			break;
		}

		// Only online mode needs the network; an offline search goes ahead even with no
		// connection.
		if (!NetworkUtils.isNetworkAvailable(activity) && netMode == 1) {
			TipTool
					.onCreateToastDialog(
							activity,
							JarUtils.getResources().getString(
									R.dimen.margins_40));
			RouteGuideViewController.getInstance().dismissLoading();
		} else {
			LogUtil.e("RouteGuide", "searchSpace by catalog:" + catalogCode
					+ " center:" + searchCircle + " in netMode:" + netMode);
			// A false return means no search was started, so the loading text is dismissed here.
			if (!BNPoiSearcher.getInstance().asynSpaceSearchByCatalog(
					catalogCode, searchCircle, poiCount, netMode)) {
				RouteGuideViewController.getInstance().dismissLoading();
			}
		}
	}

	/**
	 * Repeats the last catalog search. Because searchReady is only set after a success,
	 * searchCount is already non-zero, so the new search is centered on the screen.
	 */
	public void resumeSearch() {
		if (searchReady) {
			startSearch();
		}
	}
	
	/**
	 * poiList must be non-null. An empty list clears the background cache and layer 4 and leaves
	 * the map where it is. A non-empty list collects each POI's mViewPoint, shows and updates
	 * layer 4, and then recenters the map on the search circle.
	 */
	void updateBkgLayer(ArrayList<SearchPoi> poiList) {
		LogUtil.e("RouteGuide", "updateBkgLayer()");

		ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
		points.clear();

		if (poiList.size() == 0) {
			BNPoiSearcher.getInstance().updateBkgCache(points, catalogIndex);
			BNPoiSearcher.getInstance().clearBkgCache();
			RouteGuideMapHelper.getInstance().clearLayer(4);
		} else {
			for (SearchPoi poi : poiList) {
				points.add(poi.mViewPoint);
			}
			BNMapController.getInstance().showLayer(4, true);
			BNPoiSearcher.getInstance().updateBkgCache(points, catalogIndex);
			BNMapController.getInstance().updateLayer(4);
			updateMapStatus(poiList);
		}
	}

	/**
	 * Converts the search center into the map's coordinate system with JNITools.LL2MC by dividing
	 * the E6 fields by 100000.0, so 11630000 becomes 116.3. It then sets zoom level 15, rotation
	 * 1, no overlooking and no offsets, and animates over 500. The fields are changed only when a
	 * MapStatus exists.
	 */
	private void updateMapStatus(ArrayList poiList) {
		MapStatus mapStatus = RouteGuideMapHelper.getInstance().getMapStatus();
		if (mapStatus != null) {
			double x = searchCircle.mCenter.getLongitudeE6() / 100000.0;
			double y = searchCircle.mCenter.getLatitudeE6() / 100000.0;
			Bundle b = JNITools.LL2MC(x, y);
			mapStatus._CenterPtX = b.getInt("MCx");
			mapStatus._CenterPtY = b.getInt("MCy");
			mapStatus._Level = 15;
			mapStatus._Rotation = 1;
			mapStatus._Overlooking = 0;
			mapStatus._Xoffset = 0;
			mapStatus._Yoffset = 0;
		}
		RouteGuideMapHelper.getInstance().setMapStatus(mapStatus, 500);
	}

	/**
	 * Called from the constructor, so headButton has to be found before this runs.
	 */
	public void setHeadImage(int resId) {
		headButton.setImageDrawable(JarUtils.getResources().getDrawable(
				resId));
	}

	public void setHeadVisible(boolean isVisible) {

		if (headButton != null) {
			if (isVisible) {
				headButton.setVisibility(View.VISIBLE);
			} else {
				// GONE frees the button's layout space, whereas the INVISIBLE set in the
				// constructor keeps it.
				headButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Reads the shared PoiSearchModel, recenters the map on the chosen POI with a 300 animation
	 * and fills in the POI panel. Only the upper bound of poiIndex is checked, so callers must
	 * pass a value that is not negative.
	 */
	public void onPoiSelected(int poiIndex) {
		LogUtil.e("RouteGuide", "poiIndex = " + poiIndex);
		PoiSearchModel model = (PoiSearchModel) NaviDataEngine.getInstance()
				.getModel("PoiSearchModel");

		// The previous selection is replaced before the bounds check. Example: with 3 POIs, index
		// 3 fails because 3 > 2, and selectedPoi stays an empty SearchPoi.
		selectedPoi = new SearchPoi();
		if (model.getPoiList() == null
				|| poiIndex > model.getPoiList().size() - 1) {
			return;
		}
		selectedPoi = model.getPoiList().get(poiIndex);
		MapStatus mapStatus = RouteGuideMapHelper.getInstance().getMapStatus();
		if (mapStatus != null) {
			double x = selectedPoi.mViewPoint.getLongitudeE6() / 100000.0;
			double y = selectedPoi.mViewPoint.getLatitudeE6() / 100000.0;
			Bundle b = JNITools.LL2MC(x, y);
			mapStatus._CenterPtX = b.getInt("MCx");
			mapStatus._CenterPtY = b.getInt("MCy");
			mapStatus._Rotation = 1;
			mapStatus._Overlooking = 0;
			mapStatus._Xoffset = 0;
			mapStatus._Yoffset = 0;
		}
		RouteGuideMapHelper.getInstance().setMapStatus(mapStatus, 300);

		startLayout.setVisibility(View.VISIBLE);
		// In via mode the refreshing bar stays in place of the bottom bar while the POI panel is
		// shown.
		setRefreshing(viaPointMode);
		manualIcon.setVisibility(View.VISIBLE);
		poiNameText.setText(selectedPoi.mName);
	}

	private void addViaPoint() {
		// A failure is only logged; no message is shown to the user.
		if (!RouteGuideHelper.getInstance().addViaPtToCalcRoute(selectedPoi)) {
			LogUtil.e("RouteGuide", "addViaPtToCalcRoute Failed");
		}
	}

	/**
	 * Shows the refreshing bar, zooms to the route bounds, updates and shows layer 3, keeps layer
	 * 4 shown and hides layer 14.
	 */
	public void enterViaMode() {
		viaPointMode = true;
		setRefreshing(true);
		zoomToRouteBound();
		RouteGuideMapHelper.getInstance().updateLayer(3);
		RouteGuideMapHelper.getInstance().showLayer(3, true);
		RouteGuideMapHelper.getInstance().showLayer(
				4, true);
		RouteGuideMapHelper.getInstance().showLayer(
				14, false);
	}

	private void zoomToRouteBound() {
		BNRoutePlaner.getInstance().zoomToRouteBound();
	}

	/**
	 * Sends the FSM event, closes the search panel, shows the control panel and leaves via mode.
	 */
	private void returnAction() {
		RouteGuideFSM.getInstance().run(
				"[\u8fd4\u56de]\u6309\u94ae\u70b9\u51fb");
		RouteGuideViewController.getInstance().closeSearchPanel();
		RouteGuideViewController.getInstance().showControlPanel();
		viaPointMode = false;
	}

	/**
	 * Outside via mode, only the FSM event is sent, and the panels are left for the state machine
	 * to handle.
	 */
	public void onBackPressed() {
		if (viaPointMode) {
			returnAction();
		} else {
			RouteGuideFSM.getInstance().run(
					"[\u8fd4\u56de]\u6309\u94ae\u70b9\u51fb");
		}
	}

	/**
	 * isDay picks the day drawables and colors, and false picks the night ones; if any view in the
	 * list is null, nothing is changed.
	 */
	public void applyTheme(boolean isDay) {
		if (bottomLayout == null || headButton == null
				|| headButton == null || expertLayout == null
				|| startLayout == null || symptomText == null
				|| articleText == null || online1Text == null
				|| frontText == null || surgeryText == null
				|| poiNameText == null || releaseLabel == null) {
			return;
		}

		bottomLayout
				.setBackgroundDrawable(isDay ? JarUtils
						.getResources().getDrawable(
								R.drawable.bg_bottom_unselect) : JarUtils
						.getResources().getDrawable(
								R.drawable.bg_bottom_select));

		headButton.setBackgroundDrawable(isDay ? JarUtils
				.getResources().getDrawable(
						R.drawable.bg_bottom_unselect) : JarUtils
				.getResources().getDrawable(
						R.drawable.bg_bottom_select));
		if (headButton.isClickable()) {
			headButton.setImageDrawable(isDay ? JarUtils
					.getResources().getDrawable(
							R.drawable.women_body_down) : JarUtils
					.getResources().getDrawable(
							R.drawable.user_unlogin_select));
		} else {
			headButton.setImageDrawable(isDay ? JarUtils
					.getResources().getDrawable(
							R.drawable.women_body_down) : JarUtils
					.getResources().getDrawable(
							R.drawable.user_unlogin_select));
		}

		expertLayout
				.setBackgroundDrawable(isDay ? JarUtils
						.getResources().getDrawable(
								R.drawable.bg_bottom_unselect) : JarUtils
						.getResources().getDrawable(
								R.drawable.bg_bottom_select));
		startLayout
				.setBackgroundDrawable(isDay ? JarUtils
						.getResources().getDrawable(
								R.drawable.bg_bottom_unselect) : JarUtils
						.getResources().getDrawable(
								R.drawable.bg_bottom_select));

		registerLayout
				.setBackgroundDrawable(isDay ? JarUtils
						.getResources().getDrawable(
								R.drawable.bg_rotate_select_1)
						: JarUtils.getResources().getDrawable(
								R.drawable.bg_rotate_unselect));
		doctorLayout
				.setBackgroundDrawable(isDay ? JarUtils
						.getResources().getDrawable(
								R.drawable.bg_rotate_select_1)
						: JarUtils.getResources().getDrawable(
								R.drawable.bg_rotate_unselect));
		clinicLayout
				.setBackgroundDrawable(isDay ? JarUtils
						.getResources().getDrawable(
								R.drawable.bg_rotate_select_1)
						: JarUtils.getResources().getDrawable(
								R.drawable.bg_rotate_unselect));
		moreLayout
				.setBackgroundDrawable(isDay ? JarUtils
						.getResources().getDrawable(
								R.drawable.bg_rotate_select_1)
						: JarUtils.getResources().getDrawable(
								R.drawable.bg_rotate_unselect));

		symptomText.setTextColor(isDay ? 0xff3f484b
				: 0xff88969e);
		articleText.setTextColor(isDay ? 0xff3f484b : 0xff88969e);
		online1Text.setTextColor(isDay ? 0xff3f484b : 0xff88969e);
		frontText.setTextColor(isDay ? 0xff3f484b : 0xff88969e);
		poiNameText.setTextColor(isDay ? 0xff333333
				: 0xffb2ddc1);
		surgeryText.setTextColor(isDay ? 0xff3f484b : 0xff7d8487);

		onlineIcon.setImageDrawable(isDay ? JarUtils
				.getResources().getDrawable(R.drawable.ico_online1)
				: JarUtils.getResources().getDrawable(
						R.drawable.ico_online_lightblue));
		reportIcon.setImageDrawable(isDay ? JarUtils
				.getResources().getDrawable(R.drawable.user_login)
				: JarUtils.getResources().getDrawable(
						R.drawable.toggle_selector));
		checkIcon.setImageDrawable(isDay ? JarUtils
				.getResources().getDrawable(R.drawable.user_unlogin)
				: JarUtils.getResources().getDrawable(
						R.drawable.user_login_select));
		registerEditIcon.setImageDrawable(isDay ? JarUtils
				.getResources().getDrawable(R.drawable.drdp)
				: JarUtils.getResources().getDrawable(
						R.drawable.women_body_up));
		releaseLabel.setTextColor(isDay ? 0xff3f484b
				: 0xff88969e);

		// Null entries are skipped, so a category view missing from the layout does no harm.
		for (int i = 0; i < categoryViews.length; ++i) {
			if (categoryViews[i] != null) {
				categoryViews[i]
						.setBackgroundDrawable(isDay ? JarUtils
								.getResources()
								.getDrawable(
										R.drawable.res_color_type_home_header)
								: JarUtils
										.getResources()
										.getDrawable(
												R.drawable.res_color_type_square_single_selected));
			}
		}
	}

	/**
	 * The refreshing bar and the bottom bar take turns: one is VISIBLE and the other INVISIBLE, so
	 * the layout keeps its size. Nothing happens if either view is null.
	 */
	private void setRefreshing(boolean flag) {
		if (refreshingLayout != null && bottomLayout != null) {
			if (flag) {
				refreshingLayout.setVisibility(View.VISIBLE);
				bottomLayout.setVisibility(View.INVISIBLE);
			} else {
				refreshingLayout.setVisibility(View.INVISIBLE);
				bottomLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
