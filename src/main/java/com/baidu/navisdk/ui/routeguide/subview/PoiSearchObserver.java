/*
 * Turns BNPoiSearcher events into updates on the FirstAidDetailView that created it. Only type 3
 * events are handled: code 258 is a result and code 259 is a failure. A result is drawn on the
 * map, the loading text is dismissed, and the view's searchReady, searchCount and head button
 * state are updated. A failed offline search is retried online once, with the owner's last catalog
 * and circle, if the network is up.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcher;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcherObserver;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcherObserver.SearchArg;
import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideViewController;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.ArrayList;

class PoiSearchObserver implements BNPoiSearcherObserver {
    /**
     * The view whose package-private fields this observer reads and writes.
     */
    final FirstAidDetailView owner;

    PoiSearchObserver(FirstAidDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void update(BNSubject base, int type, int code, Object arg) {
        LogUtil.e("RouteGuide", "event:" + code);
        if (3 == type) {
            switch (code) {
                case 258: {
                    LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog success, netmode = "
                            + ((SearchArg) arg).mNetMode);
                    String str_result_found = (((SearchArg) arg).mPoiList.size() > 0) ?
                            JarUtils.getResources().getString(R.dimen.app_height)
                                    + ((SearchArg) arg).mPoiList.size() + JarUtils.getResources().getString(R.dimen
                                    .header_desc_height)
                            : JarUtils.getResources().getString(R.dimen.shadow_width);
                    ArrayList<SearchPoi> poiList = ((SearchArg) arg).mPoiList;
                    owner.updateBkgLayer(poiList);
                    RouteGuideViewController.getInstance().dismissLoading();
                    owner.setHeadImage(R.drawable.women_body_down);
                    // Setting searchReady lets resumeSearch run, and the higher searchCount makes
                    // the owner's next search center on the screen.
                    owner.searchReady = true;
                    owner.headButton.setClickable(true);
                    owner.searchCount++;
                    break;
                }
                case 259: {
                    LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog failed, netmode = "
                            + ((SearchArg) arg).mNetMode);
                    // Mode 0 means an offline attempt failed. With no network the user gets a
                    // toast and the search stops; otherwise it is retried online with 20 results
                    // in mode 1, the same settings startSearch uses for online mode.
                    if (((SearchArg) arg).mNetMode == 0) {
                        if (!NetworkUtils.isNetworkAvailable(owner.activity)) {
                            TipTool.onCreateToastDialog(owner.activity,
                                    JarUtils.getResources().getString(R.dimen.margins_40));
                            RouteGuideViewController.getInstance().dismissLoading();
                            break;
                        }

                        LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog try ONLINE");
                        // The retry's result comes back through this same method, and an online
                        // failure there is not retried again.
                        boolean isSearchSuccess = BNPoiSearcher.getInstance().asynSpaceSearchByCatalog
                                (owner.catalogCode, owner.searchCircle, 20, 1);
                        if (!isSearchSuccess) {
                            RouteGuideViewController.getInstance().dismissLoading();
                        }
                    } else {
                        // An online failure ends the search, with a toast and the loading text
                        // dismissed.
                        LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog failed when ONLINE");
                        TipTool.onCreateToastDialog(owner.activity,
                                JarUtils.getResources().getString(R.dimen.margins_30));
                        RouteGuideViewController.getInstance().dismissLoading();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
