/*
 * Hosts a ViewPager with a circle indicator row and a placeholder image shown when there is no
 * data. The view listens to its own pager's page events: each position is mapped to a zero-based
 * index by subtracting one and wrapping modulo the indicator count, then forwarded to an optional
 * external listener and used to move the selected indicator image. Touches pause the autoplay task
 * through taskScheduler and reschedule it three seconds after the finger lifts.
 */
package com.library.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.library.R;
import com.library.common.utils.klog.KLog;
import com.library.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerDismissScheduler;

public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener {
    public String logTag = "banner";

    public final Context context;

    /**
     * 默认图
     */
    public ImageView defaultImage;

    /**
     * 轮播滚动图
     */
    public MyViewPager viewPager;
    /**
     * 图片容器
     */
    public final ArrayList pageViews;
    //circle indicator
    public LinearLayout circleIndicator;
    //indicator view list
    public final ArrayList<ImageView> indicatorViews;

    public int currentPosition;

    public static final int startIndex = 0;

    public int scrollDuration = 500;

    public boolean autoPlay = true;

    /**
     * 轮播标识图片选中
     */
    public int selectedIndicatorRes = R.drawable.round_black_r5;
    /**
     * 轮播标识图片未选中
     */
    public int unselectedIndicatorRes = R.drawable.round_white_r5;


    /**
     * Starts at 1 so the first onPageSelected clears indicator index 0.
     */
    public int lastPosition = 1;

    public ViewPager.OnPageChangeListener pageChangeListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        pageViews = new ArrayList<>();

        indicatorViews = new ArrayList<>();
        // The list was just created, so this clear has no effect.
        pageViews.clear();

        if (attrs != null) {
            int margin = getResources().getDimensionPixelOffset(R.dimen.dp3);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_banner, this, true);
        defaultImage = view.findViewById(R.id.bannerDefaultImage);
        viewPager = view.findViewById(R.id.bannerViewPager);
        // bottom view
        circleIndicator = view.findViewById(R.id.circleIndicator);

        //set default image
        int defaultImageRes = R.drawable.a_moren_yuanjiao;
        defaultImage.setImageResource(defaultImageRes);

        //initialize ViewPager
        viewPager.setScrollerTime(scrollDuration);
    }

    /**
     * Rebuilds the page views for the given list; no image loader is set,
     * so only an error is logged for each page.
     */
    private void setImageList(List<?> imageList) {

        // Null or empty data shows the placeholder and returns before the old pages and indicators
        // are cleared.
        if (imageList != null && imageList.size() > 0) {
            defaultImage.setVisibility(GONE);
        } else {


            defaultImage.setVisibility(VISIBLE);
            KLog.e(logTag, "The image data set is empty.");
            return;
        }

        pageViews.clear();
        indicatorViews.clear();

        // Clear all views
        circleIndicator.removeAllViews();
        // Runs exactly two passes, creating an ImageView on each without setting any image on it.
        for (int count = 0; count <= 1; count++) {
            ImageView iv = new ImageView(context);

            if (count == 0) {
                Object item = imageList.get(-1);
            } else if (count == 1) {
                Object item = imageList.get(0);
            } else {
                Object item = imageList.get(count - 1);
            }
            pageViews.add(iv);
            KLog.e(logTag, "Please set images loader.");
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Pressing down cancels the pending task so paging stops while the user
                    // touches the banner.
                    taskScheduler.cancel(autoPlayTask);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // Cancel before posting so only one delayed task is queued after repeated
                    // releases.
                    taskScheduler.cancel(autoPlayTask);
                    taskScheduler.postDelay(autoPlayTask, 3000);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            int realSize = indicatorViews.size();
            // Translate the middle page to original page
            int range = realSize == 0 ? position : (position - 1) % realSize;
            if (range < 0) {
                range += realSize;
            }
            pageChangeListener.onPageScrolled(range, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
       currentPosition = position;
        int realSize = indicatorViews.size();
        if (pageChangeListener != null) {
            // Translate the middle page to original page
            int range = realSize == 0 ? position : (position - 1) % realSize;
            if (range < 0) {
                range += realSize;
            }
            pageChangeListener.onPageSelected(range);
        }

        if (realSize > 0) {
            // Both indices wrap the same way; with 3 indicators, moving from position 1 to 2
            // unselects index 0 and selects index 1.
            indicatorViews.get((lastPosition - 1 + realSize) % realSize).setImageResource(unselectedIndicatorRes);
            indicatorViews.get((position - 1 + realSize) % realSize).setImageResource(selectedIndicatorRes);
        }
        // Saved after the indicators are updated so the next call can clear this one.
        lastPosition = position;

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // At rest or when a drag starts on position 0 or 1, the pager is set to that same
                // item without animation.
                if (currentPosition == 0) {
                    viewPager.setCurrentItem(0, false);
                } else if (currentPosition == 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (currentPosition == 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    viewPager.setCurrentItem(0, false);
                }
                break;
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Shared by dispatchTouchEvent to cancel and delay autoPlayTask.
     */
    public final BannerDismissScheduler taskScheduler = new BannerDismissScheduler();

    public final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Pages are not advanced automatically.
        }
    };

}
