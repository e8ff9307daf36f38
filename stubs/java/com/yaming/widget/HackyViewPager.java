/*
 * Stand-in of the yaming widget library (not served by any registry): a ViewPager whose swiping
 * can be forbidden, so that pages change only from code or a tab strip.
 */
package com.yaming.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {
    private boolean scrollForbiden;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollForbiden(boolean forbiden) {
        scrollForbiden = forbiden;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !scrollForbiden && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !scrollForbiden && super.onTouchEvent(event);
    }
}
