/*
 * Stand-in of the yaming update library (not served by any registry): compares the newest version
 * that the server names ({"version_code", "version_name", "url", "force"}) with the app's own,
 * offers the download in a dialog, saves the file in the given folder and opens it. Declining a
 * forced update calls the exit listener. Texts are the app's app_* strings.
 */
package com.yaming.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class UpdataManager {

    public interface OnExitListener {
        void onExit();
    }

    private final Activity activity;
    private final OnExitListener exitListener;
    private final File dir;

    public UpdataManager(Activity activity, OnExitListener exitListener, String dir) {
        this.activity = activity;
        this.exitListener = exitListener;
        this.dir = new File(dir);
    }

    /** tellIfNewest: also say so when the app already is the newest version. */
    public void check(JSONObject version, boolean tellIfNewest) {
        int current;
        try {
            current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (version.optInt("version_code") <= current) {
            if (tellIfNewest) {
                Toast.makeText(activity, text("app_current_is_new"), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final boolean force = version.optBoolean("force");
        final String url = version.optString("url");
        String message = text("app_find_new", version.optString("version_name"));
        new AlertDialog.Builder(activity)
                .setTitle(text("app_find_new_title"))
                .setMessage(force ? message + "\n" + text("app_need") : message)
                .setCancelable(false)
                .setPositiveButton(text("app_ok"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(url);
                    }
                })
                .setNegativeButton(text(force ? "app_quit" : "user_next_times"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (force) {
                            exitListener.onExit();
                        }
                    }
                })
                .show();
    }

    private void download(final String url) {
        Toast.makeText(activity, text("app_download_start"), Toast.LENGTH_SHORT).show();
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    dir.mkdirs();
                    File target = new File(dir, Uri.parse(url).getLastPathSegment());
                    InputStream in = new URL(url).openStream();
                    OutputStream out = new FileOutputStream(target);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                    file = target;
                } catch (Exception e) {
                    file = null;
                }
                final File saved = file;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved == null) {
                            Toast.makeText(activity, text("app_download_error"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(activity, text("app_download_complete"), Toast.LENGTH_SHORT).show();
                        Intent open = new Intent(Intent.ACTION_VIEW);
                        open.setDataAndType(Uri.fromFile(saved), "application/vnd.android.package-archive");
                        activity.startActivity(open);
                    }
                });
            }
        }, "download " + url);
        thread.setDaemon(true);
        thread.start();
    }

    private String text(String name, Object... args) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()), args);
    }
}
