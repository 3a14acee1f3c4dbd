package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

/**
 * Maps a touch point inside a pie or radar chart to a highlight.
 */
public abstract  class PieRadarHighlighter<T extends PieRadarChartBase> implements PointMapper {

    /**
     * Read on every mapPoint call, so replacing it affects all later lookups.
     */
    public T chart;

    public ArrayList highlights = new ArrayList<>();

    public PieRadarHighlighter(T chart) {
        this.chart = chart;
    }

    /**
     * Returns the Highlight for the entry at the given index.
     *
     * @param x
     * @param y
     * @param index
     * @return
     */
    public abstract Highlight createHighlight(float x, float y, int index);

    /**
     * Returns the corresponding Highlight for the given xy-touch positions in the chart,
     * or null when the point lies outside the chart.
     *
     * @param x
     * @param y
     * @return
     */
    @Override
    public final Highlight mapPoint(float x, float y) {
        if (chart.distanceToCenter(x, y) > chart.getRadius()) {
            return null;
        } else {
            float touchAngle = chart.getAngleForPoint(x, y);
            if (chart instanceof PieChart) {
                // scaled by the animation phase, which is always 1 here
                touchAngle /= 1.0F;
            }
            int index = chart.getIndexForAngle(touchAngle);
            // Indexes below zero or at or beyond the data set's entry count yield null.
            // createHighlight only ever receives an in-range index.
            if (index < 0 || index >= chart.getData().getDataSetByIndex(0).getEntryCount())
                return null;
            return createHighlight(x, y, index);
        }
    }
}
