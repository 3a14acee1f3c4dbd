package com.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.library.view.viewpager.NoScrollViewPager;

import java.lang.reflect.Field;

/**
 * The app's ViewPager: swiping off unless {@link #setScroll} turns it on, and a page change that
 * scrolls over a fixed time when {@link #setScrollerTime} sets one.
 */
public class MyViewPager extends NoScrollViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every smooth page change takes duration milliseconds. */
    public void setScrollerTime(int duration) {
        try {
            Field scroller = androidx.viewpager.widget.ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = androidx.viewpager.widget.ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller.set(this, new FixedScroller(getContext(), (Interpolator) interpolator.get(null), duration));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private static final class FixedScroller extends Scroller {
        private final int duration;

        FixedScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
