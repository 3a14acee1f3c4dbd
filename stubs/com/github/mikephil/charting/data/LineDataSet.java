// Stand-in for MPAndroidChart (not served): the entries of a line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseEntryDataSet;
import unnamed.ChartUtils;

public final class LineDataSet extends BaseEntryDataSet<Entry> implements ILineDataSet {
    /**
     * Only two modes exist in this stub; the library's enum also has stepped and cubic Bezier
     * modes.
     */
    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER,
    }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = ChartUtils.convertDpToPixel(2.5f);
    private boolean drawCircles = true;
    private float circleRadius = ChartUtils.convertDpToPixel(4f);
    private boolean drawFilled;
    private Drawable fillDrawable;

    public LineDataSet(ArrayList<Entry> values, String label) {
        super(values);
        this.label = label;
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Width in dp, kept in pixels; at least 0.2 and at most 10. */
    public void setLineWidth(float width) {
        lineWidth = ChartUtils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        formLineDashEffect = effect;
    }

    /** Radius in dp, kept in pixels; below 1 dp the call is ignored. */
    public void setCircleRadius(float radius) {
        // A radius below 1 dp is dropped without a word here, whereas the library also logs an
        // error.
        if (radius >= 1f) {
            circleRadius = ChartUtils.convertDpToPixel(radius);
        }
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilled() {
        return drawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }
}
