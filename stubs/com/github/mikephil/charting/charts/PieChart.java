// Stand-in for MPAndroidChart (not served): a pie of the first data set's entries, one slice per value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import unnamed.ChartUtils;
import unnamed.Highlight;

public final class PieChart extends PieRadarChartBase<PieData> {
    public boolean usePercentValues;
    public boolean drawCenterText = true;
    public boolean drawHole = true;
    public int holeColor = 0xFFFFFFFF;
    /** Hole and transparent circle radii, in percent of the pie's radius. */
    public float holeRadius = 50f;
    public float transparentCircleRadius = 55f;
    /**
     * Only stored here: this stub never draws slice labels, and its entries carry no label, while
     * the library's pie draws each entry's label by default.
     */
    public float entryLabelTextSize = ChartUtils.convertDpToPixel(13f);
    /** Index of the highlighted slice, -1 for none. */
    public int highlighted = -1;
    public final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF circleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Size of the slices' entry labels, in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = ChartUtils.convertDpToPixel(size);
    }

    /** Highlights the slice whose index is x; an index outside the data clears the highlight. */
    public void highlightValue(float x) {
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        int index = (int) x;
        highlighted = set != null && index >= 0 && index < set.getEntryCount() ? index : -1;
        invalidate();
    }

    /** Radius of the pie, leaving room for a highlighted slice to stand out. */
    @Override
    public float getRadius() {
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        float shift = set == null ? 0f : set.selectionShift;
        return Math.min(getWidth() - extraLeft - extraRight, getHeight() - extraTop - extraBottom - legendHeight()) / 2f - shift;
    }

    @Override
    public int getIndexForAngle(float angle) {
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null) {
            return -1;
        }
        float a = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float total = total(set);
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (a < end) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return data == null ? null : highlighter.mapPoint(x, y);
    }

    @Override
    public void highlightValue(Highlight highlight) {
        highlightValue(highlight == null ? -1f : highlight.x);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        float radius = getRadius();
        if (radius <= 0f) {
            return;
        }
        float cx = getCenterX();
        float cy = getCenterY();
        float total = total(set);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = total == 0f ? 0f : Math.abs(entry.getY()) / total * 360f * phaseY;
            if (sweep > 0f) {
                float r = i == highlighted ? radius + set.selectionShift : radius;
                circleBox.set(cx - r, cy - r, cx + r, cy + r);
                // the gap between slices is taken from each slice's sweep at the outer edge
                float space = (float) Math.toDegrees(set.sliceSpace / r);
                slicePaint.setStyle(Paint.Style.FILL);
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(circleBox, angle + space / 2f, Math.max(0f, sweep - space), true, slicePaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                // The translucent ring takes the hole colour at a fixed alpha in this stub,
                // whereas the library colours that ring through its own colour and alpha setters,
                // apart from the hole.
                slicePaint.setColor((holeColor & 0x00FFFFFF) | 0x64000000);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
        }
        drawValues(canvas, set, cx, cy, radius, total);
        drawLegendAndDescription(canvas);
    }

    /** Each slice's value (its percentage while percent values are on) in the slice's middle. */
    private void drawValues(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float total) {
        if (!set.isDrawValuesEnabled() || set.valueTextSize <= 0f || total == 0f) {
            return;
        }
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float r = (radius + inner) / 2f;
        textPaint.setTextSize(set.valueTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            float sweep = value / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float shown = usePercentValues ? value / total * 100f : value;
            textPaint.setColor(set.getValueTextColor(i));
            canvas.drawText(set.getValueFormatter().getFormattedValue(shown),
                    cx + r * (float) Math.cos(middle), cy + r * (float) Math.sin(middle), textPaint);
            angle += sweep;
        }
    }
}
