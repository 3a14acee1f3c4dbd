// Stand-in for MPAndroidChart (not served): lines through the data sets' entries over a left value axis and a bottom x axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import unnamed.AxisRenderer;
import unnamed.ChartUtils;
import unnamed.ClipDrawHelper;
import unnamed.Transformer;
import unnamed.ViewPortHandler;
import unnamed.YAxis;

public final class LineChart extends Chart<LineData> {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Nothing in this stub draws the right axis, while MPAndroidChart draws a right axis by
     * default.
     */
    public final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();
    public final Transformer transformer = new Transformer();
    public final AxisRenderer axisRendererLeft = new AxisRenderer(viewPortHandler, axisLeft, transformer);
    public final ClipDrawHelper fillRenderer = new ClipDrawHelper(animationListener, viewPortHandler) {
    };
    public int gridBackgroundColor = 0xFFF0F0F0;
    public boolean drawGridBackground;
    public boolean dragEnabled = true;
    public boolean scaleXEnabled = true;
    public boolean scaleYEnabled = true;
    public boolean pinchZoom;
    /** The x value at the content's left edge. */
    public float visibleXMin = Float.NaN;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path linePath = new Path();
    public final Path fillPath = new Path();
    public final ScaleGestureDetector scaleDetector;
    public float lastTouchX = Float.NaN;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                viewPortHandler.scaleX = Math.max(1f, viewPortHandler.scaleX * detector.getScaleFactor());
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Pinching zooms along x while x scaling is on, dragging moves a zoomed chart sideways. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        // Only x is zoomed and panned here. scaleYEnabled, pinchZoom and
        // dragDecelerationFrictionCoef are not read, whereas MPAndroidChart also zooms along y,
        // flings with that friction and zooms on double tap.
        if (scaleXEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && event.getPointerCount() == 1 && !Float.isNaN(lastTouchX)
                        && !Float.isNaN(visibleXMin) && viewPortHandler.contentRect.width() > 0f) {
                    float visibleRange = xRange() / viewPortHandler.scaleX;
                    visibleXMin -= (event.getX() - lastTouchX) / viewPortHandler.contentRect.width() * visibleRange;
                    lastTouchX = event.getX();
                    invalidate();
                }
                break;
            default:
                lastTouchX = Float.NaN;
        }
        return true;
    }

    private float xRange() {
        float range = data.xMax - data.xMin;
        return range > 0f ? range : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, while MPAndroidChart draws its no-data text when
        // data is null.
        if (data == null || data.getDataSetCount() == 0 || data.xMin > data.xMax) {
            return;
        }
        // value range of the left axis: set limits win, otherwise the data's with spaceTop above
        float min = Float.isNaN(axisLeft.axisMinimum) ? data.yMin : axisLeft.axisMinimum;
        float max = Float.isNaN(axisLeft.axisMaximum)
                ? data.yMax + Math.abs(data.yMax - min) * axisLeft.spaceTop / 100f : axisLeft.axisMaximum;
        if (max - min == 0f) {
            max += 1f;
            if (Float.isNaN(axisLeft.axisMinimum)) {
                min -= 1f;
            }
        }
        axisRendererLeft.computeAxisBounds(min, max);

        float textHeight = ChartUtils.getTextHeight(axisRendererLeft.labelPaint, "Q");
        float left = extraLeft;
        if (axisLeft.enabled && axisLeft.drawLabelsEnabled) {
            axisRendererLeft.labelPaint.setTextSize(axisLeft.textSize);
            float widest = 0f;
            for (int i = 0; i < axisLeft.entryCount; i++) {
                widest = Math.max(widest, axisRendererLeft.labelPaint.measureText(axisLeft.getFormattedLabel(i)));
            }
            left += widest + axisLeft.xOffset * 2f;
        }
        paint.setTextSize(xAxis.textSize);
        float xLabelSpace = xAxis.enabled ? ChartUtils.getTextHeight(paint, "Q") + ChartUtils.convertDpToPixel(8f) : 0f;
        float top = extraTop + textHeight + (xAxis.position == XAxis.XAxisPosition.TOP ? xLabelSpace : 0f);
        float right = getWidth() - extraRight - ChartUtils.convertDpToPixel(10f);
        float bottom = getHeight() - extraBottom - legendHeight()
                - (xAxis.position == XAxis.XAxisPosition.BOTTOM ? xLabelSpace : textHeight);
        if (right <= left || bottom <= top) {
            return;
        }
        viewPortHandler.contentRect.set(left, top, right, bottom);

        float visibleRange = xRange() / viewPortHandler.scaleX;
        if (Float.isNaN(visibleXMin)) {
            visibleXMin = data.xMin;
        }
        visibleXMin = Math.max(data.xMin, Math.min(visibleXMin, data.xMin + xRange() - visibleRange));
        transformer.prepareMatrix(viewPortHandler, visibleXMin, visibleRange, min, max - min);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(viewPortHandler.contentRect, paint);
        }
        axisRendererLeft.drawGridLines(canvas);
        drawXAxis(canvas, visibleRange);

        int save = canvas.save();
        canvas.clipRect(viewPortHandler.contentRect);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set, min);
            }
        }
        canvas.restoreToCount(save);

        axisRendererLeft.drawLimitLines(canvas);
        axisRendererLeft.drawAxisLine(canvas);
        axisRendererLeft.drawAxisLabels(canvas);
        drawLegendAndDescription(canvas);
    }

    /** Labels (and grid lines while on) every granularity step of x in view. */
    private void drawXAxis(Canvas canvas, float visibleRange) {
        if (!xAxis.enabled) {
            return;
        }
        RectF content = viewPortHandler.contentRect;
        float step = xAxis.granularityEnabled ? xAxis.granularity : ChartUtils.roundToSignificant(visibleRange / 6f);
        if (step <= 0f) {
            step = 1f;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(xAxis.textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelY = xAxis.position == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + ChartUtils.getTextHeight(paint, "Q") + ChartUtils.convertDpToPixel(4f)
                : content.top - ChartUtils.convertDpToPixel(4f);
        float[] point = new float[2];
        for (float x = (float) Math.ceil(visibleXMin / step) * step; x <= visibleXMin + visibleRange; x += step) {
            point[0] = x;
            point[1] = 0f;
            transformer.pointValuesToPixel(point);
            if (xAxis.drawGridLinesEnabled) {
                paint.setColor(xAxis.gridColor);
                paint.setStrokeWidth(xAxis.gridLineWidth);
                canvas.drawLine(point[0], content.top, point[0], content.bottom, paint);
            }
            String label = xAxis.valueFormatter == null
                    ? ChartUtils.formatter.getFormattedValue(x) : xAxis.valueFormatter.getFormattedValue(x, xAxis);
            paint.setColor(xAxis.textColor);
            canvas.drawText(label, point[0], labelY, paint);
        }
    }

    /** The line (straight or horizontal bezier), its fill down to the axis minimum, circles and values. */
    private void drawDataSet(Canvas canvas, ILineDataSet set, float yMin) {
        int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * phaseX));
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            points[i * 2] = e.getX();
            points[i * 2 + 1] = e.getY() * phaseY;
        }
        transformer.pointValuesToPixel(points);
        linePath.reset();
        linePath.moveTo(points[0], points[1]);
        for (int i = 1; i < count; i++) {
            float px = points[i * 2 - 2];
            float py = points[i * 2 - 1];
            float x = points[i * 2];
            float y = points[i * 2 + 1];
            // CUBIC_BEZIER and STEPPED sets are drawn as straight segments here, unlike
            // MPAndroidChart, which curves or steps them.
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = px + (x - px) / 2f;
                linePath.cubicTo(mid, py, mid, y, x, y);
            } else {
                linePath.lineTo(x, y);
            }
        }
        if (set.isDrawFilled()) {
            float[] base = {0f, yMin};
            transformer.pointValuesToPixel(base);
            fillPath.set(linePath);
            fillPath.lineTo(points[count * 2 - 2], base[1]);
            fillPath.lineTo(points[0], base[1]);
            fillPath.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                fillRenderer.clipAndDrawDrawable(canvas, fillPath, drawable);
            } else {
                // The fill uses the line's first colour at a fixed alpha of 85, where
                // MPAndroidChart uses the set's own fill colour and fill alpha.
                ClipDrawHelper.clipAndFillColor(canvas, fillPath, set.getFirstColor(), 85);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth());
        paint.setColor(set.getFirstColor());
        canvas.drawPath(linePath, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize());
        for (int i = 0; i < count; i++) {
            if (set.isDrawCirclesEnabled()) {
                // Circles take the set's line colours and have no hole here, whereas
                // MPAndroidChart uses the circle colours and draws a hole by default.
                paint.setColor(set.getColor(i));
                canvas.drawCircle(points[i * 2], points[i * 2 + 1], set.getCircleRadius(), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY()),
                        points[i * 2], points[i * 2 + 1] - ChartUtils.convertDpToPixel(5f), paint);
            }
        }
    }
}
