// Stand-in for MPAndroidChart (not served): a round chart: its centre, radius, rotation and the angle of a touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.ChartData;
import unnamed.ChartGestureListener;
import unnamed.Highlight;
import unnamed.PieRadarChartTouchListener;
import unnamed.PieRadarHighlighter;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {
    /** Where the first entry starts, in degrees clockwise from 3 o'clock. */
    public float rotationAngle = 270f;
    public boolean rotationEnabled = true;
    public boolean highlightPerTapEnabled = true;
    public boolean dragDecelerationEnabled = true;
    public ChartGestureListener gestureListener;
    public final PieRadarChartTouchListener touchListener = new PieRadarChartTouchListener(this);
    /** Maps a touch to the first data set's entry at the touched angle. */
    public final PieRadarHighlighter<PieRadarChartBase<T>> highlighter = new PieRadarHighlighter<PieRadarChartBase<T>>(this) {
        @Override
        public Highlight createHighlight(float x, float y, int index) {
            return new Highlight(index, data.getDataSetByIndex(0).getEntryForIndex(index).getY(), x, y, 0, null);
        }
    };

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract float getRadius();

    /** Index of the entry drawn at the given angle (0 at 3 o'clock, clockwise), -1 for none. */
    public abstract int getIndexForAngle(float angle);

    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    public abstract void highlightValue(Highlight highlight);

    public float getCenterX() {
        return (extraLeft + getWidth() - extraRight) / 2f;
    }

    public float getCenterY() {
        return (extraTop + getHeight() - extraBottom - legendHeight()) / 2f;
    }

    public float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - getCenterX(), y - getCenterY());
    }

    /** Angle of a point around the centre, 0 to 360 degrees clockwise from 3 o'clock. */
    public float getAngleForPoint(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - getCenterY(), x - getCenterX()));
        return (angle + 360f) % 360f;
    }

    public float getRawRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = (angle % 360f + 360f) % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public ChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        return touchListener.onTouch(this, event);
    }
}
