package com.library.view.imagewatcher.helper;

import android.content.Context;
import android.widget.FrameLayout;

import com.library.view.imagewatcher.ImageWatcherHelper;

/**
 * The layer laid over the shown photos; it keeps clear of the system bars.
 */
public class DecorationLayout extends FrameLayout {

    public ImageWatcherHelper imageWatcherHelper;

    public DecorationLayout(Context context) {
        super(context);
        setFitsSystemWindows(true);
    }
}
