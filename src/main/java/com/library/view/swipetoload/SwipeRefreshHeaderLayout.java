/*
 * Gives a FrameLayout empty bodies for the RefreshTrigger and SwipeTrigger callbacks it overrides,
 * so a refresh header can extend it and override only the stages it needs, as RefreshHeaderView
 * does.
 */
package com.library.view.swipetoload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.RefreshTrigger;
import unnamed.SwipeTrigger;

/**
 * @description 刷新的HeaderLayout
 */
public  class SwipeRefreshHeaderLayout extends FrameLayout implements RefreshTrigger, SwipeTrigger {

    public SwipeRefreshHeaderLayout(Context context) {
        // The shorter constructors chain down to the three-argument one, so setup placed there
        // runs on every creation path.
        this(context, null);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    @Override
    public void onRefresh() {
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
