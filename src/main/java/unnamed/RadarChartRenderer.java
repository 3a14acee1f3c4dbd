/*
 * Computes and draws the value axis of a radar chart. computeAxisValues turns a min/max range into
 * evenly spaced entries stored on the YAxis, together with decimals, min, max and range.
 * drawAxisLabels then places those entries as text along the chart's rotation angle, scaled by the
 * chart's factor. drawLimitLines traces closed polygons through one point per entry, using a path
 * reused across calls. The axis object and that path are the state shared between the methods.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.ArrayList;

public final class RadarChartRenderer extends AxisRenderer
{

	public RadarChartRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart)
	{
		super(viewPortHandler, yAxis, null);

		mChart = chart;
	}

	public RadarChart mChart;
	public Path mWebPath = new Path();

	@Override
	public final void computeAxisValues(float min, float max)
	{
		YAxis stroke = this.axis;
		int labelCount = stroke.labelCount;
		double range = Math.abs(max - min);
		// A zero label count, or an empty or infinite range, leaves the axis with no entries.
		if (labelCount == 0 || range <= 0 || Double.isInfinite(range))
		{
			stroke.entries = new float[] {};
			stroke.entryCount = 0;
			return;
		}

		// Find out how much spacing (in y value space) between axis values
		double interval = ChartUtils.roundToSignificant(range / labelCount);


		if (stroke.granularityEnabled && interval < stroke.granularity)
		{
			interval = stroke.granularity;
		}

		// Normalize interval
		double intervalMagnitude = ChartUtils.roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
		// Keeps only the leading digit: for interval 70 with magnitude 10 the digit is 7, which
		// exceeds 5, so the interval becomes 100.
		int intervalSigDigit = (int) (interval / intervalMagnitude);
		if (intervalSigDigit > 5)
		{
			// Use one order of magnitude higher, to avoid intervals like 0.9 or
			// 90
			interval = Math.floor(10 * intervalMagnitude);
		}

		int n = 0;
		
		stroke.getClass();
		stroke.getClass();

		double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
		double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(max / interval) * interval);

		if (interval != 0.0)
		{
			// Counts the multiples of interval between first and last. Example: min 0, max 100,
			// interval 20 counts 0, 20, 40, 60, 80 and 100, six values.
			for (double f = first; f <= last; f += interval)
			{
				n++;
			}
		}

		// One more entry is added on top of that count, so the example gets seven entries, 0
		// through 120, and maxValue becomes 120.
		n++;

		stroke.entryCount = n;
		// The array only grows, never shrinks, so entryCount, not its length, tells how many
		// entries are valid.
		if (stroke.entries.length < n)
		{
			// Ensure the entries array is large enough
			stroke.entries = new float[n];
		}

		double f = first;
		for (int i = 0; i < n; i++)
		{
			if (f == 0.0)
			{
				// Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
				f = 0.0;
			}
			stroke.entries[i] = (float) f;
			f += interval;
		}

		// set decimals
		if (interval < 1)
		{
			// For interval 0.05, -log10 is about 1.3, so two decimals are shown.
			stroke.decimals = (int) Math.ceil(-Math.log10(interval));
		}
		else
		{
			stroke.decimals = 0;
		}

		
		stroke.minValue = stroke.entries[0];
		stroke.maxValue = stroke.entries[n - 1];
		stroke.axisRange = Math.abs(stroke.maxValue - stroke.minValue);
		
	}

	@Override
	public final void drawAxisLabels(Canvas c)
	{

		if (!axis.enabled || !axis.drawLabelsEnabled)
        {
            return;
        }
		
		Paint stroke = labelPaint;
		
		axis.getClass();
		stroke.setTypeface(null);
		labelPaint.setTextSize(axis.textSize);
        labelPaint.setColor(axis.textColor);

        DataLabelOffset center = mChart.getCenterOffsets();
        DataLabelOffset pOut = DataLabelOffset.obtain(0, 0);
        float factor = mChart.getFactor();

        // The first entry is skipped unless bottom labels are on, and the last one is skipped
        // unless top labels are on.
        int from = !axis.drawBottomLabelEntry ? 1 : 0;
        int to = axis.drawTopLabelEntry ? axis.entryCount
                : axis.entryCount - 1;

        for (int j = from; j < to; j++)
        {

            // The radius is the entry's distance above the axis minimum times the factor; the text
            // is drawn 10 pixels right of that point.
            float r = (axis.entries[j] - axis.minValue) * factor;

            ChartUtils.getPosition(center, r, mChart.getRotationAngle(), pOut);

            String label = axis.getFormattedLabel(j);

            c.drawText(label, pOut.x + 10, pOut.y, labelPaint);
        }

	}

	@Override
	public final void drawLimitLines(Canvas c)
	{

		ArrayList<LimitLine> limitLines = axis.limitLines;

		if (limitLines == null)
			return;

		float sliceangle = mChart.getSliceAngle();

		// calculate the factor that is needed for transforming the value to
		// pixels
		float factor = mChart.getFactor();

		DataLabelOffset center = mChart.getCenterOffsets();
		DataLabelOffset pOut = DataLabelOffset.obtain(0, 0);
		for (int i = 0; i < limitLines.size(); i++)
		{

			LimitLine l = limitLines.get(i);

			if (!l.enabled)
				continue;

			limitLinePaint.setColor( 0 );
			limitLinePaint.setPathEffect(null);
			limitLinePaint.setStrokeWidth(0.0f);

			float r = (0.0f - mChart.getYChartMin()) * factor;

			Path limitPath = mWebPath;
			limitPath.reset();

			// Adds one vertex per entry of the largest data set, each one slice angle further
			// round from the rotation angle; the shared path is reset before and closed after.
			for (int j = 0; j < mChart.getData().getMaxEntryCountSet().getEntryCount(); j++)
			{
				ChartUtils.getPosition(center, r, mChart.getRotationAngle() + j * sliceangle, pOut);
				if (j == 0) {
					limitPath.moveTo(pOut.x, pOut.y);
				} else {
					limitPath.lineTo(pOut.x, pOut.y);
				}
			}
			limitPath.close();

			c.drawPath(limitPath, limitLinePaint);
		}

	}

}
