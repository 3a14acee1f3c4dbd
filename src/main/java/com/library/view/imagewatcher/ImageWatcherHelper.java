package com.library.view.imagewatcher;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts an ImageWatcher over an activity's content with the settings given here, and the
 * decoration and attached views over the shown photos.
 */
public class ImageWatcherHelper {

    private final Activity activity;

    public ImageWatcher.OnPictureLongPressListener longPressListener;
    /** Top inset (px) kept free for a translucent status bar. */
    public int translucentStatus;
    public int errorImageRes;
    public ImageWatcher.AnimInterpolator interpolator;
    public final List<ImageWatcher.OnStateChangedListener> stateChangedListeners = new ArrayList<>();
    public View decorationView;
    public final List<View> attachedViews = new ArrayList<>();
    public ImageWatcher.IndicatorProvider indicator;
    public ImageWatcher.LoadingViewProvider placeholderImageProvider;
    public ImageWatcher imageWatcher;

    public ImageWatcherHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes the watcher (once), hands it the settings and puts it over the activity's content.
     */
    public void initWatcher() {
        if (imageWatcher == null) {
            imageWatcher = new ImageWatcher(activity);
        }
        ImageWatcher watcher = imageWatcher;
        watcher.longPressListener = longPressListener;
        watcher.errorImageRes = errorImageRes;
        watcher.interpolator = interpolator;
        watcher.stateChangedListeners = stateChangedListeners;
        watcher.indicatorProvider = indicator;
        watcher.loadingViewProvider = placeholderImageProvider;
        watcher.setPadding(0, translucentStatus, 0, 0);
        if (watcher.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * After show: lays the decoration and the attached views over the photos (each once).
     */
    public void afterShow() {
        if (imageWatcher == null) return;
        List<View> views = new ArrayList<>();
        if (decorationView != null) views.add(decorationView);
        views.addAll(attachedViews);
        for (View view : views) {
            if (view.getParent() == null) imageWatcher.addView(view);
        }
    }

    public boolean handleBackPressed() {
        return imageWatcher != null && imageWatcher.handleBackPressed();
    }
}
