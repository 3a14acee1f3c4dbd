package com.library.view.imagewatcher.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of page dots; the indicator provider fills it and swaps the dots' images.
 */
public class IndicatorView extends LinearLayout {

    public final List<View> indicators = new ArrayList<>();
    /** Size of a dot in px (6dp). */
    public final int indicatorSize;

    public IndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        indicatorSize = (int) (6 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
