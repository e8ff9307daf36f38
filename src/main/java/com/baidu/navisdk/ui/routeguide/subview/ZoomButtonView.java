/*
 * Drives the zoom-in, zoom-out and full-view buttons of the route-guidance map, sending each
 * action to the MapControl singleton. A click zooms once or toggles full view. Holding a zoom
 * button starts a 100 ms repeat through handler, which the touch listener arms and stops.
 * updateZoomButtons sets the two enabled flags from the map's zoom level, and setNightMode redraws
 * every background and icon for day or night using those flags. The flags only change icons and
 * whether a press starts a repeat; the click listener does not read them.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.navisdk.ui.routeguide.control.MapControl;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;

public class ZoomButtonView {

    Context context;

    private RelativeLayout zoomContainer = null;
    ImageView zoomInButton = null;
    ImageView zoomOutButton = null;
    ImageView fullviewButton = null;
    private View headerView = null;
    private View titleView = null;
    /**
     * Starts true, so icons chosen before the first setNightMode call use the night drawables.
     */
    private boolean nightMode = true;

    /**
     * Read by the touch listener to decide whether a press starts a repeat, and by setNightMode to
     * pick icons; changed only through setZoomInEnabled and setZoomOutEnabled.
     */
    private boolean zoomInEnabled = true;
    private boolean zoomOutEnabled = true;

    Callback callback;

    /**
     * Compares the clicked view with the three buttons; only the full-view button notifies
     * callback, and only when one is set.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.equals(zoomInButton)) {
                MapControl.getInstance().zoomIn();
            } else if (v.equals(zoomOutButton)) {
                MapControl.getInstance().zoomOut();
            } else if (v.equals(fullviewButton)) {
                MapControl.getInstance().switchFullview();
                if (callback != null) {
                    callback.onFullViewClick();
                }
            }
        }
    };

    /**
     * Pressing a zoom button arms a repeat message after 100 ms; lifting or a cancelled gesture
     * stops it. This listener returns false, so the click listener still fires as well, and a
     * short tap zooms exactly once. A disabled button arms no repeat, but still stops its own.
     */
    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The full-view button matches neither branch, so its touches only pass on to the
            // click listener.
            if (v.equals(zoomInButton)) {
                if (zoomInEnabled || event.getAction() != MotionEvent.ACTION_DOWN) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Removing first keeps at most one pending repeat per button, even if a
                        // second down event arrives.
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, 100);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        handler.removeMessages(0);
                    }
                }
            } else if (v.equals(zoomOutButton)) {
                if (zoomOutEnabled || event.getAction() != MotionEvent.ACTION_DOWN) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 100);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        handler.removeMessages(1);
                    }
                }
            }
            return false;
        }
    };

    /**
     * Message 0 zooms in and message 1 zooms out, each re-posting itself every 100 ms until the
     * touch listener removes it. Example: a press held 350 ms gets repeat steps at 100, 200 and
     * 300 ms.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    handler.sendEmptyMessageDelayed(0, 100);
                    MapControl.getInstance().zoomIn();
                    break;
                case 1:
                    MapControl.getInstance().zoomOut();
                    handler.sendEmptyMessageDelayed(1, 100);
                    break;
            }
        }
    };

    /**
     * Looks up the container, the buttons, the header and the title in the given layout, and wires
     * both listeners to all three buttons. No icon or enabled state is set here, so the buttons
     * keep the layout's drawables until updateZoomButtons or setNightMode runs.
     */
    public ZoomButtonView(final Context context, final View view) {
        this.context = context;

        zoomContainer = (RelativeLayout) view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.search_edit_hint);
        zoomInButton = (ImageView) view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.search_empty_toast);
        zoomOutButton = (ImageView) view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.list_end_load_text);
        fullviewButton = (ImageView) view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.depart_list_title);
        headerView = view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.note_user_info);
        titleView = view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.doctor_list_title);

        zoomInButton.setOnClickListener(clickListener);
        zoomOutButton.setOnClickListener(clickListener);
        fullviewButton.setOnClickListener(clickListener);

        zoomInButton.setOnTouchListener(touchListener);
        zoomOutButton.setOnTouchListener(touchListener);
        fullviewButton.setOnTouchListener(touchListener);
    }

    public RelativeLayout getContainer() {
        return zoomContainer;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 根据地图缩放级别设置缩放按钮状态
     **/
    public void updateZoomButtons() {
        // Level 3 or lower disables zoom out, level 19 or higher disables zoom in, and any level
        // in between enables both. Example: level 19 leaves only zoom out active.
        int level = MapControl.getInstance().getZoomLevel();
        LogUtil.e("Map", "updateZoomButton. level = " + level);
        // Only the enabled flags and icons change here. A repeat already running keeps going
        // until the finger lifts; the touch listener stops it even on a disabled button.
        if (level <= 3) {
            setZoomInEnabled(true);
            setZoomOutEnabled(false);
        } else if (level >= 19) {
            setZoomInEnabled(false);
            setZoomOutEnabled(true);
        } else {
            setZoomInEnabled(true);
            setZoomOutEnabled(true);
        }
    }

    public void show() {
        zoomContainer.setVisibility(View.VISIBLE);
        // Runs after the container becomes visible and asks the parent to treat the zoom-in
        // button's area as transparent.
        zoomInButton.getParent().requestTransparentRegion(zoomInButton);
    }

    public void hide() {
        zoomContainer.setVisibility(View.GONE);
    }

    /**
     * Stores the flag, then picks one of four icons from the flag and nightMode.
     */
    private void setZoomInEnabled(boolean enable) {
        zoomInEnabled = enable;
        if (enable) {
            zoomInButton.setImageDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_delete_selector)
                    : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_dialg_button_selector));
        } else {
            zoomInButton.setImageDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.bg_white_rectange_black_bound)
                    : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_bottom_selector));
        }
    }

    /**
     * Same as setZoomInEnabled for the zoom-out button, with its own four icons.
     */
    private void setZoomOutEnabled(boolean enable) {
        zoomOutEnabled = enable;
        if (enable) {
            zoomOutButton.setImageDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_hospital_navigation_driver_selector)
                    : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_hospital_navigation_selector));
        } else {
            zoomOutButton.setImageDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_hospital_floor_selector)
                    : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_hospital_navigation_bus_selector));
        }
    }

    /**
     * Stores the mode first, because setZoomOutEnabled and setZoomInEnabled read nightMode when
     * they pick icons. The full-view icon depends on whether RouteGuideFSM's current state is
     * "Fullview", and matches what setFullviewIcon shows in the same case.
     */
    public void setNightMode(boolean nightMode) {

        this.nightMode = nightMode;

        // 设置背景
        zoomInButton.setBackgroundDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.bg_small_button_unselect)
                : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.bg_symptom_age_select));
        zoomOutButton.setBackgroundDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.bg_transparent)
                : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.bg_welcome));

        // Reapplies the current flags, so their icons switch to the new mode without changing
        // which button is enabled.
        setZoomOutEnabled(zoomOutEnabled);
        setZoomInEnabled(zoomInEnabled);

        fullviewButton.setBackgroundDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_hospital_perihery_station_selector)
                : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_left_yigan));
        if ("Fullview".equals(RouteGuideFSM.getInstance().getCurrentState())) {
            fullviewButton.setImageDrawable(this.nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.ic_launcher)
                    : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.ic_launcher120));
        } else {
            fullviewButton.setImageDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.default_ptr_flip)
                    : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.default_ptr_rotate));
        }

        headerView.setBackgroundDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.res_color_type_home_header)
                : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.res_color_type_square_single_selected));
        titleView.setBackgroundDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.res_color_type_home_header)
                : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.res_color_type_square_single_selected));
    }

    /**
     * Picks the full-view icon from the given flag and the current nightMode, using the same four
     * drawables as setNightMode; does nothing while the button is null.
     */
    public void setFullviewIcon(boolean overview) {
        if (null != fullviewButton) {
            if (overview) {
                fullviewButton.setImageDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.ic_launcher)
                        : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.ic_launcher120));
            } else {
                fullviewButton.setImageDrawable(nightMode ? JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.default_ptr_flip)
                        : JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.default_ptr_rotate));
            }
        }
    }

}
