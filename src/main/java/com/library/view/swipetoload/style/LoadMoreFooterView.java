/*
 * Shows load-more progress through a tip text, a success icon and a progress bar, all looked up by
 * id after inflation. During a swipe, onMove switches the text by whether the pull has reached
 * triggerDistance. onLoading shows the spinner, onComplete swaps it for the success icon, and
 * onPrepare and onReset hide the icon again. The layout must contain these ids before any callback
 * runs.
 */
package com.library.view.swipetoload.style;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.library.R;
import com.library.view.swipetoload.SwipeLoadMoreFooterLayout;

/**
 *
 * 加载更多视图
 */
public class LoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    public TextView tipText;
    public ImageView successIcon;
    public ProgressBar progressBar;

    public int triggerDistance;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The threshold is in pixels, read from the dp50 dimension resource once at construction.
        triggerDistance = getResources().getDimensionPixelOffset(R.dimen.dp50);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // If an id is missing, the field stays null and the later callbacks throw.
        tipText = (TextView) findViewById(R.id.tvLoadMore);
        successIcon = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        successIcon.setVisibility(View.GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // After completion, move events leave the views alone, so the success icon set by
        // onComplete stays visible.
        if (!isComplete) {
            successIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // y is negated, so upward pulls arrive as negative values. For a 150 px threshold, y
            // of -160 shows the release prompt and -100 keeps Load More.
            if (-y >= triggerDistance) {
                tipText.setText("Release To Load More");
            } else {
                tipText.setText("Load More");
            }
        }
    }

    @Override
    public void onLoading() {
        tipText.setText("Load More");
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        successIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReset() {
        successIcon.setVisibility(View.GONE);
    }
}
