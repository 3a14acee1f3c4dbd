/*
 * A ViewPager fills the frame with one page per Uri. show copies the list, rebuilds the adapter
 * and the optional indicator, and runs a 250 ms animation from 0 to 1 that sets the alpha and
 * scales the pager from 0.8 to 1. handleBackPressed and a single tap on a photo run the same
 * animation back towards 0. finishAnimation takes a closed viewer off its parent and reports the
 * new state to every listener in stateChangedListeners. Image views passed to show lend their
 * drawables as placeholders, and with a clicked view each animation frame is reported too.
 */
package com.library.view.imagewatcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageWatcherAnimListener;

/**
 * Full-screen photo viewer: pages through the given images (loaded with Glide), fades in when
 * shown and out when closed (back or a tap), then takes itself off the screen.
 */
public class ImageWatcher extends FrameLayout {

    /** actionTag: shown, its opening animation over. */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /** actionTag: closed and taken off the screen. */
    public static final int STATE_EXIT_HIDDEN = 4;
    /** state: no open or close animation runs. */
    public static final int STATE_ANIMATION_ENDED = 6;
    /** state: an open or close animation runs. */
    public static final int STATE_ANIMATING = 7;

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView view, Uri uri, int position);
    }

    public interface OnStateChangedListener {
        /** Each frame of the open/close animation of a viewer opened from an image view. */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        /**
         * Called from finishAnimation with STATE_ENTER_DISPLAYING or STATE_EXIT_HIDDEN, but only
         * when the current page lies inside the list.
         */
        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    public interface IndicatorProvider {
        View createView(Context context);

        /**
         * Called from show with initPosition and again on every page selection, each time with the
         * watcher's own copy of the list.
         */
        void onPageChanged(int position, List<Uri> urlList);
    }

    public interface LoadingViewProvider {
        View createView(Context context);

        /**
         * Called right after the loading view is added hidden; the provider decides when it
         * becomes visible.
         */
        void scheduleShow(View loadingView);

        void hide(View loadingView);
    }

    /** The timing curve of the open and close animations. */
    public interface AnimInterpolator {
        /**
         * Maps the animation's elapsed fraction (0 to 1) to progress. When no interpolator is set,
         * ValueAnimator keeps its default curve.
         */
        float getInterpolation(float input);
    }

    /**
     * The page the next show opens on, so it must be set before show is called.
     */
    public int initPosition;
    public int state = STATE_ANIMATION_ENDED;

    int errorImageRes;
    OnPictureLongPressListener longPressListener;
    /**
     * ImageWatcherHelper can replace this list with its own. Both notify loops walk a copy, so a
     * listener may add or remove listeners while it is being called.
     */
    List<OnStateChangedListener> stateChangedListeners = new ArrayList<>();
    IndicatorProvider indicatorProvider;
    LoadingViewProvider loadingViewProvider;
    AnimInterpolator interpolator;

    private final ViewPager pager;
    private View indicatorView;
    /**
     * When null, no per-frame onStateChangeUpdate calls are made.
     */
    private ImageView clicked;
    private SparseArray<ImageView> imageGroup;
    private List<Uri> urls = new ArrayList<>();
    /**
     * True from the first close request until the next show. It turns a second back press or tap
     * into a no-op that still returns true, and it picks the action tag of the animation and of
     * finishAnimation.
     */
    private boolean closing;
    private ValueAnimator animator;

    public ImageWatcher(Context context) {
        super(context);
        // A clickable view consumes the touches that reach it, so taps on the black background do
        // not fall through to the views beneath.
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        // hidden until show, so a watcher put on the screen with nothing to show covers nothing
        setVisibility(GONE);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorProvider != null) indicatorProvider.onPageChanged(position, urls);
            }
        });
    }

    /**
     * Shows urlList from initPosition. clicked and imageGroupList (by position) are the image views
     * the photos were shown in, or null; their pictures stand in while the photos load.
     */
    public void show(@Nullable ImageView clicked, @Nullable SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        this.clicked = clicked;
        this.imageGroup = imageGroupList;
        // The copy means later changes to the caller's list do not reach the adapter.
        this.urls = new ArrayList<>(urlList);
        closing = false;
        // The indicator from an earlier show is removed first, so repeated shows do not stack
        // indicators; the provider then makes a fresh one.
        if (indicatorView != null) removeView(indicatorView);
        indicatorView = null;
        if (indicatorProvider != null) {
            indicatorView = indicatorProvider.createView(getContext());
            addView(indicatorView);
        }
        // A new adapter on every show rebuilds all the pages from the new list.
        pager.setAdapter(new PhotoAdapter());
        pager.setCurrentItem(initPosition, false);
        if (indicatorProvider != null) indicatorProvider.onPageChanged(initPosition, urls);
        setVisibility(VISIBLE);
        // Opens from fully transparent: alpha goes from 0 to 1 while the pager grows from 0.8 to
        // 1.
        animateTo(0f, 1f);
    }

    /**
     * Closes the viewer when it is on the screen; false when there is nothing to close.
     */
    public boolean handleBackPressed() {
        // When not attached or not visible, the caller has to handle back itself.
        if (getParent() == null || getVisibility() != VISIBLE) return false;
        if (!closing) {
            closing = true;
            // The fade starts from the current alpha, so closing in the middle of an opening
            // continues from there. At alpha 0.6 it runs 0.6 to 0 over the full 250 ms.
            animateTo(getAlpha(), 0f);
        }
        return true;
    }

    /**
     * Called when an open or close animation ends: a closed viewer leaves the screen; the
     * listeners hear the new state. then, if given, runs last.
     */
    public void finishAnimation(@Nullable Runnable then) {
        int position = pager.getCurrentItem();
        int actionTag = STATE_ENTER_DISPLAYING;
        // A close hides and detaches the watcher before the listeners run; after an open the
        // watcher stays on screen.
        if (closing) {
            actionTag = STATE_EXIT_HIDDEN;
            setVisibility(GONE);
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(this);
        }
        // With an empty list the position check fails, so no listener is called, although then
        // still runs.
        if (position >= 0 && position < urls.size()) {
            for (OnStateChangedListener l : new ArrayList<>(stateChangedListeners)) {
                l.onStateChanged(this, position, urls.get(position), actionTag);
            }
        }
        if (then != null) then.run();
    }

    private void animateTo(float from, float to) {
        // Read once as the animation starts; every frame of this animation reports the same tag.
        final int actionTag = closing ? STATE_EXIT_HIDDEN : STATE_ENTER_DISPLAYING;
        // The earlier animation loses its listeners before cancel, so cancelling it calls none of
        // them and its frames stop changing the view.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(250);
        // The method reference adapts AnimInterpolator to the platform's TimeInterpolator.
        if (interpolator != null) animator.setInterpolator(interpolator::getInterpolation);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            setAlpha(value);
            // The pager scale follows the value linearly: at 0.5 it is 0.9, at 1 full size. The
            // alpha, by contrast, is applied to the whole watcher, background included.
            pager.setScaleX(0.8f + 0.2f * value);
            pager.setScaleY(0.8f + 0.2f * value);
            int position = pager.getCurrentItem();
            if (clicked != null && position >= 0 && position < urls.size()) {
                for (OnStateChangedListener l : new ArrayList<>(stateChangedListeners)) {
                    l.onStateChangeUpdate(this, clicked, position, urls.get(position), value, actionTag);
                }
            }
        });
        animator.addListener(new ImageWatcherAnimListener(this));
        animator.start();
    }

    private final class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page FrameLayout returned from instantiateItem is itself the key object, so
            // identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final Uri uri = urls.get(position);

            // The loading view is added hidden. The Glide listener below hides it again on either
            // success or failure.
            final View loading = loadingViewProvider == null ? null : loadingViewProvider.createView(container.getContext());
            if (loading != null) {
                loading.setVisibility(View.GONE);
                page.addView(loading);
                loadingViewProvider.scheduleShow(loading);
            }
            // The image view at the same position in the group lends its current drawable as the
            // placeholder; without one, no placeholder is shown.
            ImageView shown = imageGroup == null ? null : imageGroup.get(position);
            Drawable placeholder = shown == null ? null : shown.getDrawable();
            // a Uri without a scheme is a plain file path (the feedback photos): Glide loads that as the file
            Glide.with(image).load(uri.getScheme() == null ? new File(uri.toString()) : uri).placeholder(placeholder).error(errorImageRes)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (loading != null) loadingViewProvider.hide(loading);
                            // Returning false lets Glide go on and set the error or loaded
                            // drawable into the image as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (loading != null) loadingViewProvider.hide(loading);
                            return false;
                        }
                    })
                    .into(image);

            final GestureDetector detector = new GestureDetector(container.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Claiming the down is what lets the detector see the rest of the gesture,
                    // which taps and long presses need.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // A single tap closes the viewer exactly as back does.
                    return handleBackPressed();
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (longPressListener != null) longPressListener.onPictureLongPress(image, uri, position);
                }
            });
            image.setOnTouchListener((v, e) -> detector.onTouchEvent(e));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page frame that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }
}
