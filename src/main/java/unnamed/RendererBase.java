package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base of the axis renderers: the paints, the view port, the value-to-pixel transformer and the
 * axis whose label entries it computes.
 */
public abstract class RendererBase {
    public ViewPortHandler viewPortHandler;
    public Transformer transformer;
    public YAxis axis;
    public Paint labelPaint;
    public Paint axisLinePaint;
    public Paint gridLinePaint;
    public Paint limitLinePaint;

    public RendererBase(ViewPortHandler viewPortHandler, Transformer transformer, YAxis axis) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        this.axis = axis;
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridLinePaint = new Paint();
        gridLinePaint.setColor(Color.GRAY);
        gridLinePaint.setStrokeWidth(1f);
        gridLinePaint.setStyle(Paint.Style.STROKE);
        axisLinePaint = new Paint();
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1f);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Computes the axis entries for the values from min to max.
     */
    public void computeAxisBounds(float min, float max) {
        computeAxisValues(min, max);
    }

    /**
     * Fills the axis entries with about labelCount round steps from min to max: 0 to 250 with 6
     * labels gives a step of 50 and the entries 0, 50, ..., 250.
     */
    public void computeAxisValues(float min, float max) {
        double range = Math.abs(max - min);
        int labelCount = axis.labelCount;
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[0];
            axis.entryCount = 0;
            return;
        }
        double interval = ChartUtils.roundToSignificant(range / labelCount);
        if (axis.granularityEnabled && interval < axis.granularity) {
            interval = axis.granularity;
        }
        // A step such as 30 becomes 50 when it lies above 5 times its magnitude.
        double magnitude = ChartUtils.roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        double first = Math.ceil(min / interval) * interval;
        double last = ChartUtils.nextUp(Math.floor(max / interval) * interval);
        int n = 0;
        for (double f = first; f <= last; f += interval) {
            n++;
        }
        axis.entryCount = n;
        axis.entries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++) {
            // avoids printing -0
            axis.entries[i] = f == 0.0 ? 0f : (float) f;
            f += interval;
        }
    }
}
