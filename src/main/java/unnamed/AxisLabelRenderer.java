/*
 * Renders a horizontal axis over a chart's content rectangle. Axis values become x pixel
 * positions, and labels are centered at those positions, either above the top edge or below the
 * bottom edge. The axis line runs along that same edge, while grid lines and limit lines run
 * vertically from top to bottom. computeAxisBounds picks the visible value range, computePositions
 * turns the axis entries into pixels through the shared transformer, and drawAxisLabels passes
 * those positions to drawLabels. The linePoints, gridRect, limitRect, linePath2 and pointBuffer
 * buffers are overwritten on each call rather than reallocated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public final class AxisLabelRenderer extends AxisRenderer {
    /**
     * Scratch path for drawLimitLines, reset before the loop and after each line it draws.
     */
    public Path linePath2;
    /**
     * Holds one segment as x0, y0, x1, y1 for the limit line being drawn.
     */
    public float[] pointBuffer;

    public AxisLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
        new Path();
        this.linePath2 = new Path();
        this.pointBuffer = new float[4];
        // Alignment is set once here, because drawLimitLines later changes style, color, path
        // effect and width but never alignment.
        this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Appends a vertical segment at x = fArr[i] spanning the content rect from top to bottom, so
     * fArr must hold x values at even indices as computePositions produces them; the same path is
     * returned so callers can keep appending.
     */
    @Override // unnamed.AxisRenderer
    public final Path buildLinePath(Path path, int i, float[] fArr) {
        path.moveTo(fArr[i], ((ViewPortHandler) this.viewPortHandler).contentRect.top);
        path.lineTo(fArr[i], ((ViewPortHandler) this.viewPortHandler).contentRect.bottom);
        return path;
    }

    @Override // unnamed.AxisRenderer
    public final void computeAxisBounds(float f, float f2) {
        // Only when the content area is taller than 10 pixels and the view is not fully zoomed out
        // is the given range replaced by the values under the left and right content edges;
        // otherwise the caller's f and f2 are used unchanged. Example: edges mapping to 3.2 and
        // 7.8 yield axis values computed for 3.2..7.8.
        if (((ViewPortHandler) this.viewPortHandler).contentRect.height() > 10.0f && !((ViewPortHandler) this.viewPortHandler).isFullyZoomedOut()) {
            PointD minPoint = this.transformer.getValuesByTouchPoint(((ViewPortHandler) this.viewPortHandler).contentRect.left, ((ViewPortHandler) this.viewPortHandler).contentRect.top);
            PointD maxPoint = this.transformer.getValuesByTouchPoint(((ViewPortHandler) this.viewPortHandler).contentRect.right, ((ViewPortHandler) this.viewPortHandler).contentRect.top);
            f = (float) minPoint.x;
            f2 = (float) maxPoint.x;
            // Both points are handed back only after their x values have been copied into f and
            // f2.
            PointD.recycle(minPoint);
            PointD.recycle(maxPoint);
        }
        computeAxisValues(f, f2);
    }

    @Override // unnamed.AxisRenderer
    public final void drawLabels(Canvas canvas, float f, float[] fArr, float f2) {
        this.labelPaint.setTypeface(null);
        this.labelPaint.setTextSize(this.axisData.textSize);
        this.labelPaint.setColor(this.axisData.textColor);
        YAxis yAxis = this.axisData;
        // The start skips entry 0 when the bottom label is off, and the end skips the last entry
        // when the top label is off; with 5 entries and both off, labels 1 through 3 are drawn.
        int i = !yAxis.drawBottomLabelEntry ? 1 : 0;
        int i2 = yAxis.drawTopLabelEntry ? yAxis.entryCount : yAxis.entryCount - 1;
        while (i < i2) {
            // Each label uses the x of its pixel pair, fArr[2i], and a baseline of f minus the
            // axis yOffset.
            canvas.drawText(this.axisData.getFormattedLabel(i), fArr[i * 2], f - f2, this.labelPaint);
            i++;
        }
    }

    @Override // unnamed.AxisRenderer
    public final RectF getGridBounds() {
        this.gridRect.set(((ViewPortHandler) this.viewPortHandler).contentRect);
        // A negative inset widens the rect by the grid line width on each side, so lines lying
        // exactly on the left or right edge still fall inside it.
        this.gridRect.inset(-this.axis.gridLineWidth, 0.0f);
        return this.gridRect;
    }

    @Override // unnamed.AxisRenderer
    public final float[] computePositions() {
        // The buffer is reallocated only when the entry count changed; it holds x,y pairs, but
        // only x slots are filled and only the transformed x values are read later.
        if (this.linePoints.length != this.axisData.entryCount * 2) {
            this.linePoints = new float[this.axisData.entryCount * 2];
        }
        float[] fArr = this.linePoints;
        for (int i = 0; i < fArr.length; i += 2) {
            fArr[i] = this.axisData.entries[i / 2];
        }
        // Converts the pairs in place from axis values to pixel coordinates.
        this.transformer.pointValuesToPixel(fArr);
        return fArr;
    }

    @Override // unnamed.AxisRenderer
    public final void drawAxisLabels(Canvas canvas) {
        if (this.axisData.enabled && this.axisData.drawLabelsEnabled) {
            float[] positions = computePositions();
            this.labelPaint.setTypeface(null);
            this.labelPaint.setTextSize(this.axisData.textSize);
            this.labelPaint.setColor(this.axisData.textColor);
            this.labelPaint.setTextAlign(Paint.Align.CENTER);
            // The offset is 2.5dp in pixels, and the label height is measured from the text height
            // of a capital letter.
            float offset = ChartUtils.convertDpToPixel(2.5f);
            float labelHeight = ChartUtils.getTextHeight(this.labelPaint, "Q");
            YAxis yAxis = this.axisData;
            YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
            // With LEFT dependency the baseline sits offset pixels above the content top;
            // otherwise it sits below the bottom by the text height plus the offset, because
            // drawText places text by its baseline. Example: bottom 500, height 20 and offset 5
            // give a baseline of 525.
            drawLabels(canvas, yAxis.axisDependency == axisDependency ? (yAxis.labelPosition == 1 ? ((ViewPortHandler) this.viewPortHandler).contentRect.top : ((ViewPortHandler) this.viewPortHandler).contentRect.top) - offset : (yAxis.labelPosition == 1 ? ((ViewPortHandler) this.viewPortHandler).contentRect.bottom : ((ViewPortHandler) this.viewPortHandler).contentRect.bottom) + labelHeight + offset, positions, yAxis.yOffset);
        }
    }

    @Override // unnamed.AxisRenderer
    public final void drawAxisLine(Canvas canvas) {
        if (this.axisData.enabled && this.axisData.drawAxisLineEnabled) {
            this.axisLinePaint.setColor(this.axisData.axisLineColor);
            this.axisLinePaint.setStrokeWidth(this.axisData.axisLineWidth);
            YAxis yAxis = this.axisData;
            YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
            // LEFT dependency draws the line along the top edge and any other value draws it along
            // the bottom, the same edges drawAxisLabels uses.
            if (yAxis.axisDependency == axisDependency) {
                canvas.drawLine(((ViewPortHandler) this.viewPortHandler).contentRect.left, ((ViewPortHandler) this.viewPortHandler).contentRect.top, ((ViewPortHandler) this.viewPortHandler).contentRect.right, ((ViewPortHandler) this.viewPortHandler).contentRect.top, this.axisLinePaint);
            } else {
                canvas.drawLine(((ViewPortHandler) this.viewPortHandler).contentRect.left, ((ViewPortHandler) this.viewPortHandler).contentRect.bottom, ((ViewPortHandler) this.viewPortHandler).contentRect.right, ((ViewPortHandler) this.viewPortHandler).contentRect.bottom, this.axisLinePaint);
            }
        }
    }

    @Override // unnamed.AxisRenderer
    public final void drawLimitLines(Canvas canvas) {
        ArrayList limitLines = this.axisData.limitLines;
        // A null or empty list returns before any buffer or canvas state is touched.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        float[] fArr = this.pointBuffer;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 0.0f;
        fArr[3] = 0.0f;
        Path path = this.linePath2;
        path.reset();
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine limitLine = (LimitLine) limitLines.get(i);
            if (limitLine.enabled) {
                // Each enabled line is drawn between save and restoreToCount, so its clip is
                // undone before the next line and the canvas ends as it started.
                int save = canvas.save();
                this.limitRect.set(((ViewPortHandler) this.viewPortHandler).contentRect);
                this.limitRect.inset(-0.0f, 0.0f);
                canvas.clipRect(this.limitRect);
                fArr[0] = 0.0f;
                fArr[2] = 0.0f;
                // The whole buffer is transformed, then both y values are overwritten with the
                // content top and bottom so the segment spans the full height.
                this.transformer.pointValuesToPixel(fArr);
                fArr[1] = ((ViewPortHandler) this.viewPortHandler).contentRect.top;
                fArr[3] = ((ViewPortHandler) this.viewPortHandler).contentRect.bottom;
                path.moveTo(fArr[0], fArr[1]);
                path.lineTo(fArr[2], fArr[3]);
                this.limitLinePaint.setStyle(Paint.Style.STROKE);
                this.limitLinePaint.setColor(0);
                this.limitLinePaint.setPathEffect(null);
                this.limitLinePaint.setStrokeWidth(0.0f);
                canvas.drawPath(path, this.limitLinePaint);
                // Reset after drawing so the next line does not redraw this one's segment.
                path.reset();
                canvas.restoreToCount(save);
            }
        }
    }
}
