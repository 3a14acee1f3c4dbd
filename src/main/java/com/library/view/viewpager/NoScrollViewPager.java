/*
 * ViewPager whose swipe paging can be switched off. While scrollEnabled is false, both touch hooks
 * return false, so swipes are neither intercepted nor turn pages.
 */
package com.library.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Starts false, so swiping stays off until setScroll(true) is called.
     */
    public boolean scrollEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            // Even when enabled, a pager on item 0 with no child views ignores the touch rather
            // than passing it to ViewPager.
            return getCurrentItem() == 0 && getChildCount() == 0 ? false : super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return getCurrentItem() == 0 && getChildCount() == 0 ? false : super.onTouchEvent(ev);
        }
        return false;
    }
}
