/*
 * Stand-in of a class that the bitmapcache 2.3 library does not ship (no registry serves it): an
 * image view that loads a picture from a URL through the application's BitmapLruCache (memory,
 * then disk, then the network on a background thread), showing the options' placeholder meanwhile.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.InputStream;
import java.net.URL;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends CacheableImageView {

    /** Implemented by the Application that owns the cache. */
    public interface BitmapLruCacheListener {
        BitmapLruCache getBitmapCache();
    }

    private String url;

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture at url; the last call wins when several loads overlap. */
    public void loadImage(final String url, PicassoBitmapOptions options) {
        this.url = url;
        final BitmapLruCache cache = ((BitmapLruCacheListener) getContext().getApplicationContext()).getBitmapCache();
        CacheableBitmapDrawable cached = TextUtils.isEmpty(url) ? null : cache.getFromMemoryCache(url);
        if (cached != null) {
            setImageDrawable(cached);
            return;
        }
        setImageResource(options.placeholderResId);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                CacheableBitmapDrawable drawable = cache.get(url);
                if (drawable == null) {
                    try {
                        InputStream in = new URL(url).openStream();
                        drawable = cache.put(url, in);
                        in.close();
                    } catch (Exception e) {
                        return;
                    }
                }
                final CacheableBitmapDrawable loaded = drawable;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null && url.equals(NetworkedCacheableImageView.this.url)) {
                            setImageDrawable(loaded);
                        }
                    }
                });
            }
        }, "image " + url);
        thread.setDaemon(true);
        thread.start();
    }
}
