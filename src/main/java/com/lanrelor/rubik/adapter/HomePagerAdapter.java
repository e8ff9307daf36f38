/*
 * ViewPager adapter for the home header. Each position inflates one header layout, shows either a
 * bundled drawable or a network image, and opens the news detail screen on tap. The items
 * SparseArray is read by a key equal to the page position, so it must hold keys 0 to size-1, as
 * loadTopPictures fills it.
 */
package com.lanrelor.rubik.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.tianjinshizhongliu.R;

import java.io.Serializable;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.activitys.NewsDetailActivity;

public class HomePagerAdapter extends PagerAdapter {

    final Context context;
    /**
     * Holds the caller's array, so changes to it show after refresh.
     */
    SparseArray items;
    private final LayoutInflater inflater;

    @Override
    public final CharSequence getPageTitle(int position) {
        HomePagerItem item = (HomePagerItem) items.get(position);
        return item != null ? item.title : null;
    }

    public HomePagerAdapter(Context context, SparseArray items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        // Counts entries, not keys, so a gap in the keys would leave get(position) returning null
        // for some page.
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        View root = null;
        // With no items, returns null and adds no view.
        if (getCount() <= 0) {
            // no items
        } else {
            root = inflater.inflate(R.layout.layout_header_image, container, false);
            final NetworkedCacheableImageView networkedCacheableImageView = (NetworkedCacheableImageView)
                    root.findViewById(R.id.header_image);

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks the item up at tap time, not when the page was built.
                    HomePagerItem item = (HomePagerItem) items.get(position);
                    if (item != null) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("item", item);
                        context.startActivity(intent);
                    }
                }
            });
            HomePagerItem item = (HomePagerItem) items.get(position);
            // An empty imageUrl marks a bundled slide, so imageResId is used. Otherwise the image
            // is fetched, with ico_head_default shown while it loads.
            if (TextUtils.isEmpty(item.imageUrl)) {
                networkedCacheableImageView.setImageResource(item.imageResId);
            } else {
                PicassoBitmapOptions options = new PicassoBitmapOptions(networkedCacheableImageView);
                options.placeholderResId = R.drawable.ico_head_default;
                options.recyclePolicy = BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY;
                networkedCacheableImageView.loadImage(item.imageUrl, options);
            }

            if (!TextUtils.isEmpty(item.articleUrl)) {

            }
            container.addView(root);
        }
        return root;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Redraws the pages after the items changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so an identity check matches a
        // page to its view.
        return view == object;
    }

    /**
     * Serializable so the whole item can travel as the item extra to NewsDetailActivity. Either
     * imageUrl or imageResId supplies the picture.
     */
    public static class HomePagerItem implements Serializable {
        public String imageUrl;
        public int imageResId;
        public String title;
        public String articleUrl;
        public String lbId;
    }
}
