/*
 * Holds app-wide settings in static fields, plus one instance that wraps a private
 * SharedPreferences file named user_config. getInstance must run first. It stores the application
 * context and opens the preferences. Only once, it also builds the instance, whose constructor
 * derives the storage directory paths from the package name and loads the saved user name. After
 * that, the static getString and the instance put methods read and write that file, and the secure
 * pair passes userName to AesUtils on every write and read. switchHospital rewrites the hospital
 * id and the two URLs built from it.
 */
package com.lanrelor.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.yaming.utils.AesUtils;

import java.io.File;

/**
 * 应用程序配置类：用于保存用户相关信息及设置
 */
public final class AppConfig {
    /**
     * Name of the preferences file that getInstance opens.
     */
    private static final String DEFAULT = "user_config";
    public static String packageName;
    public static String appRootDir;
    public static String updateDir;
    public static String photoDir;
    public static String recordDir;
    // 图片存放地址sdcard/package/image
    public static String imageDir;
    // 正常缓存数据
    public static String cacheDir;

    public static boolean isDebugMode = false;

    public static boolean isTestMode = false;

    public static boolean isOfflineMode = false;

    public static long hospitalId = 626;

    public static String initialPackageName = packageName;

    public static String loginActivityClassName = "com.lanrelor.rubik.user.LoginActivity";

    public static String reportActivityClassName = "com.lanrelor.rubik.report02.ReportPageMainActivity";

    /**
     * 医院详情
     */
    public static String hospitalDetailUrl = "http://mobile-portal.example/hospitalDetail"
            + ".htm?hospitalId=" + hospitalId;

    /**
     * 免责声明
     */
    public static String hospitalDisclaimerUrl = "http://mobile-portal.example" +
            "/hospitalDisclaimer.htm?hospitalId=" + hospitalId;

    /**
     * Stays null until the first getInstance call, and getString and putString dereference it, so
     * calling them earlier throws NullPointerException.
     */
    private static SharedPreferences preferences = null;
    private static AppConfig instance;
    private static Context context;

    /**
     * Runs only once, from getInstance, so every path below comes from the first context's package
     * name. Each directory is appRootDir plus a name: a storage root /sdcard and package com.a
     * give /sdcard/com.a/record.
     */
    private AppConfig(Context con) {
        context = con;
        packageName = con.getPackageName();
        appRootDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + packageName;
        recordDir = new StringBuilder().append(appRootDir).append(File.separator)
                .append("record").toString();
        updateDir = new StringBuilder().append(appRootDir).append(File.separator)
                .append("update").toString();
        photoDir = new StringBuilder().append(appRootDir).append(File.separator)
                .append("photo").toString();
        imageDir = new StringBuilder().append(appRootDir).append(File.separator)
                .append("image").toString();
        cacheDir = new StringBuilder().append(appRootDir).append(File.separator)
                .append("cache").toString();
        loadUserName();
    }

    public static AppConfig getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("AppConfig#Context con't null");
        }
        // Always replaced by the application context, even when an instance already exists, so the
        // activity passed in is not the one stored.
        AppConfig.context = context.getApplicationContext();
        if (preferences == null) {
            preferences = AppConfig.context.getSharedPreferences(DEFAULT,
                    Context.MODE_PRIVATE);
        }
        if (instance == null) {
            instance = new AppConfig(AppConfig.context);
        }

        return instance;
    }

    /**
     * Reads user_name only while userName is empty, so once it is set, a later write to that key
     * is not picked up here.
     */
    private void loadUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = getString("user_name");
        }
    }

    public static String getString(String key) {
        if (!TextUtils.isEmpty(key)) {
            return preferences.getString(key, null);
        }
        return null;
    }

    /**
     * The URL fields were built from 626 when the class loaded, so they must be rebuilt here;
     * changing hospitalId alone would leave them on the old id.
     */
    public static void switchHospital() {
        hospitalId = 1619;
        hospitalDetailUrl = "http://mobile-portal.example/hospitalDetail"
                + ".htm?hospitalId=" + hospitalId;
        hospitalDisclaimerUrl = "http://mobile-portal.example" +
                "/hospitalDisclaimer.htm?hospitalId=" + hospitalId;
    }

    /**
     * commit writes synchronously, and returning this lets calls be chained.
     */
    public AppConfig putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
        return this;
    }

    public String getUserName() {
        loadUserName();
        return userName;
    }

    /**
     * Returns null for a missing or empty stored value without calling AesUtils. Otherwise it
     * decrypts, passing the current userName, as putSecureValue did when writing.
     */
    public String getSecureValue(String key) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        return AesUtils.decrypt(userName, value);
    }

    /**
     * Writes nothing and returns false while no user name is loaded. An empty value stores null,
     * which SharedPreferences treats as removing the key; any other value is encrypted with
     * userName first.
     */
    public boolean putSecureValue(String key, String value) {
        boolean success = false;
        if (TextUtils.isEmpty(userName)) {
            success = false;
        } else {
            if (TextUtils.isEmpty(value)) {
                putString(key, null);
            } else {
                putString(key, AesUtils.encrypt(userName, value));
            }
            success = true;
        }
        return success;
    }

    /**
     * Filled from the user_name preference by loadUserName and used by both the secure read and
     * the secure write.
     */
    public String userName;

}
