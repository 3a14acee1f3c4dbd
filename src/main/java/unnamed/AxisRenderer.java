/*
 * Renders a vertical value axis onto a Canvas: its labels, axis line, horizontal grid lines and
 * limit lines, placed against the view port's content rectangle. Labels and grid lines both use
 * computePositions, which fills a reused array with the axis entries as y values and has the
 * transformer turn them into pixels. Paths, rectangles and point arrays are kept as fields and
 * reset before reuse, and the axis dependency picks the left or right edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public class AxisRenderer extends RendererBase {
    public float[] limitPoints = new float[2];
    public Paint gridPaint;
    public Path linePath = new Path();
    public RectF gridRect = new RectF();
    public YAxis axisData;
    public Path limitPath = new Path();
    public RectF limitRect = new RectF();
    public float[] linePoints = new float[2];

    public AxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, transformer, yAxis);
        // allocations whose results are not kept
        new Path();
        new RectF();

        axisData = yAxis;

        // The paints are set up only when the base class holds a view port handler; otherwise
        // gridPaint stays null.
        if (this.viewPortHandler != null) {
            labelPaint.setColor(Color.BLACK);
            labelPaint.setTextSize(ChartUtils.convertDpToPixel(10f));

            gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Appends a horizontal segment across the content rectangle at the y pixel in positions[pos +
     * 1]. pos must be the even index of an x,y pair, and the caller resets the path.
     */
    public Path buildLinePath(Path path, int pos, float[] positions) {
        path.moveTo(viewPortHandler.contentRect.left, positions[pos + 1]);
        path.lineTo(viewPortHandler.contentRect.right, positions[pos + 1]);
        return path;
    }

    public void drawLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // the first and last entries are only drawn when enabled
        int from = !axisData.drawBottomLabelEntry ? 1 : 0;
        // Example: with entryCount 5 and both flags false, from is 1 and to is 4, so entries 1 to
        // 3 are drawn.
        int to = axisData.drawTopLabelEntry ? axisData.entryCount : axisData.entryCount - 1;
        for (int i = from; i < to; i++) {
            String text = axisData.getFormattedLabel(i);
            // positions holds x,y pairs, so the pixel y of entry i is at index i * 2 + 1.
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
        }
    }

    public RectF getGridBounds() {
        gridRect.set(viewPortHandler.contentRect);
        // A negative inset grows the rectangle up and down by the grid line width, so lines on the
        // top or bottom edge are not clipped.
        gridRect.inset(0.f, -axis.gridLineWidth);
        return gridRect;
    }

    public float[] computePositions() {
        // The array is reallocated only when the entry count changes, so a returned array is
        // overwritten by the next call.
        if (linePoints.length != axisData.entryCount * 2) {
            linePoints = new float[axisData.entryCount * 2];
        }

        float[] positions = linePoints;
        for (int i = 0; i < positions.length; i += 2) {
            // Only odd indices get values. For entryCount 3 the array holds six floats, and
            // entries 0, 1 and 2 go to indices 1, 3 and 5, while the x slots keep their old
            // values.
            positions[i + 1] = axisData.entries[i / 2];
        }
        transformer.pointValuesToPixel(positions);
        return positions;
    }

    public void drawAxisLabels(Canvas c) {
        if (axisData.enabled && axisData.drawLabelsEnabled) {
            float[] positions = computePositions();

            labelPaint.setTypeface(null);
            labelPaint.setTextSize(axisData.textSize);
            labelPaint.setColor(axisData.textColor);

            float offsetX = axisData.xOffset;
            // The height of "A" divided by 2.5 moves each baseline below its grid line. For a 10
            // px text height the labels drop 4 px plus yOffset.
            final float labelHeight =
                    ChartUtils.getTextHeight(labelPaint, "A") / 2.5f;
            float offsetY = labelHeight + axisData.yOffset;
            final YAxis.AxisDependency dependency = axisData.axisDependency;
            final int position = axisData.labelPosition;
            float xPosition;
            // For LEFT, labelPosition 1 right-aligns labels so they end offsetX left of the
            // content edge, and any other value left-aligns them offsetX inside it. The right side
            // mirrors this.
            if (dependency == YAxis.AxisDependency.LEFT) {
                if (position == 1) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xPosition = viewPortHandler.contentRect.left - offsetX;
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    xPosition = viewPortHandler.contentRect.left + offsetX;
                }
            } else {
                if (position == 1) {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    xPosition = viewPortHandler.contentRect.right + offsetX;
                } else {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xPosition = viewPortHandler.contentRect.right - offsetX;
                }
            }
            drawLabels(c, xPosition, positions, offsetY);
        }
    }

    public void drawAxisLine(Canvas c) {
        if (axisData.enabled && axisData.drawAxisLineEnabled) {
            axisLinePaint.setColor(axisData.axisLineColor);
            axisLinePaint.setStrokeWidth(axisData.axisLineWidth);

            if (axisData.axisDependency == YAxis.AxisDependency.LEFT) {
                c.drawLine(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top,
                        viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom, axisLinePaint);
            } else {
                c.drawLine(viewPortHandler.contentRect.right, viewPortHandler.contentRect.top,
                        viewPortHandler.contentRect.right, viewPortHandler.contentRect.bottom, axisLinePaint);
            }
        }
    }

    public final void drawGridLines(Canvas c) {
        if (!axisData.enabled) {
            return;
        }
        if (axisData.drawGridLinesEnabled) {
            // Saving before clipping lets restoreToCount remove the clip, so later drawing is not
            // confined to the grid bounds.
            int clipRestoreCount = c.save();
            c.clipRect(getGridBounds());

            float[] positions = computePositions();

            gridLinePaint.setColor(axisData.gridColor);
            gridLinePaint.setStrokeWidth(axisData.gridLineWidth);
            gridLinePaint.setPathEffect(axisData.gridDashPathEffect);

            Path gridLinePath = linePath;
            gridLinePath.reset();
            for (int i = 0; i < positions.length; i += 2) {
                // The path must be reset after each draw because buildLinePath only appends;
                // without the reset, each drawPath would redraw every earlier line too.
                c.drawPath(buildLinePath(gridLinePath, i, positions), gridLinePaint);
                gridLinePath.reset();
            }
            c.restoreToCount(clipRestoreCount);
        }
        axisData.getClass();
    }

    public void drawLimitLines(Canvas c) {
        ArrayList<LimitLine> limitLines = axisData.limitLines;

        // A null or empty list draws nothing.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] position = limitPoints;
        position[0] = 0;
        position[1] = 0;

        Path limitLinePath = limitPath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);
            if (!l.enabled) {
                continue;
            }

            // Each enabled line gets its own save, clip to the content rectangle and restore, so
            // the clip ends with that line.
            int clipRestoreCount = c.save();
            limitRect.set(viewPortHandler.contentRect);
            limitRect.inset(0.f, -0.f);
            c.clipRect(limitRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(0);
            limitLinePaint.setStrokeWidth(0);
            limitLinePaint.setPathEffect(null);

            position[1] = 0.f;

            transformer.pointValuesToPixel(position);

            limitLinePath.moveTo(viewPortHandler.contentRect.left, position[1]);
            limitLinePath.lineTo(viewPortHandler.contentRect.right, position[1]);

            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();

            c.restoreToCount(clipRestoreCount);
        }
    }
}
