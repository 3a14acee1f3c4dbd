// Stand-in for MPAndroidChart (not served): a radar chart, one spoke per entry around the centre, values scaled along the radius by its y axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ChartData;
import unnamed.DataLabelOffset;
import unnamed.Highlight;
import unnamed.YAxis;

public class RadarChart extends PieRadarChartBase<ChartData<?>> {
    /** The axis along the radius; its computed minimum and range place the values. */
    public final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public DataLabelOffset getCenterOffsets() {
        return DataLabelOffset.obtain(getCenterX(), getCenterY());
    }

    /** Degrees between two spokes: the full turn shared by the entries of the largest set. */
    public float getSliceAngle() {
        return 360f / data.getMaxEntryCountSet().getEntryCount();
    }

    /** Pixels per value along the radius: the radius spans the axis range. */
    public float getFactor() {
        return yAxis.axisRange == 0f ? 0f : getRadius() / yAxis.axisRange;
    }

    public float getYChartMin() {
        return yAxis.minValue;
    }

    @Override
    public float getRadius() {
        return Math.min(getWidth() - extraLeft - extraRight, getHeight() - extraTop - extraBottom - legendHeight()) / 2f;
    }

    /** The spoke nearest the angle: spoke i covers half a slice either side of it. */
    @Override
    public int getIndexForAngle(float angle) {
        if (data == null || data.getMaxEntryCountSet() == null) {
            return -1;
        }
        float a = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float slice = getSliceAngle();
        int count = data.getMaxEntryCountSet().getEntryCount();
        for (int i = 0; i < count; i++) {
            if (slice * (i + 1) - slice / 2f > a) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return data == null ? null : highlighter.mapPoint(x, y);
    }

    @Override
    public void highlightValue(Highlight highlight) {
        invalidate();
    }
}
