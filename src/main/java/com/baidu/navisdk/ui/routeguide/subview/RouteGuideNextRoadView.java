/*
 * Drives a route-guidance panel that shows the next maneuver icon, the distance left to it with a
 * progress bar, the road name, the total distance and time remaining, and a speed badge. Data
 * comes in as Bundles, either typed through updateData or keyed through updateFromBundle, and
 * distances are formatted by RoutePlanUtil before the unit parts of the text are resized with
 * spans. updateFromBundle also edits the shared static RoutePlanModel.sNavNodeList when a
 * via-point is near, and refreshHistory rewrites the continue-navigation history from that list
 * while holding its lock. Visibility, slide animations and day or night colors are switched by
 * separate public methods that act on views bound once in the constructor.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.model.ContinueNaviHistoryHelper;
import com.baidu.navisdk.util.SysOSAPI;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.logic.RoutePlanUtil;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RouteGuideNextRoadView extends RouteGuideSubViewBase {
    Context context;
    private RelativeLayout functionTipLayout;
    FrameLayout backHomeLayout;
    private RelativeLayout appDescripLayout;
    ImageView exitTipView;
    private RelativeLayout photoCancelLayout;
    private RelativeLayout loadingPhotoLayout;
    private RelativeLayout noSequenceLayout;
    private RelativeLayout submitRegLayout;
    private ImageView roadIcon;
    private TextView distanceText;
    private ImageView iconView;
    private TextView speedText;
    private ProgressBar progressBar;
    private View panelView;
    TextView roadNameText;
    private TextView totalDistanceText;
    private TextView timeText;
    private boolean isShowing;
    /** Set when a via-point is dropped, until a distance of 120 or more starts the next approach. */
    private boolean viaPointDropped;
    HashMap cache = new HashMap();
    /**
     * Both sizes start at 15 but the constructor replaces them with 15 times the screen density,
     * in pixels, for example 30 on a density of 2.0.
     */
    private int timeTextSize = 15;
    private int distanceTextSize = 15;

    /**
     * Binds every child view from contentView; the three inner layouts are looked up inside
     * photoCancelLayout, so that layout must be found first. updateLocateIcon runs only after
     * iconView and speedText are bound, and init runs last.
     */
    public RouteGuideNextRoadView(Context context, View contentView, SubViewListener listener) {
        this.context = context;
        this.listener = listener;

        functionTipLayout = (RelativeLayout) contentView.findViewById(R.string.function_tip);
        backHomeLayout = (FrameLayout) contentView.findViewById(R.string.back_home);
        appDescripLayout = (RelativeLayout) contentView.findViewById(R.string.app_descrip);
        exitTipView = (ImageView) contentView.findViewById(R.string.exit_tip);
        photoCancelLayout = (RelativeLayout) contentView.findViewById(R.string.photo_cancle);
        loadingPhotoLayout = (RelativeLayout) photoCancelLayout.findViewById(R.string.dialog_loading_photo);
        noSequenceLayout = (RelativeLayout) photoCancelLayout.findViewById(R.string.list_no_sequence);
        submitRegLayout = (RelativeLayout) photoCancelLayout.findViewById(R.string.submit_reg);

        roadIcon = (ImageView) contentView.findViewById(R.string.age);
        distanceText = (TextView) contentView.findViewById(R.string.sex_man);
        progressBar = (ProgressBar) contentView.findViewById(R.string.sex_feman);
        progressBar.setProgress(0);
        appDescripLayout.setOnTouchListener(new DescripTouchListener(this));

        panelView = contentView.findViewById(R.string.photo_take);
        roadNameText = (TextView) contentView.findViewById(R.string.photo_loc);
        totalDistanceText = (TextView) contentView.findViewById(R.string.submit);
        timeText = (TextView) contentView.findViewById(R.string.list_end);
        panelView.setOnTouchListener(new PanelTouchListener(this));

        iconView = (ImageView) contentView.findViewById(R.string.note_import);
        speedText = (TextView) contentView.findViewById(R.string.list_no_data);
        updateLocateIcon();

        // AbsoluteSizeSpan takes pixels by default, so the dp value is scaled by density here; a
        // density of 3.0 gives 45 px.
        timeTextSize = (int) (15 * SysOSAPI.density);
        distanceTextSize = (int) (15 * SysOSAPI.density);
        init();
    }

    /**
     * Locate mode 2 shows one icon and hides the speed number; any other mode shows the speed icon
     * and makes the number visible, which updateSpeed then fills.
     */
    private void updateLocateIcon() {
        if (BNavConfig.pRGLocateMode == 2) {
            iconView.setImageDrawable(JarUtils.getResources().getDrawable(R.drawable.ico_list_item));
            speedText.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(JarUtils.getResources().getDrawable(R.drawable.ico_moneny));
            speedText.setVisibility(View.VISIBLE);
        }
        iconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        LogUtil.e("RouteGuide", "show BEGIN");
        functionTipLayout.setVisibility(View.VISIBLE);
        panelView.setVisibility(View.VISIBLE);
        isShowing = true;
    }

    @Override
    public void hide() {
        functionTipLayout.setVisibility(View.INVISIBLE);
        panelView.setVisibility(View.INVISIBLE);
        isShowing = false;
    }

    /**
     * Update type 1 refreshes the next-maneuver part and type 2 the route totals; any other value,
     * including 0 when the key is missing, is only logged. A null bundle is ignored.
     */
    public void updateData(Bundle bundle) {
        if (bundle != null) {
            LogUtil.e("RouteGuide", "updateData");
            int updatetype = bundle.getInt("updatetype");
            if (1 == updatetype) {
                int remainDist = bundle.getInt("remain_dist");
                int startDist = bundle.getInt("start_dist");
                LogUtil.e("RouteGuide", "next road startDist = " + startDist + " Rem = " + remainDist);
                updateProgress(remainDist, startDist);
                StringBuffer sb = new StringBuffer();
                RoutePlanUtil.formatDistance(remainDist, RoutePlanUtil.UnitLangEnum.ZH, sb);
                setDistanceText(sb.toString());
                // Icon and road name change only when their keys are present, so a bundle without
                // them keeps the previous values on screen.
                if (bundle.containsKey("resid")) {
                    int mResid = bundle.getInt("resid");
                    roadIcon.setImageDrawable(JarUtils.getResources().getDrawable(mResid));
                }
                if (bundle.containsKey("road_name")) {
                    String roadname = bundle.getString("road_name");
                    LogUtil.e("RouteGuide", roadname);
                    roadNameText.setText(roadname);
                }
            } else {
                if (2 == updatetype) {
                    int totaldist = bundle.getInt("totaldist");
                    int totaltime = bundle.getInt("totaltime");
                    StringBuffer sb2 = new StringBuffer();
                    RoutePlanUtil.formatDistance(totaldist, RoutePlanUtil.UnitLangEnum.ZH, sb2);
                    setTotalDistanceText(sb2.toString());
                    String time = RoutePlanUtil.formatTime2(totaltime, 2);
                    setTimeText(time);
                } else {
                    LogUtil.e("RouteGuide", "SimpleGuideModel updateType = " + updatetype);
                }
            }
        }
    }

    /**
     * Turns distances into a 0 to 100 progress value with integer math: start 1000 and remaining
     * 250 give (750 * 100) / 1000 = 75. A zero or negative input fills the bar to 100, and a
     * remaining distance larger than the start distance shows 0.
     */
    private void updateProgress(int remDist, int startDist) {
        int pos;
        if (remDist <= 0 || startDist <= 0) {
            pos = 100;
        } else if (remDist > startDist) {
            pos = 0;
        } else {
            pos = ((startDist - remDist) * 100) / startDist;
        }
        LogUtil.e("RouteGuide", "next road Pos = " + pos + " startDist = " + startDist + " Rem = " + remDist);
        progressBar.setProgress(pos);
    }

    /**
     * Speeds below 3 get one icon, 3 to 5 inclusive another, above 5 a third. In locate mode 2
     * nothing changes, matching the hidden speed text set by updateLocateIcon.
     */
    public void updateSpeed(Integer speed) {
        if (BNavConfig.pRGLocateMode != 2) {
            if (speed.intValue() < 3) {
                iconView.setImageDrawable(JarUtils.getResources().getDrawable(R.drawable.ico_moneny));
            } else if (speed.intValue() >= 3 && speed.intValue() <= 5) {
                iconView.setImageDrawable(JarUtils.getResources().getDrawable(R.drawable.ico_red_small));
            } else if (speed.intValue() > 5) {
                iconView.setImageDrawable(JarUtils.getResources().getDrawable(R.drawable.ico_list_item_1));
            }
            speedText.setText(speed.toString());
        }
    }

    /**
     * Each key is applied on its own, so partial bundles update only their fields. Without
     * remain_dist, mRemdist stays -1 and the via-point branch cannot fire; a missing start_dist
     * reads as 0, which fills the progress bar.
     */
    public void updateFromBundle(Bundle bundle) {
        int mResid = 0;
        int mRemdist = -1;
        if (bundle.containsKey("resid")) {
            mResid = bundle.getInt("resid");
            roadIcon.setImageDrawable(JarUtils.getResources().getDrawable(mResid));
        }
        if (bundle.containsKey("remain_dist")) {
            mRemdist = bundle.getInt("remain_dist");
            updateProgress(mRemdist, bundle.getInt("start_dist"));
            StringBuffer sb = new StringBuffer();
            RoutePlanUtil.formatDistance(mRemdist, RoutePlanUtil.UnitLangEnum.ZH, sb);
            setDistanceText(sb.toString());
        }
        if (bundle.containsKey("road_name")) {
            String roadname = bundle.getString("road_name");
            roadNameText.setText(roadname);
        }
        if (bundle.containsKey("totaldist")) {
            int totaldist = bundle.getInt("totaldist");
            StringBuffer sb2 = new StringBuffer();
            RoutePlanUtil.formatDistance(totaldist, RoutePlanUtil.UnitLangEnum.ZH, sb2);
            setTotalDistanceText(sb2.toString());
        }
        if (bundle.containsKey("totaltime")) {
            int totaltime = bundle.getInt("totaltime");
            String time = RoutePlanUtil.formatTime2(totaltime, 2);
            setTimeText(time);
        }
        // Close to a via-point: drop it from the node list and save the remaining nodes in the background
        if (RoutePlanModel.sNavNodeList.size() >= 3 && (mResid == R.drawable.res_bg_list_top_unselect || mResid == R.drawable.res_bg_more_stroke)) {
            // With readings of 300, 150, 90 and 60 for the same approach, 90 removes the node and
            // sets the flag, 60 does nothing, and the next reading of 120 or more clears the flag
            // for the following via-point.
            if (mRemdist < 120 && mRemdist >= 0 && !viaPointDropped) {
                // Index 1 is the first node after the start, taken here as the via-point being
                // approached. Only the first qualifying bundle of an approach removes it, so later
                // updates near the same point keep the via-points after it.
                viaPointDropped = true;
                RoutePlanModel.sNavNodeList.remove(1);
                // The work runs off the UI thread; the runnable is given this view.
                new Thread(new HistoryRefreshRunnable(this)).start();
            }
        }
        // Checked after the removal step, so one reading cannot both drop a node and re-arm the
        // flag.
        if (mRemdist >= 120) {
            viaPointDropped = false;
        }
    }

    /**
     * Rebuilds the stored history from the current node list, skipping index 0, the start node.
     * For a list of start, B and destination, the history ends up holding B and then the
     * destination.
     */
    final void refreshHistory() {
        // Holds the list's lock, so a node removed on the UI thread meanwhile waits for the
        // rewrite to finish.
        synchronized (RoutePlanModel.sNavNodeList) {
            // Clearing first makes the stored history equal to the list instead of adding to older
            // entries.
            ContinueNaviHistoryHelper.getInstance(context).clearAllHistories();
            for (int i = 1; i < RoutePlanModel.sNavNodeList.size(); i++) {
                ContinueNaviHistoryHelper.getInstance(context).addHistory(RoutePlanModel.sNavNodeList.get(i));
            }
        }
    }

    public void clearCache() {
        cache.clear();
    }

    /**
     * The pattern matches each run of characters that are neither digits nor '<', and gives each
     * run timeTextSize pixels while digits keep the TextView's own size; in "12min" the span
     * covers "min". An empty or null string leaves the old text on screen.
     */
    private void setTimeText(String time) {
        if (!(TextUtils.isEmpty(time))) {
            Spannable sp = new SpannableString(time);
            String regex = "[^0-9<]+";
            Matcher me = Pattern.compile(regex).matcher(time);
            while (me.find()) {
                sp.setSpan(new AbsoluteSizeSpan(timeTextSize), me.start(), me.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            timeText.setText(sp);
        }
    }

    private void setTotalDistanceText(String distance) {
        if (!(TextUtils.isEmpty(distance))) {
            Spannable sp = new SpannableString(distance);
            // '.' is also excluded here, so in "3.5km" the number "3.5" keeps the view's size and
            // only "km" is resized.
            String regex = "[^0-9.<]+";
            Matcher me = Pattern.compile(regex).matcher(distance);
            while (me.find()) {
                sp.setSpan(new AbsoluteSizeSpan(timeTextSize), me.start(), me.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            totalDistanceText.setText(sp);
        }
    }

    /**
     * Same sizing rule as the total distance, applied to the next-maneuver distance with
     * distanceTextSize.
     */
    private void setDistanceText(String distance) {
        if (!(TextUtils.isEmpty(distance))) {
            Spannable sp = new SpannableString(distance);
            String regex = "[^0-9.<]+";
            Matcher me = Pattern.compile(regex).matcher(distance);
            while (me.find()) {
                sp.setSpan(new AbsoluteSizeSpan(distanceTextSize), me.start(), me.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            distanceText.setText(sp);
        }
    }

    /**
     * Called at the end of the constructor, after every view is bound; the body is empty.
     */
    public void init() {

    }

    /**
     * Shows only the tip layout; panel visibility and isShowing are left as they are.
     */
    public void showContainer() {
        functionTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The slide-in is attached only when the road name is not currently on screen (View.isShown
     * also checks ancestors), so a panel already visible does not replay it. The listener is set
     * either way, and the road name and panel are then made visible.
     */
    public void animateInPanel() {
        if (panelView != null) {
            Animation animation = JarUtils.loadAnimation(context, R.anim.nav_panel_in);
            animation.setAnimationListener(new PanelInAnimationListener(this));
            if (!roadNameText.isShown()) {
                panelView.setAnimation(animation);
            }
            roadNameText.setVisibility(View.VISIBLE);
            panelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same slide-in as animateInPanel but without a listener, and the road name's own visibility
     * is not changed.
     */
    public void animateInPanelSilently() {
        if (panelView != null) {
            Animation animation = JarUtils.loadAnimation(context, R.anim.nav_panel_in);
            if (!roadNameText.isShown()) {
                panelView.setAnimation(animation);
            }
            panelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The slide-out is attached only while the road name is shown. The panel is set VISIBLE here
     * so the animation has something to play on; this method never hides it.
     */
    public void animateOutPanel() {
        if (panelView != null) {
            Animation animation = JarUtils.loadAnimation(context, R.anim.nav_panel_out);
            animation.setAnimationListener(new PanelOutAnimationListener(this));
            if (roadNameText.isShown()) {
                panelView.setAnimation(animation);
            }
            panelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only when the description layout, panel and road name are all bound. Colors are opaque
     * ARGB: by day every text uses the same dark gray, and at night the road name turns white and
     * the other texts a lighter gray.
     */
    public void applyTheme(boolean isDay) {
        if (appDescripLayout != null && this.panelView != null && roadNameText != null) {
            appDescripLayout.setBackgroundDrawable(isDay
                    ? JarUtils.getResources().getDrawable(R.drawable.bg_bottom_unselect)
                    : JarUtils.getResources().getDrawable(R.drawable.bg_bottom_select));
            panelView.setBackgroundDrawable(isDay
                    ? JarUtils.getResources().getDrawable(R.drawable.bg_bottom_unselect)
                    : JarUtils.getResources().getDrawable(R.drawable.bg_bottom_select));
            roadNameText.setTextColor(isDay ? 0xFF4C535E : 0xFFFFFFFF);
            totalDistanceText.setTextColor(isDay ? 0xFF4C535E : 0xFFB3BCC1);
            timeText.setTextColor(isDay ? 0xFF4C535E : 0xFFB3BCC1);
            speedText.setTextColor(isDay ? 0xFF4C535E : 0xFFB3BCC1);
        }
    }

    /**
     * Shows the tip and back-home layouts and removes the exit tip from the layout with GONE.
     * clearAnimation drops any pending animation on back-home so it stays where it is shown.
     */
    public void showCompactPanel() {
        if (functionTipLayout != null && backHomeLayout != null && exitTipView != null) {
            functionTipLayout.setVisibility(View.VISIBLE);
            backHomeLayout.setVisibility(View.VISIBLE);
            backHomeLayout.clearAnimation();
            exitTipView.setVisibility(View.GONE);
        }
    }
}
