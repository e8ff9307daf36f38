/*
 * Concrete application for this hospital build. After the base setup, it switches AppConfig to
 * this hospital's id and URLs. It then starts map location with coordinates and names taken from
 * string resources, and sets the flags read by the web detail and user centre screens.
 */
package com.lanrelor.rubik;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.tianjinshizhongliu.R;
import com.yaming.httpclient.HttpException;
import com.yaming.httpclient.RequestFail;

import zj.health.patient.activitys.HomeActivity;

public class AppContext extends com.lanrelor.resource.AppContext {

    /** Set by the login screen, cleared on logout; the home screen reads it on every resume. */
    public static boolean isLogin;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.switchHospital();
        // 百度地图定位初始化
        BaiduMapInit.init(this, getString(R.string.hospital_location_latitude),
                getString(R.string.hospital_location_longitude),
                getString(R.string.hospital_location_city),
                getString(R.string.hospital_name)
        );
        HospitalWebDetailActivity.hospitalDetailEnabled = true;
        HospitalWebDetailActivity.hospitalDisclaimerEnabled = true;
        UserCenterActivity.showExtraEntry = false;
        UserCenterActivity.showOptionalEntry = false;
    }

    @Override
    public void onTerminate() {
        // Releases the map service before the base teardown runs.
        BaiduMapInit.destroy(this);
        super.onTerminate();
    }

    @Override
    public final Class getHomeActivityClass() {
        return HomeActivity.class;
    }

    /**
     * Its onFail does nothing, so a failed request gets no handling from this listener.
     */
    private RequestFail requestFail = new RequestFail() {
        @Override
        public void onFail(HttpException e) {
        }
    };

    @Override
    public final RequestFail getRequestFail() {
        return requestFail;
    }
}
