// Stand-in for MPAndroidChart (not served): what the app's charts set on an axis.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import unnamed.ChartUtils;

public abstract class AxisBase {
    public boolean enabled = true;
    public int textColor = 0xFF000000;
    public float textSize = ChartUtils.convertDpToPixel(10f);
    /**
     * Left null until set, with no getter here; the library's getter falls back to a default
     * formatter when none is set.
     */
    public IAxisValueFormatter valueFormatter;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public boolean drawGridLinesEnabled = true;
    public int gridColor = 0xFF808080;
    public float gridLineWidth = 1f;
    public DashPathEffect gridDashPathEffect;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLinesEnabled = enabled;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }
}
