/*
 * Application base class that prepares shared services when the process starts: one HttpClient,
 * the AppConfig paths, a bitmap cache with memory and disk layers, and the health database.
 * onCreate fixes the order. AppConfig must be set up before initAppDir, which reads its package
 * name, and before initPath, which reads its directory paths. When the stored database version
 * differs from the helper's, the database file is rebuilt and a bundled copy is written over it on
 * a background task. Subclasses supply the home screen class.
 */
package com.lanrelor.resource;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView.BitmapLruCacheListener;

import zj.health.patient.db.HealthSqliteHealper;
import zj.health.patient.model.HospitalModel;

public abstract class AppContext extends AbsHttpContext implements BitmapLruCacheListener {

    /**
     * Absolute path of health.db, set on every onCreate whether or not the file was rebuilt.
     */
    public static String healthDbPath;
    /**
     * Set first in onCreate, because AsyncCopyFile reaches resources and preferences through it.
     */
    public static AppContext instance;
    private HttpClient httpClient;
    public static int hospital_index = 0;
    public static String userAgent;
    public static HospitalModel hospital = null;

    private BitmapLruCache bitmapCache;
    File appDir;
    public ArrayList pendingItems;

    public File recordDir;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        httpClient = new HttpClient(this);
        AppConfig.getInstance(this);
        initAppDir();
        userAgent = httpClient.userAgent;

        File healthRoot = new File(appDir, "/databases");
        if (!healthRoot.exists()) {
            healthRoot.mkdirs();
        }
        File healthDb = new File(healthRoot, "health.db");


        // Reads 0 when nothing is stored, so a first run counts as a version change unless the
        // helper's version is 0.
        final int last_db_version = getSharedPreferences("app_set", MODE_PRIVATE)
                .getInt("health_db_version", 0);
        boolean dbVersionChanged = last_db_version != HealthSqliteHealper.getDBaseVersion();
        // Deletes any old file, creates an empty one and runs the helper's onCreate on it; the
        // bundled copy is then written over that file.
        if (dbVersionChanged) {
            if (healthDb.exists()) {
                healthDb.delete();
            }
            try {
                healthDb.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(healthDb.getAbsoluteFile(),
                    null);
            HealthSqliteHealper dbHealper = new HealthSqliteHealper(this);
            dbHealper.onCreate(database);
            database.close();
            // The version is recorded before the copy starts; if the copy fails the task removes
            // it, so the next start builds the database again.
            getSharedPreferences("app_set", MODE_PRIVATE).edit()
                    .putInt("health_db_version", HealthSqliteHealper.getDBaseVersion())
                    .commit();
            // Runs on a background thread, so health.db may still be being written when onCreate
            // returns and healthDbPath is set.
            new AppContext.AsyncCopyFile(R.raw.health).execute(healthDb);
        }
        healthDbPath = healthDb.getAbsolutePath();
        initPath();

        pendingItems = new ArrayList();
    }

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public final BitmapLruCache getBitmapCache() {
        return bitmapCache;
    }

    @Override
    public final HttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Uses external storage when it is mounted, else the internal files directory. Both health.db
     * under appDir/databases and the disk cache under appDir/image follow that choice.
     */
    private void initAppDir() {
        String dirName = AppConfig.packageName;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            appDir = new File(Environment.getExternalStorageDirectory(), dirName);
        } else {
            appDir = new File(getFilesDir(), dirName);
        }
        appDir.mkdirs();
        final File dir = new File(appDir, "/image");
        dir.mkdirs();

        BitmapLruCache.Builder builder = new BitmapLruCache.Builder(this);
        // The memory layer is sized at an eighth of the heap (0.125f).
        builder.setMemoryCacheEnabled(true)
                .setMemoryCacheMaxSizeUsingHeapSize(0.125f)
                .setDiskCacheEnabled(true)
                .setDiskCacheLocation(dir);
        bitmapCache = builder.build();
    }

    /**
     * 将raw资源中的数据库文件复制到目标文件
     */
    private static class AsyncCopyFile extends AsyncTask<File, Void, Void> {

        /**
         * Raw resource whose bytes are copied into the target file.
         */
        private int resId;

        public AsyncCopyFile(int resId) {
            this.resId = resId;
        }

        @Override
        protected Void doInBackground(File... params) {
            try {
                InputStream ins = instance.getResources().openRawResource(resId);
                OutputStream outs = new FileOutputStream(params[0].getAbsolutePath());
                int byteCount = 0;
                byte[] buffer = new byte[1024 * 1024];
                while ((byteCount = ins.read(buffer)) != -1) {
                    outs.write(buffer, 0, byteCount);
                }
                ins.close();
                outs.flush();
                outs.close();
            } catch (Exception e) {
                e.printStackTrace();
                instance.getSharedPreferences("app_set", MODE_PRIVATE).edit()
                        .remove("health_db_version").commit();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Creates the AppConfig directories only when external storage is mounted. Otherwise none are
     * made and recordDir stays null. The getInstance call here returns the instance already built
     * in onCreate.
     */
    private void initPath() {
        AppConfig.getInstance(this);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File appRootFile = new File(AppConfig.appRootDir);
            if (!appRootFile.exists()) {
                appRootFile.mkdirs();
            }
            Log.v("HttpClient", AppConfig.updateDir);
            // 检查目录是否存在，如果不存在则创建
            File updateFile = new File(AppConfig.updateDir);
            if (!updateFile.exists()) {
                updateFile.mkdirs();
            }
            // 检查目录是否存在，如果不存在则创建
            File photoFile = new File(AppConfig.photoDir);
            if (!photoFile.exists()) {
                photoFile.mkdirs();
            }
            // 检查目录是否存在，如果不存在则创建
            File imageFile = new File(AppConfig.imageDir);
            if (!imageFile.exists()) {
                imageFile.mkdirs();
            }
            // 检查目录是否存在，如果不存在则创建
            File cacheFile = new File(AppConfig.cacheDir);
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            recordDir = new File(AppConfig.recordDir);
            if (!recordDir.exists()) {
                recordDir.mkdirs();
            }
        }
    }

    /**
     * Activity class that serves as home; each concrete application returns its own.
     */
    public abstract Class getHomeActivityClass();
}
