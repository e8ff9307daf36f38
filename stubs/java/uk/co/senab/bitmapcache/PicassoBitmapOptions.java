/*
 * Stand-in of a class that the bitmapcache 2.3 library does not ship (no registry serves it): the
 * options of one NetworkedCacheableImageView load. e is the placeholder drawable shown until the
 * picture arrives or when none comes; j the recycle policy of the loaded bitmap.
 */
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {
    public int e;
    public BitmapLruCache.RecyclePolicy j;

    public PicassoBitmapOptions(ImageView target) {
    }
}
