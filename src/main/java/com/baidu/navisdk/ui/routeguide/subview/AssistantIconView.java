/*
 * Keeps up to three route-guidance hint icons on screen, each in a CircleProgressImageView slot
 * whose ring shows progress. Updates arrive as a Bundle through onBundleUpdate, and dispatchUpdate
 * routes them by update type (1, 2 or 3) to the show, progress or hide handler. assistList holds
 * one AssistEntry per filled slot, in slot order, so list index i describes assistViews[i]. Hiding
 * takes two calls. The first fills the ring to 100 and posts a delayed message. A call that finds
 * the ring already full removes the entry and shifts the later hints forward.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.baidu.navisdk.comapi.base.MsgHandler;
import com.baidu.navisdk.comapi.routeguide.RouteGuideParams;
import com.baidu.navisdk.ui.routeguide.model.RGCacheStatus;
import com.baidu.navisdk.ui.routeguide.subview.widget.CircleProgressImageView;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.vi.VMsg;

import java.util.ArrayList;

public class AssistantIconView extends RouteGuideSubViewBase {

    /**
     * Three slots, filled from assistViewIds in the constructor; slot 0 is the first position a
     * new hint takes.
     */
    private CircleProgressImageView[] assistViews;
    Context context;
    private View closeView;
    private RelativeLayout tipLayout;
    ImageView rightIcon;
    ImageView bottomIcon;

    /**
     * View ids for slots 0, 1 and 2, in that order; the constructor reads exactly three of them.
     */
    private static final int assistViewIds[] = { com.lanrelor.tianjinshizhongliu.R.string.barcode_capture_tip, com.lanrelor.tianjinshizhongliu.R.string.article_source,
            com.lanrelor.tianjinshizhongliu.R.string.week_1 };

    /**
     * Raw list of AssistEntry, at most three long because receiveShowInfo only appends while it
     * holds fewer than three; entry i describes slot assistViews[i].
     */
    private ArrayList assistList;
    /**
     * Filled in the constructor, mapping each key i below typeIcons.length to
     * AssistIconRes.assistFlags[i].
     */
    private SparseIntArray assistTypeMap;

    /**
     * Notified when rightIcon is clicked; while it is null the click does nothing.
     */
    AssistListener listener;

    public void setListener(final AssistListener listener){
        this.listener = listener;
    }

    /**
     * Treats message what 2 as a hide request: arg1 is the hint type and arg2 its speed, both
     * passed straight to receiveHideInfo. Other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler(){
        public void handleMessage(final android.os.Message msg) {
            switch (msg.what) {
                case 2:
                    if (msg != null) {
                        receiveHideInfo(0, msg.arg1, msg.arg2);
                    }
                    break;

                default:
                    break;
            }
        };
    };

    /**
     * Builds the type map, looks up the views in the given layout and hides every slot, rightIcon
     * and bottomIcon, so nothing shows until a show update arrives. Each lookup result is used
     * without a null check, so the layout must contain every id read here.
     */
    public AssistantIconView(final Context context, final View view, final SubViewListener subViewListener) {
        this.context = context;
        VMsg.registerMessageHandler(msgHandler);

        int length = AssistIconRes.typeIcons.length;
        assistTypeMap = new SparseIntArray(length);
        for (int i = 0; i < length; i++) {
            assistTypeMap.put(i, AssistIconRes.assistFlags[i]);
        }

        assistList = new ArrayList(3);
        tipLayout = (RelativeLayout) view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.function_tip);
        closeView = view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.barcode_light_close);
        assistViews = new CircleProgressImageView[3];
        for (int i = 0; i < assistViews.length; i++) {
            assistViews[i] = (CircleProgressImageView) view.findViewById(assistViewIds[i]);
            assistViews[i].setVisibility(View.GONE);
        }
        rightIcon = (ImageView) view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.week_2);
        rightIcon.setVisibility(View.GONE);
        rightIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(listener != null){
                    listener.onAssistItemClickListener();
                }
            }

        });
        bottomIcon = (ImageView) view.findViewById(com.lanrelor.tianjinshizhongliu.R.string.week_3);
        bottomIcon.setVisibility(View.GONE);
        // Only swaps the background while the finger is down and restores it on up or cancel;
        // returning false leaves the event unconsumed.
        bottomIcon.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // (点击按钮动画)
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    bottomIcon.setBackgroundDrawable(JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.btn_transparent_bg));
                }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    bottomIcon.setBackgroundDrawable(JarUtils.getResources().getDrawable(com.lanrelor.tianjinshizhongliu.R.drawable.routeguide_button_selector));
                }

                return false;
            }
        });
        this.subViewListener = subViewListener;
    }

    @Override
    public void show() {
        // Checks the current state first so the log line and the change happen only on a real
        // transition; only closeView is toggled, and the hint slots keep their own visibility.
        if (closeView.getVisibility() != View.VISIBLE) {
            LogUtil.e("RouteGuide", "AssistantIconUpdate show");
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (closeView.getVisibility() == View.VISIBLE) {
            LogUtil.e("RouteGuide", "AssistantIconUpdate hide");
            closeView.setVisibility(View.GONE);
        }
    }

    /**
     * A missing key reads as 0, so a bundle without updatetype falls to dispatchUpdate's default
     * branch and changes nothing.
     */
    public void onBundleUpdate(final Bundle bundle) {
        int messageId = bundle.getInt("updatetype");
        int nAssistType = bundle.getInt("assisttype");
        int nSpeed = bundle.getInt("speed");
        dispatchUpdate(messageId, nAssistType, nSpeed);
    }

    /**
     * Picks the drawable for a hint. Types 0, 4, 5, 6 and 13 have subtypes: index selects an entry
     * of the matching RouteGuideParams table, and that value indexes the icon table. Any other
     * type indexes typeIcons directly and ignores index. Example: type 4 with index 2 gives
     * blindBendIcons[BlindBendType[2]]. A value outside a table throws
     * ArrayIndexOutOfBoundsException.
     */
    private int resolveAssistIcon(final int nAssistType, final int index) {
        int resid;
        if (nAssistType == 0) {
            resid = AssistIconRes.jointIcons[RouteGuideParams.JointType[index]];
        } else if (nAssistType == 4) {
            resid = AssistIconRes.blindBendIcons[RouteGuideParams.BlindBendType[index]];
        } else if (nAssistType == 5) {
            resid = AssistIconRes.slopeIcons[RouteGuideParams.SlopType[index]];
        } else if (nAssistType == 6) {
            resid = AssistIconRes.rockFallIcons[RouteGuideParams.RockFallType[index]];
        } else if (nAssistType == 13) {
            resid = AssistIconRes.narrowIcons[RouteGuideParams.NarrowType[index]];
        } else {
            resid = AssistIconRes.typeIcons[nAssistType];
        }
        return resid;
    }

    /**
     * Draws one hint in a slot and restarts its ring at 0. An index of 3 or more is logged and
     * ignored. Only type 8 shows text: the speed divided by 1000 with integer division, so 65500
     * shows "65". Every other type clears the text.
     */
    private void showAssistIcon(final int resid, final int index, final int assistType, final int speed) {
        if (index >= assistViews.length) {
            LogUtil.e("RouteGuide", "set assist view failed!");
        } else {
            LogUtil.e("RouteGuide", "AssistantIconUpdate resid: " + resid + " index:" + index);
            CircleProgressImageView view = assistViews[index];
            view.setProgress(0);
            view.setVisibility(View.VISIBLE);
            if (assistType == 8) {
                view.setText("" + (speed / 1000));
            } else {
                view.setText(null);
            }
            view.setImageDrawable(JarUtils.getResources().getDrawable(resid));
        }
    }

    /**
     * 收到显示提示消息
     * 
     * @param resid
     *            显示图片
     * @param nAssistType
     *            提示类型
     * @param speed
     *            模拟进度
     */
    private void receiveShowInfo(final int resid, final int nAssistType, final int speed) {

        // Four cases. An empty list puts the hint in slot 0. A type already shown is redrawn in
        // its own slot. A new type is appended while there is room. On a full list, a new type
        // replaces an entry of a higher type.
        int size = assistList.size();
        LogUtil.e("RouteGuide", "recieveShowInfo  size=" + size);
        if (size == 0) {
            showAssistIcon(resid, 0, nAssistType, speed);
            AssistEntry entry = new AssistEntry();
            entry.assistType = nAssistType;
            entry.speed = speed;
            assistList.add(entry);
        } else {
            int assistIndex = findAssistIndex(nAssistType);
            if (assistIndex != -1) {
                showAssistIcon(resid, assistIndex, nAssistType, speed);
                ((AssistEntry) assistList.get(assistIndex)).assistType = nAssistType;
                ((AssistEntry) assistList.get(assistIndex)).speed = speed;
            } else {
                // The loop replaces the first entry whose type is greater than the new one, so
                // lower type numbers win the slots. Example: types [1, 7, 9] and new type 3
                // replace the 7 in slot 1; a new type 10 matches nothing and is dropped.
                if (size >= 3) {
                    // 如果原list是满了，3个的，再添加的话，则按照布局里的显示优先级插入相应的位置

                    for (int i = 0; i < assistList.size(); i++) {
                        if (nAssistType < ((AssistEntry) assistList.get(i)).assistType) {
                            showAssistIcon(resid, i, nAssistType, speed);
                            ((AssistEntry) assistList.get(i)).assistType = nAssistType;
                            ((AssistEntry) assistList.get(i)).speed = speed;
                            break;
                        }
                    }
                } else {
                    // 如果原list不满3个，且不存在同类型的，则直接添加在后面
                    showAssistIcon(resid, size, nAssistType, speed);
                    AssistEntry entry = new AssistEntry();
                    entry.assistType = nAssistType;
                    entry.speed = speed;
                    assistList.add(entry);
                }
            }
        }
    }

    /**
     * 处理模拟导航进度提示
     * 
     * @param resid
     *            显示图片
     * @param nAssistType
     *            提示类型
     * @param speed
     *            模拟进度
     */
    private void receiveUpdateInfo(final int resid, final int nAssistType, final int speed) {
        // Passes the speed argument on as the new progress of the slot that holds this type.
        updateAssistProgress(nAssistType, speed);
    }

    /**
     * Linear search over at most three entries; returns the first slot with this type, or -1 when
     * the type is not shown.
     */
    private int findAssistIndex(final int nAssistType) {
        for (int i = 0; i < assistList.size(); i++) {
            if (((AssistEntry) assistList.get(i)).assistType == nAssistType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A type that is not in the list is ignored.
     */
    private void receiveHideInfo(int resid, final int nAssistType, final int speed) {

        int assistIndex = findAssistIndex(nAssistType);
        if (assistIndex != -1) {
            if (assistViews[assistIndex].getProgress() != 100) {
                // 如果进度不是为100，则需要做100%消失动作。
                assistViews[assistIndex].setProgress(100);

                // Posts what 2 with the type and speed to GuideMessageController's handler,
                // delayed by 50 ms. The ring already reads 100, so the next hide call for this
                // type takes the removal branch.
                Message msg = com.baidu.navisdk.ui.routeguide.control.GuideMessageController.getInstance().handler.obtainMessage(2, nAssistType, speed);

                com.baidu.navisdk.ui.routeguide.control.GuideMessageController.getInstance().handler.sendMessageDelayed(msg, 50);

            } else {

                // 如果进度为100，隐藏
                assistList.remove(assistIndex);
                // The entry is already gone, so later entries have moved down one index. This slot
                // is hidden now and is redrawn below if another entry moves into it.
                assistViews[assistIndex].setProgress(100);
                assistViews[assistIndex].setVisibility(View.GONE);
                if (!assistList.isEmpty()) {
                    // 如果隐藏后，list 还有元素，向前移动，

                    if (assistList.size() <= 3) {
                        // Redraws each remaining entry into the slot that matches its new index.
                        // Example: with types [A, B, C], hiding A leaves B in slot 0 and C in slot
                        // 1.
                        for (int i = 0; i < assistList.size(); i++) {

                            // The icon is resolved as at show time, with the stored speed as the
                            // subtype index, so a shifted hint keeps its subtype icon.
                            resid = resolveAssistIcon(((AssistEntry) assistList.get(i)).assistType, ((AssistEntry) assistList.get(i)).speed);

                            assistViews[i].setImageDrawable(JarUtils.getResources().getDrawable(resid));

                            if (((AssistEntry) assistList.get(i)).assistType == 8) {
                                assistViews[i].setText("" + (((AssistEntry) assistList.get(i)).speed / 1000));
                            } else {
                                assistViews[i].setText("");
                            }

                            // Uses the progress last stored by updateAssistProgress, so a shifted
                            // hint keeps its fill level instead of restarting at 0.
                            assistViews[i].setProgress(((AssistEntry) assistList.get(i)).progress);
                            assistViews[i].setVisibility(View.VISIBLE);
                        }
                    }
                    // 换完图标之后，判断是否需要隐藏
                    if (assistList.size() != 3) {
                        // Slots from the new list size up to 2 have no entry and are hidden; for
                        // example, slot 2 once two entries remain.
                        for (int i = assistList.size(); i < 3; i++) {
                            LogUtil.e("RouteGuide", "AssistantIconUpdate recieveHideInfo resid: " + resid + " mAssistProgressView" + i);
                            assistViews[i].setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes an update by type. Type 1 resolves the icon, using nSpeed as the subtype index, and
     * shows it. Type 2 sets the progress and type 3 hides the hint. Other values are ignored. The
     * same nSpeed value is thus a subtype index, a speed or a progress, depending on the update.
     */
    private void dispatchUpdate(final int messageId, final int nAssistType, final int nSpeed) {

        switch (messageId) {
            case 1:
                int resid = resolveAssistIcon(nAssistType, nSpeed);
                LogUtil.e("RouteGuide", "AssistantIconUpdate UPDATE_TYPE_SHOW! nAssistType:" + nAssistType + ",nSpeed:" + nSpeed);
                receiveShowInfo(resid, nAssistType, nSpeed);
                break;
            case 2:
                LogUtil.e("RouteGuide", "AssistantIconUpdate UPDATE_TYPE_UPDATE! nAssistType:" + nAssistType + ",nSpeed:" + nSpeed);
                receiveUpdateInfo(0, nAssistType, nSpeed);
                break;
            case 3:
                LogUtil.e("RouteGuide", "AssistantIconUpdate UPDATE_TYPE_HIDE! nAssistType:" + nAssistType + ",nSpeed:" + nSpeed);
                receiveHideInfo(0, nAssistType, nSpeed);
                break;
            default:
                break;
        }

    }

    /**
     * Stores the progress in the entry as well as in the ring, because receiveHideInfo redraws
     * shifted hints from the entry. A type that is not shown gives -1, and the update is dropped.
     */
    private void updateAssistProgress(final int nAssistType, final int curProgress) {

        int index = findAssistIndex(nAssistType);
        if (index >= 0 && index < assistViews.length && index < assistList.size()) {
            ((AssistEntry) assistList.get(index)).assistType = nAssistType;
            ((AssistEntry) assistList.get(index)).progress = curProgress;
            assistViews[index].setProgress(curProgress);
        }
    }

    /**
     * @MethodName clearAssist
     * @Description 清除所有attach显示
     */
    public void clearAssist() {
        // Empties the list and hides all three slots. Rings keep their last progress until the
        // next show resets them to 0.
        assistList.clear();
        LogUtil.e("RouteGuide", "AssistantIconUpdate Clear");
        for (int i = 0; i < assistViews.length; i++) {
            assistViews[i].setVisibility(View.GONE);
        }
    }

    @Override
    public String toString() {
        // Debug text that lists each entry as (type, speed), then each slot as (text, visibility
        // code).
        StringBuilder sb = new StringBuilder();
        sb.append("assist array list= " + assistList.size() + "[");
        AssistEntry e;
        for (Object object : assistList) {
            e = (AssistEntry) object;
            sb.append("(" + e.assistType + "," + e.speed + ")");
        }
        sb.append("]");
        sb.append("text view = [");
        CircleProgressImageView progressImageView;
        for (int i = 0; i < assistViews.length; i++) {
            progressImageView = assistViews[i];
            sb.append("(" + progressImageView.getText() + ", " + progressImageView.getVisibility() + ")");
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Repositions rightIcon from RGCacheStatus.sOrientation, not from newConfig, and returns early
     * if any slot view is null.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        for (int i = 0; i < assistViews.length; i++) {
            if (null == assistViews[i]) {
                return;
            }
        }

        if (rightIcon != null) {
            // Portrait places the icon below closeView with a 14 dp left margin. Landscape places
            // it right of closeView and below tipLayout with a 20 dp top margin. Each branch
            // builds fresh LayoutParams, so no rule from the other orientation carries over.
            if (RGCacheStatus.sOrientation == 1) {// 竖屏
                RelativeLayout.LayoutParams rightIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                rightIconParams.leftMargin = ScreenUtil.dip2px(context, 14);
                rightIconParams.addRule(RelativeLayout.BELOW, closeView.getId());
                rightIcon.setLayoutParams(rightIconParams);
            } else {// 横屏
                RelativeLayout.LayoutParams rightIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                rightIconParams.leftMargin = ScreenUtil.dip2px(context, 0);
                rightIconParams.topMargin = ScreenUtil.dip2px(context, 20);
                rightIconParams.addRule(RelativeLayout.RIGHT_OF, closeView.getId());
                rightIconParams.addRule(RelativeLayout.BELOW, tipLayout.getId());
                rightIcon.setLayoutParams(rightIconParams);
            }

        }
    }

    private MsgHandler msgHandler = new MsgHandler() {
        public void handleMessage(final Message msg) {
            switch (msg.what) {
            }
        }
    };
}
