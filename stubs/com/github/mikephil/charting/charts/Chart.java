// Stand-in for MPAndroidChart (not served): the base of the chart views: data, phase animation, description and legend.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import unnamed.ChartAnimationListener;
import unnamed.ChartData;
import unnamed.ChartDataSet;
import unnamed.ChartUtils;

public abstract class Chart<T extends ChartData<?>> extends View {
    public T data;
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public boolean touchEnabled = true;
    public float dragDecelerationFrictionCoef = 0.9f;
    public float extraLeft;
    public float extraTop;
    public float extraRight;
    public float extraBottom;
    /** Share of the data drawn along x and y while an animation runs, 1 when done. */
    public float phaseX = 1f;
    public float phaseY = 1f;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Redraws the chart on each step of its animation. */
    public final ChartAnimationListener animationListener = new ChartAnimationListener(a -> invalidate());

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (ChartUtils.displayMetrics == null) {
            ChartUtils.displayMetrics = context.getResources().getDisplayMetrics();
        }
        textPaint.setTextSize(ChartUtils.convertDpToPixel(10f));
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = ChartUtils.convertDpToPixel(left);
        extraTop = ChartUtils.convertDpToPixel(top);
        extraRight = ChartUtils.convertDpToPixel(right);
        extraBottom = ChartUtils.convertDpToPixel(bottom);
    }

    /** Draws the data growing from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        animatePhase(durationMillis, true);
    }

    /** Draws the data growing along y over the given milliseconds. */
    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    private void animatePhase(int durationMillis, final boolean alongX) {
        if (durationMillis <= 0) {
            invalidate();
            return;
        }
        // No interpolator is set, so the phase follows ValueAnimator's default
        // accelerate-decelerate curve, unlike MPAndroidChart, whose animateX(int) and
        // animateY(int) run linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (alongX) {
                phaseX = (Float) a.getAnimatedValue();
            } else {
                phaseY = (Float) a.getAnimatedValue();
            }
        });
        animator.addUpdateListener(animationListener.listener);
        animator.start();
    }

    /** Height the legend takes at the bottom, 0 while it is off. */
    public float legendHeight() {
        return legend.enabled && data != null && data.getDataSetCount() > 0
                ? textPaint.getTextSize() * 2f : 0f;
    }

    /** Draws the legend (each data set's first colour and label) and the description. */
    public void drawLegendAndDescription(Canvas canvas) {
        float y = getHeight() - extraBottom - textPaint.getTextSize() * 0.5f;
        if (legend.enabled && data != null) {
            float x = extraLeft + textPaint.getTextSize();
            float box = textPaint.getTextSize();
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < data.getDataSetCount(); i++) {
                ChartDataSet<?> set = data.getDataSetByIndex(i);
                textPaint.setColor(set.getFirstColor());
                canvas.drawRect(x, y - box, x + box, y, textPaint);
                x += box * 1.5f;
                textPaint.setColor(0xFF000000);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + box * 2f;
            }
        }
        if (description.enabled && description.text != null) {
            textPaint.setColor(0xFF000000);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - extraRight - textPaint.getTextSize(), y, textPaint);
        }
    }
}
