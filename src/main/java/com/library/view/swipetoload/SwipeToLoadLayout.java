/*
 * status leaves DEFAULT when onInterceptTouchEvent takes a vertical drag. It becomes a release
 * state once the halved drag reaches the header or footer height. On lifting the finger it becomes
 * REFRESHING or LOADING_MORE through setRefreshing or setLoadingMore, and calling those with false
 * brings it back to DEFAULT. offset, set only through moveTo, shifts all three children in
 * onLayout. Header and footer views that implement SwipeTrigger are told of every step.
 */
package com.library.view.swipetoload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.library.R;

import unnamed.Action;
import unnamed.LoadMoreTrigger;
import unnamed.RefreshListener;
import unnamed.RefreshTrigger;
import unnamed.SwipeTrigger;

/**
 * Holds a refresh header above a list (swipe_target) and a load-more footer below it. Pulling the
 * list down past the header's height refreshes, pulling it up past the footer's height at its end
 * loads more; the list moves with the finger at half its speed.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * Refresh states are negative, load-more states positive, and DEFAULT is zero. The code only
     * ever compares them for equality.
     */
    public static final class Status {
        public static final int REFRESH_COMPLETE = -3;
        public static final int REFRESHING = -2;
        public static final int RELEASE_TO_REFRESH = -1;
        public static final int SWIPING_TO_REFRESH = -4;
        public static final int DEFAULT = 0;
        public static final int SWIPING_TO_LOAD_MORE = 1;
        public static final int RELEASE_TO_LOAD_MORE = 2;
        public static final int LOADING_MORE = 3;
        public static final int LOAD_MORE_COMPLETE = 4;

        /**
         * Only the running refresh counts; RELEASE_TO_REFRESH and REFRESH_COMPLETE return false.
         */
        public static boolean isRefreshing(int status) {
            return status == REFRESHING;
        }

        public static boolean isLoadingMore(int status) {
            return status == LOADING_MORE;
        }
    }

    /**
     * Any value other than DEFAULT stops a new drag from being taken and makes setRefreshing(true)
     * and setLoadingMore(true) return without doing anything.
     */
    public int status = Status.DEFAULT;

    private View headerView;
    private View targetView;
    private View footerView;
    private RefreshListener refreshListener;
    private Action loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    /** How far the list is moved: down (positive) for the header, up (negative) for the footer. */
    private int offset;
    /**
     * The Y of the down event. It is reset at the point a drag is taken, so the moved distance
     * starts from zero there.
     */
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The smallest move in px that counts as a drag, so taps and small jitters stay with the
        // list.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Any of the three children may be missing. Each use checks for null, and trigger falls
        // back to NO_TRIGGER.
        headerView = findViewById(R.id.swipe_refresh_header);
        targetView = findViewById(R.id.swipe_target);
        footerView = findViewById(R.id.swipe_load_more_footer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int exactWidth = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        if (targetView != null) {
            // The list fills the padded area exactly. The header and footer get the full width and
            // an unspecified height, so they take their own height, which headerHeight and
            // footerHeight then read as the swipe thresholds.
            targetView.measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) headerView.measure(exactWidth, wrap);
        if (footerView != null) footerView.measure(exactWidth, wrap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // offset moves all three children together. At offset 0 the header sits just above the
        // padded top and the footer just below the list; offset 50 brings a 50 px header fully
        // into the padded area.
        int top = getPaddingTop() + offset;
        if (targetView != null) {
            targetView.layout(left, top, left + targetView.getMeasuredWidth(), top + targetView.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null) {
            int bottom = top + (targetView == null ? 0 : targetView.getMeasuredHeight());
            footerView.layout(left, bottom, left + footerView.getMeasuredWidth(), bottom + footerView.getMeasuredHeight());
        }
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private int footerHeight() {
        return footerView == null ? 0 : footerView.getMeasuredHeight();
    }

    private void moveTo(int newOffset) {
        // Only stores the offset and asks for a new layout; the children actually move in
        // onLayout.
        offset = newOffset;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning false lets the down still reach the list, which keeps handling taps
                // and its own scrolling.
                return false;
            case MotionEvent.ACTION_MOVE:
                // A drag can only begin from rest, so a running refresh or load, or a swipe
                // already under way, is never restarted by touch.
                if (status != Status.DEFAULT || targetView == null) return false;
                float dy = ev.getY() - downY;
                // A pull down counts only when the list cannot scroll up any further, that is, at
                // its top, and the move is larger than touchSlop.
                if (dy > touchSlop && refreshEnabled && !targetView.canScrollVertically(-1)) {
                    status = Status.SWIPING_TO_REFRESH;
                    trigger(headerView).onPrepare();
                    // Measuring from here on keeps the list from jumping by the slop distance.
                    downY = ev.getY();
                    return true;
                }
                // A pull up counts only when the list cannot scroll down any further, that is, at
                // its end.
                if (dy < -touchSlop && loadMoreEnabled && !targetView.canScrollVertically(1)) {
                    status = Status.SWIPING_TO_LOAD_MORE;
                    trigger(footerView).onPrepare();
                    downY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean refreshing = status == Status.SWIPING_TO_REFRESH || status == Status.RELEASE_TO_REFRESH;
        boolean loading = status == Status.SWIPING_TO_LOAD_MORE || status == Status.RELEASE_TO_LOAD_MORE;
        // Only a drag taken in onInterceptTouchEvent is handled here; any other touch goes to
        // ViewGroup.
        if (!refreshing && !loading) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The list moves half the finger's distance. A 120 px drag gives y = 60, which
                // means RELEASE_TO_REFRESH with a 50 px header but SWIPING_TO_REFRESH with an 80
                // px header.
                int y = (int) ((ev.getY() - downY) / 2);
                if (refreshing) {
                    // Clamped at 0, so pulling back above the starting point cannot lift the list
                    // during a refresh swipe.
                    y = Math.max(y, 0);
                    status = y >= headerHeight() ? Status.RELEASE_TO_REFRESH : Status.SWIPING_TO_REFRESH;
                    trigger(headerView).onMove(y, false, false);
                } else {
                    // Clamped at 0 the other way. The footer trigger receives the distance as a
                    // positive number, while the offset stays negative.
                    y = Math.min(y, 0);
                    status = -y >= footerHeight() ? Status.RELEASE_TO_LOAD_MORE : Status.SWIPING_TO_LOAD_MORE;
                    trigger(footerView).onMove(-y, false, false);
                }
                moveTo(y);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (status == Status.RELEASE_TO_REFRESH) {
                    trigger(headerView).onRelease();
                    // status returns to DEFAULT before setRefreshing(true), because that call only
                    // starts from DEFAULT.
                    status = Status.DEFAULT;
                    setRefreshing(true);
                } else if (status == Status.RELEASE_TO_LOAD_MORE) {
                    trigger(footerView).onRelease();
                    status = Status.DEFAULT;
                    setLoadingMore(true);
                } else {
                    // Released short of the threshold: the header or footer resets and the list
                    // returns to rest without calling any listener.
                    trigger(refreshing ? headerView : footerView).onReset();
                    status = Status.DEFAULT;
                    moveTo(0);
                }
                return true;
            default:
                // While a swipe is active, every other action is consumed here too.
                return true;
        }
    }

    private static SwipeTrigger trigger(View view) {
        // A view without SwipeTrigger, or a missing one, gets NO_TRIGGER, whose methods do
        // nothing, so the callers need no checks.
        return view instanceof SwipeTrigger ? (SwipeTrigger) view : NO_TRIGGER;
    }

    private static final SwipeTrigger NO_TRIGGER = new SwipeTrigger() {
        @Override
        public void onPrepare() {
        }

        @Override
        public void onMove(int y, boolean isComplete, boolean automatic) {
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onReset() {
        }
    };

    /** Starts a refresh (the header shows and the listener is called) or ends the one running. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Ignored when refresh is disabled or anything else is under way, including a drag or
            // a load more.
            if (!refreshEnabled || status != Status.DEFAULT) return;
            status = Status.REFRESHING;
            // Holds the list lowered by the header height so the header stays fully shown while
            // refreshing.
            moveTo(headerHeight());
            if (headerView instanceof RefreshTrigger) ((RefreshTrigger) headerView).onRefresh();
            if (refreshListener != null) refreshListener.onRefresh();
        } else if (status == Status.REFRESHING) {
            // REFRESH_COMPLETE lasts only through onComplete and onReset before DEFAULT. Calling
            // with false while not refreshing does nothing.
            status = Status.REFRESH_COMPLETE;
            trigger(headerView).onComplete();
            trigger(headerView).onReset();
            status = Status.DEFAULT;
            moveTo(0);
        }
    }

    /** Starts loading more (the footer shows and the listener is called) or ends the one running. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!loadMoreEnabled || status != Status.DEFAULT) return;
            status = Status.LOADING_MORE;
            // A negative offset raises the list so the footer shows fully below it.
            moveTo(-footerHeight());
            if (footerView instanceof LoadMoreTrigger) ((LoadMoreTrigger) footerView).onLoading();
            if (loadMoreListener != null) loadMoreListener.call();
        } else if (status == Status.LOADING_MORE) {
            // LOAD_MORE_COMPLETE lasts only through onComplete and onReset. Calling with false
            // while not loading does nothing.
            status = Status.LOAD_MORE_COMPLETE;
            trigger(footerView).onComplete();
            trigger(footerView).onReset();
            status = Status.DEFAULT;
            moveTo(0);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        // Checked on the next drag and on setRefreshing(true) only; a refresh already running
        // still ends through setRefreshing(false).
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(Action listener) {
        loadMoreListener = listener;
    }
}
