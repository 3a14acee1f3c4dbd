// Stand-in for MPAndroidChart (not served): the data of a pie chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

import unnamed.ChartData;

public final class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(java.util.Collections.singletonList(dataSet)));
    }
}
