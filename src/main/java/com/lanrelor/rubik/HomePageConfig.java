/*
 * Persists the home page header slides in a private preferences file and turns them back into
 * pager items. saveTopPictures writes each JSON entry's image URL, title, article URL and id under
 * keys suffixed with its index, plus the count. loadTopPictures reads that count and fills a
 * SparseArray keyed 0 to count-1. For the first three slots with no stored picture, it falls back
 * to bundled images.
 */
package com.lanrelor.rubik;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.rubik.adapter.HomePagerAdapter.HomePagerItem;
import com.lanrelor.tianjinshizhongliu.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePageConfig {

    /**
     * Stored as top_count beside the pictures, so loadTopPictures reads it back after a process
     * restart; before any save it is 3, the bundled header images.
     */
    private static int pictureCount;

    public static void saveTopPictures(Context con, JSONArray picArray) {
        if (picArray == null || con == null) {
            return;
        }
        pictureCount = picArray.length();
        SharedPreferences preferences = con.getSharedPreferences("pictrue_config", con.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        JSONObject pictureData;
        // Entries that are not JSON objects are skipped but still counted, so on load their index
        // takes keys from an earlier save or the fallback. optString yields an empty string, not
        // null, for a missing field.
        for (int i = 0; i < pictureCount; i++) {
            pictureData = picArray.optJSONObject(i);
            if (pictureData != null) {
                editor.putString("top_pic" + Integer.toString(i), pictureData.optString("imgurl"));
                editor.putString("top_text" + Integer.toString(i), pictureData.optString("title"));
                editor.putString("top_article" + Integer.toString(i), pictureData.optString("article_url"));
                editor.putString("lb_id" + Integer.toString(i), pictureData.optString("id"));
            }
        }
        // Keys from a longer earlier save stay in the file but are never read, because loading
        // stops at this count.
        editor.putInt("top_count", pictureCount);
        editor.commit();
    }

    public static void loadTopPictures(Context con, SparseArray items) {
        if (con == null || items == null) {
            return;
        }
        SharedPreferences preferences = con.getSharedPreferences("pictrue_config", con.MODE_PRIVATE);
        // For example, a saved array of 2 gives 2 items; with no save at all, 3 items come from
        // the bundled drawables.
        pictureCount = preferences.getInt("top_count", 3);
        HomePagerItem item;
        for (int i = 0; i < pictureCount; i++) {
            item = new HomePagerItem();
            String picPath = preferences.getString("top_pic" + Integer.toString(i), null);
            // A saved entry always has a non-null picture string, even an empty one, so only
            // indexes never saved reach the fallback.
            if (picPath != null) {
                item.imageUrl = picPath;
                item.title = preferences.getString("top_text" + Integer.toString(i), null);
                item.articleUrl = preferences.getString("top_article" + Integer.toString(i), null);
                item.lbId = preferences.getString("lb_id" + Integer.toString(i), null);
            } else {
                switch (i) {
                    case 0:
                        item.imageResId = R.drawable.bg_header_1;
                        item.title = con.getString(
                                R.string.head_text,
                                con.getString(R.string.head_text));
                        break;
                    case 1:
                        item.imageResId = R.drawable.bg_header_2;
                        item.title = con.getString(
                                R.string.head_text,
                                con.getString(R.string.head_text));
                        break;
                    case 2:
                        item.imageResId = R.drawable.bg_header_3;
                        item.title = con.getString(
                                R.string.head_text,
                                con.getString(R.string.head_text));
                        break;
                    // Indexes from 3 upward with no stored picture get an item with no image and
                    // no title.
                    default:
                        break;
                }
            }
            // Keyed by index, so the adapter can look each page up by its position.
            items.put(i, item);
        }
    }
}
