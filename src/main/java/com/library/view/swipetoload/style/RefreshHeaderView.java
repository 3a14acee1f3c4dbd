/*
 * Drives an arrow, a progress bar, a success icon and two text lines through the stages of a
 * pull-to-refresh. onMove flips the arrow with the rotate-up or rotate-down animation when the
 * pull crosses triggerDistance, and isArrowRotated makes each animation start once per crossing.
 * onRefresh hides the arrow and shows the spinner. onComplete shows the success icon and stamps
 * the current time. onReset clears the flag and hides the arrow, spinner and icon. Child views are
 * found by id in onFinishInflate, so no callback may run before inflation finishes.
 */
package com.library.view.swipetoload.style;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.library.R;
import com.library.common.utils.TimeUtil;
import com.library.common.utils.klog.KLog;
import com.library.view.swipetoload.SwipeRefreshHeaderLayout;

/**
 * 刷新头View
 */
public class RefreshHeaderView extends SwipeRefreshHeaderLayout {

    public TextView refreshTimeText;
    public TextView refreshText;
    public ImageView arrowIcon;
    public ImageView successIcon;
    public ProgressBar progressBar;

    /**
     * Tracks whether the arrow currently points up, so onMove knows which animation, if any, to
     * start.
     */
    public boolean isArrowRotated = false;
    public int triggerDistance;
    public Animation rotateUpAnimation;
    public Animation rotateDownAnimation;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = getResources().getDimensionPixelOffset(R.dimen.dp50);
        // Both animations are loaded once here and reused on every threshold crossing.
        rotateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        refreshTimeText = (TextView) findViewById(R.id.tvRefreshTime);
        refreshText = (TextView) findViewById(R.id.tvRefresh);
        arrowIcon = (ImageView) findViewById(R.id.ivArrow);
        successIcon = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        // The current time is shown at inflation with the pattern MM-dd HH:mm, before any refresh
        // has happened.
        refreshTimeText.setText("Update time " + TimeUtil.INSTANCE.getStampToTime(System.currentTimeMillis(),"MM-dd HH:mm"));
    }


    @Override
    public void onPrepare() {
        // Only logs; no view changes at this stage.
        KLog.d("TwitterRefreshHeader","onPrepare()");
    }


    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Once complete, move events leave the views as onComplete set them.
        if (!isComplete) {
            arrowIcon.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            successIcon.setVisibility(GONE);
            // A y exactly equal to triggerDistance matches neither branch, so the text and arrow
            // keep their previous state.
            if (y > triggerDistance) {
                refreshText.setText("Release to refresh");
                // The flag stops the animation from restarting on every move past the threshold.
                // For example, three move events above it start rotateUpAnimation once.
                if (!isArrowRotated) {
                    // Clearing first stops any unfinished turn in the other direction before the
                    // new one starts.
                    arrowIcon.clearAnimation();
                    arrowIcon.startAnimation(rotateUpAnimation);
                    isArrowRotated = true;
                }
            } else if (y < triggerDistance) {
                if(isArrowRotated) {
                    arrowIcon.clearAnimation();
                    arrowIcon.startAnimation(rotateDownAnimation);
                    isArrowRotated = false;
                }
                refreshText.setText("Refresh");
            }
        }
    }

    @Override
    public void onRefresh() {
        successIcon.setVisibility(View.GONE);
        // The arrow's animation is cleared before the arrow is hidden, so no leftover rotation
        // shows when it becomes visible on the next pull.
        arrowIcon.clearAnimation();
        arrowIcon.setVisibility(View.GONE);
        progressBar.setVisibility(VISIBLE);
        refreshText.setText("Refreshing...");
    }

    @Override
    public void onRelease() {
        KLog.d("TwitterRefreshHeader","onRelease()");
    }

    @Override
    public void onComplete() {
        // Resetting the flag makes the next pull start from the down state, so its first crossing
        // plays rotateUpAnimation again.
        isArrowRotated = false;
        successIcon.setVisibility(View.VISIBLE);
        arrowIcon.clearAnimation();
        arrowIcon.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        refreshText.setText("Refresh finish");
        refreshTimeText.setText("Update time " + TimeUtil.INSTANCE.getStampToTime(System.currentTimeMillis(),"MM-dd HH:mm"));
    }

    @Override
    public void onReset() {
        // onReset clears the flag as onComplete does, so a pull cancelled before refreshing also
        // restarts the arrow from the down state.
        isArrowRotated = false;
        successIcon.setVisibility(View.GONE);
        arrowIcon.clearAnimation();
        arrowIcon.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

}
