/*
 * Gives a FrameLayout empty bodies for the LoadMoreTrigger and SwipeTrigger callbacks it
 * overrides, so a footer can extend it and override only the stages it reacts to, as
 * LoadMoreFooterView does.
 */
package com.library.view.swipetoload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.LoadMoreTrigger;
import unnamed.SwipeTrigger;

/**
 *
 * 加载更多的Footer样式
 */
public class SwipeLoadMoreFooterLayout extends FrameLayout implements LoadMoreTrigger, SwipeTrigger {
    public SwipeLoadMoreFooterLayout(Context context) {
        // The shorter constructors chain down to the three-argument one, so setup placed there
        // runs on every creation path.
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    @Override
    public void onLoading() {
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
}
