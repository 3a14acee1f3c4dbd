/*
 * Draws bubble charts on a Canvas. drawData fills one circle per visible entry, drawHighlighted
 * strokes selected entries in a darkened colour, and drawValues writes each entry's size as a
 * label. Each of them converts chart values to pixels through the data set's Transformer. Each
 * bubble's radius is derived from the pixel width of one x unit, capped at the content height.
 * drawData and drawHighlighted reuse the valueRange and pointBuffer field arrays, so calls on one
 * instance must not overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public final class BubbleChartRenderer extends ChartRenderer {

    /**
     * Only slots 0 and 2 are written, as x values 0 and 1, so that one transform yields the pixel
     * width of one x unit. Slots 1 and 3 stay 0.
     */
    public float[] valueRange = new float[4];
    /**
     * Scratch space for one entry's x,y pair, converted to pixels in place.
     */
    public float[] pointBuffer = new float[2];
    /**
     * Scratch space for the hue, saturation and value used to darken the highlight colour.
     */
    public float[] hsvBuffer = new float[3];

    public BubbleChartView chart;

    public BubbleChartRenderer(BubbleChartView chart, ChartAnimationListener animator,
                               ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;

        this.fillPaint.setStyle(Paint.Style.FILL);
        // The 1.5dp width set here is replaced in drawHighlighted by each set's own highlight
        // circle width.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(ChartUtils.convertDpToPixel(1.5f));
    }

    /**
     * Left empty because the buffers this renderer needs are allocated as fields.
     */
    @Override
    public void initBuffers() {

    }

    @Override
    public void drawValues(Canvas c) {

        BubbleData bubbleData = chart.getBubbleData();

        if (bubbleData == null) {
            return;
        }

        if (hasEnoughEntries(chart)) {

            List<BubbleDataSet> dataSets = bubbleData.dataSets;

            // The height of "1" is used below to shift each label down by half a line, which
            // centres the text vertically on the bubble's point.
            float lineHeight = ChartUtils.getTextHeight(textPaint, "1");

            float max;

            for (int i = 0; i < dataSets.size(); i++) {

                BubbleDataSet dataSet = dataSets.get(i);

                if (!ChartRenderer.shouldDrawValues(dataSet)) {
                    continue;
                }

                // apply the text-styling defined by the DataSet
                applyTextStyle(dataSet);

                // animation phase, clamped to [0, 1]
                max = Math.max(0.0f, Math.min(1.0f, 1.0f));

                // Computes the visible index range for this set. min and max define which entries
                // are projected below.
                xBounds.set(chart, dataSet);

                Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

                // project the visible entries into pixel space
                int minIndex = xBounds.min;
                // Two floats are needed per entry. For min 3 and max 7 that is 5 entries, so 10
                // floats.
                int pointCount = (xBounds.max - minIndex + 1) * 2;
                // The transformer's array is reused when its length already matches and
                // reallocated only when the visible count changes.
                if (trans.bubbleValuePoints.length != pointCount) {
                    trans.bubbleValuePoints = new float[pointCount];
                }
                float[] positions = trans.bubbleValuePoints;
                for (int j = 0; j < pointCount; j += 2) {
                    // Slot j maps to entry j/2 + min. With min 3, slot 4 reads entry 5.
                    Entry point = dataSet.getEntryForIndex(j / 2 + minIndex);
                    if (point != null) {
                        positions[j] = point.getX();
                        positions[j + 1] = point.getY() * 1.0f;
                    } else {
                        // A missing entry still takes a slot, filled with zeros, so that later
                        // slots stay aligned with their entries.
                        positions[j] = 0.0f;
                        positions[j + 1] = 0.0f;
                    }
                }
                trans.pointValuesToPixel(positions);

                float alpha = max == 1 ? 1 : max;

                DataLabelOffset iconsOffset = dataSet.getIconsOffset();
                DataLabelOffset valueTextChartPoint = DataLabelOffset.obtain(iconsOffset.x, iconsOffset.y);
                valueTextChartPoint.x = ChartUtils.convertDpToPixel(valueTextChartPoint.x);
                valueTextChartPoint.y = ChartUtils.convertDpToPixel(valueTextChartPoint.y);

                for (int j = 0; j < positions.length; j += 2) {

                    int color = dataSet.getValueTextColor(j / 2 + xBounds.min);

                    // With alpha 1, round(255 * 1) gives 255, so labels are fully opaque in their
                    // data set's colour.
                    int alphaColor = Color.argb(
                            Math.round(255.0f * alpha),
                            Color.red(color),
                            Color.green(color),
                            Color.blue(color));

                    float x = positions[j];
                    float y = positions[j + 1];

                    if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(x)) {
                        // Ending the loop here assumes the entries are ordered by x, so every
                        // later point also lies off the right edge.
                        break;
                    }

                    if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(x)
                            || !((ViewPortHandler) viewPortHandler).isInBoundsY(y)) {
                        // Points off the left edge or outside the vertical bounds skip only
                        // themselves.
                        continue;
                    }

                    BubbleEntry entry = dataSet.getEntryForIndex(j / 2 + xBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        ValueFormatter formatter = dataSet.getValueFormatter();

                        // The formatter receives entry.size rather than y, so the label shows the
                        // bubble's size.
                        drawValue(
                                c,
                                formatter,
                                entry.size,
                                entry,
                                i,
                                x,
                                y + (0.5f * lineHeight),
                                alphaColor);
                    }
                }
            }
        }
    }

    @Override
    public void drawData(Canvas c) {

        List<BubbleDataSet> dataSets = chart.getBubbleData().dataSets;

        for (int i = 0; i < dataSets.size(); i++) {

            BubbleDataSet dataSet = dataSets.get(i);

            if (!dataSet.isVisible()) {
                continue;
            }

            Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

            xBounds.set(chart, dataSet);

            float[] rangeBuffer = valueRange;
            rangeBuffer[0] = 0.f;
            rangeBuffer[2] = 1f;

            // For example, if x 0 maps to 100px and x 1 maps to 140px, the difference below gives
            // a referenceSize of 40.
            trans.pointValuesToPixel(rangeBuffer);
            boolean normalizeSize = dataSet.isNormalizeSizeEnabled();

            float referenceSize = Math.abs(rangeBuffer[2] - rangeBuffer[0]);
            // The content height caps the reference. A 300px-tall content area leaves 40
            // unchanged.
            referenceSize = Math.min(
                    Math.abs(((ViewPortHandler) viewPortHandler).contentRect.bottom - ((ViewPortHandler) viewPortHandler).contentRect.top),
                    referenceSize);

            // The upper bound is inclusive, so range + 1 entries are visited.
            for (int j = xBounds.min;
                 j <= xBounds.min + xBounds.range;
                 j++) {

                BubbleEntry entry = dataSet.getEntryForIndex(j);

                pointBuffer[0] = entry.x;
                pointBuffer[1] = entry.y * 1.0f;

                trans.pointValuesToPixel(pointBuffer);

                float size = dataSet.getMaxSize();
                // When normalising, the radius is sqrt(size / maxSize) * referenceSize / 2. Size
                // 25, max 100 and reference 40 give 0.5 * 40 / 2 = 10px. A maxSize of 0 uses a
                // factor of 1. Without normalising, the raw size replaces the square root.
                float shapeHalf = (normalizeSize ? size == 0.0f ? 1.0f : (float) Math.sqrt(entry.size / size) : entry.size) * referenceSize / 2f;

                // The bubble's edges, not its centre, are tested, so a partly visible bubble is
                // still drawn.
                if (!((ViewPortHandler) viewPortHandler).isInBoundsTop(pointBuffer[1] + shapeHalf)
                        || !((ViewPortHandler) viewPortHandler).isInBoundsBottom(pointBuffer[1] - shapeHalf)) {
                    continue;
                }

                if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(pointBuffer[0] + shapeHalf)) {
                    continue;
                }

                if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(pointBuffer[0] - shapeHalf)) {
                    // Once a bubble's left edge passes the right bound, the remaining entries of
                    // this set are skipped.
                    break;
                }

                // The colour index comes from the entry's x truncated to int, not from the loop
                // index. For example, x 2.7 picks colour 2.
                int color = dataSet.getColor((int) entry.x);
                fillPaint.setColor(color);
                c.drawCircle(pointBuffer[0], pointBuffer[1], shapeHalf, fillPaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BubbleData bubbleData = chart.getBubbleData();

        for (Highlight high : indices) {

            BubbleDataSet set = bubbleData.getDataSetByIndex(high.dataSetIndex);

            // A highlight that names a missing set, or a set with highlighting off, is ignored.
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            BubbleEntry entry = set.getEntryForXValue(high.x, high.y);

            // Only an entry whose y exactly equals the highlight's y is outlined.
            if (entry.y != high.y) {
                continue;
            }

            if (!isInBoundsX(entry, set)) {
                continue;
            }

            Transformer trans = chart.getTransformer(set.getAxisDependency());

            float[] rangeBuffer = valueRange;
            rangeBuffer[0] = 0.f;
            rangeBuffer[2] = 1f;

            trans.pointValuesToPixel(rangeBuffer);
            boolean normalizeSize = set.isNormalizeSizeEnabled();

            float referenceSize = Math.abs(rangeBuffer[2] - rangeBuffer[0]);
            referenceSize = Math.min(
                    Math.abs(((ViewPortHandler) viewPortHandler).contentRect.bottom - ((ViewPortHandler) viewPortHandler).contentRect.top),
                    referenceSize);

            pointBuffer[0] = entry.x;
            pointBuffer[1] = entry.y * 1.0f;

            trans.pointValuesToPixel(pointBuffer);

            float x = pointBuffer[0];
            float y = pointBuffer[1];
            // The pixel position is written back to the highlight before the visibility checks, so
            // it is updated even when the circle is culled.
            high.pixelX = x;
            high.pixelY = y;

            float size = set.getMaxSize();
            float shapeHalf = referenceSize * (normalizeSize ? (size == 0.0f ? 1.0f : (float) Math.sqrt(entry.size / size)) : entry.size) / 2f;

            if (!((ViewPortHandler) viewPortHandler).isInBoundsTop(y + shapeHalf)
                    || !((ViewPortHandler) viewPortHandler).isInBoundsBottom(y - shapeHalf)) {
                continue;
            }

            if (!((ViewPortHandler) viewPortHandler).isInBoundsLeft(x + shapeHalf)) {
                continue;
            }

            if (!((ViewPortHandler) viewPortHandler).isInBoundsRight(x - shapeHalf)) {
                // This returns rather than continuing, so one highlight past the right edge stops
                // every remaining highlight from being drawn.
                return;
            }

            int originalColor = set.getColor((int) entry.x);

            Color.RGBToHSV(Color.red(originalColor), Color.green(originalColor),
                    Color.blue(originalColor), hsvBuffer);
            // Halving the HSV value darkens the colour, turning V 0.8 into 0.4. The original alpha
            // is kept below.
            hsvBuffer[2] *= 0.5f;
            int strokeColor = Color.HSVToColor(Color.alpha(originalColor), hsvBuffer);

            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(set.getHighlightCircleWidth());

            c.drawCircle(pointBuffer[0], pointBuffer[1], shapeHalf, strokePaint);
        }
    }
}
