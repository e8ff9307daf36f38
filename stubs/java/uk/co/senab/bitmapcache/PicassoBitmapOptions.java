/*
 * Stand-in of a class that the bitmapcache 2.3 library does not ship (no registry serves it): the
 * options of one NetworkedCacheableImageView load. placeholderResId is the drawable shown until the
 * picture arrives or when none comes; recyclePolicy the recycle policy of the loaded bitmap.
 */
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {
    public int placeholderResId;
    public BitmapLruCache.RecyclePolicy recyclePolicy;

    public PicassoBitmapOptions(ImageView target) {
    }
}
