/*
 * Stand-in of the yaming widget library (not served by any registry): a ViewPager that turns its
 * pages by itself every few seconds while auto scroll runs, marks the current page's dot with the
 * focused drawable and shows the current page's title in its note text.
 */
package com.yaming.widget.loop.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AutoLoopViewPager extends ViewPager {
    public static final long INTERVAL = 3000;

    /** The dots of the pages, in page order; the activity adds them. */
    public List<ImageView> dotViews = new ArrayList<ImageView>();
    public boolean autoScroll;

    private TextView noteText;
    private int focused;
    private int normal;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoLoopViewPager(Context context) {
        this(context, null);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
    }

    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
    }

    public void setFocused(int drawable) {
        focused = drawable;
    }

    public void setNormal(int drawable) {
        normal = drawable;
    }

    public List<ImageView> getDots() {
        return dotViews;
    }

    /** Turns auto scroll on or off and shows the current page's dot and title. */
    public void setChange(boolean change) {
        autoScroll = change;
        show(getCurrentItem());
        if (change) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    public void startAutoScroll() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, INTERVAL);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(turn);
    }

    private void show(int position) {
        for (int i = 0; i < dotViews.size(); i++) {
            dotViews.get(i).setImageResource(i == position ? focused : normal);
        }
        PagerAdapter adapter = getAdapter();
        if (noteText != null && adapter != null && position < adapter.getCount()) {
            noteText.setText(adapter.getPageTitle(position));
        }
    }
}
