// Stand-in for MPAndroidChart (not served): the data of a line chart.
package com.github.mikephil.charting.data;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import unnamed.AxisChartData;

public final class LineData extends AxisChartData<ILineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
