// Stand-in for MPAndroidChart (not served): the slices of a pie and how they are drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

import unnamed.BaseEntryDataSet;
import unnamed.ChartUtils;

public final class PieDataSet extends BaseEntryDataSet<PieEntry> {
    /** Gap between slices, in pixels. */
    public float sliceSpace;
    /** How far a highlighted slice stands out, in pixels. */
    public float selectionShift = ChartUtils.convertDpToPixel(18f);

    public PieDataSet(ArrayList<PieEntry> values) {
        super(values);
    }

    public void setValueTextSize(float size) {
        valueTextSize = ChartUtils.convertDpToPixel(size);
    }
}
