// Stand-in for MPAndroidChart (not served): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import unnamed.ChartDataSet;

public interface ILineDataSet extends ChartDataSet<Entry> {
    void setDrawValues(boolean enabled);

    LineDataSet.Mode getMode();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    boolean isDrawFilled();

    Drawable getFillDrawable();
}
