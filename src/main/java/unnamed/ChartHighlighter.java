/*
 * Maps a touch point on a chart to the nearest data entry. mapPoint turns the touch pixel into an
 * x value, getHighlightsAtXValue collects highlights for entries at that x from every
 * highlight-enabled data set, and getClosestHighlight picks one axis side and then the nearest
 * highlight in pixels. The shared results list is cleared and refilled on each query, so a list
 * returned earlier changes on the next call.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends ChartInterface> implements PointMapper {
    public T chart;
    public ArrayList<Highlight> results;

    public ChartHighlighter(T chart) {
        this.results = new ArrayList();
        this.chart = chart;
    }

    /**
     * Returns the smallest vertical pixel gap between y and the highlights on the given axis, for
     * example 10 for pixelY values 100 and 140 with y 130, or Float.MAX_VALUE when that axis has
     * none.
     */
    public static float findMinDistance(List<Highlight> highlights, float y, YAxis.AxisDependency axisDependency) {
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < highlights.size(); i++) {
            Highlight highlight = highlights.get(i);
            if (highlight.axis == axisDependency) {
                float distance = Math.abs(highlight.pixelY - y);
                if (distance < minDistance) {
                    minDistance = distance;
                }
            }
        }
        return minDistance;
    }

    @Override
    public Highlight mapPoint(float x, float y) {
        // Only the x value is kept, so the left axis transformer is used here whatever axis the
        // data sits on.
        PointD pointD = this.chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        float xVal = (float)pointD.x;
        // The point goes back to its pool once x is read, so pointD must not be used after this
        // line.
        PointD.recycle(pointD);
        return this.getClosestHighlight(xVal, x, y);
    }

    public ArrayList<Highlight> buildHighlights(ChartDataSet chartDataSet, int dataSetIndex, float xVal) {
        BaseEntryDataSet.Rounding rounding = BaseEntryDataSet.Rounding.CLOSEST;
        ArrayList<Highlight> arrayList = new ArrayList<Highlight>();
        List<Entry> entries = chartDataSet.getEntriesForXValue(xVal);
        // With no entry at exactly xVal, the closest entry by x is looked up, with no y value
        // given, and every entry sharing its x is used instead.
        if (entries.size() == 0) {
            Entry closestEntry = chartDataSet.getEntryForXValueRounded(xVal, Float.NaN, rounding);
            if (closestEntry != null) {
                entries = chartDataSet.getEntriesForXValue(closestEntry.getX());
            }
        }
        if (entries.size() == 0) {
            return arrayList;
        }
        for (Entry entry : entries) {
            // Each entry is converted to pixels through its own data set's axis transformer, so
            // highlights from both axes can be compared in screen space.
            PointD pointD = this.chart.getTransformer(chartDataSet.getAxisDependency()).mapPoint(entry.getX(), entry.getY());
            arrayList.add(new Highlight(entry.getX(), entry.getY(), (float)pointD.x, (float)pointD.y, dataSetIndex, chartDataSet.getAxisDependency()));
        }
        return arrayList;
    }

    public AxisChartData getChartData() {
        return this.chart.getData();
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        // Straight-line pixel distance, for example 5 between (0,0) and (3,4).
        return (float)Math.hypot(x1 - x2, y1 - y2);
    }

    public ArrayList<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        ChartDataSet chartDataSet;
        this.results.clear();
        ChartData chartData = this.getChartData();
        // With no chart data the cleared, empty list is returned.
        if (chartData == null) {
            return this.results;
        }
        int count = chartData.getDataSetCount();
        for (int i = 0; i < count; ++i) {
            chartDataSet = chartData.getDataSetByIndex(i);
            if (!chartDataSet.isHighlightEnabled()) continue;
            this.results.addAll(this.buildHighlights(chartDataSet, i, xVal));
        }
        return this.results;
    }

    public final Highlight getClosestHighlight(float xVal, float x, float y) {
        List<Highlight> highlights = this.getHighlightsAtXValue(xVal, x, y);
        if (highlights.isEmpty()) {
            return null;
        }
        // keep the left axis only if its highlights lie vertically closer than the right axis ones
        YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
        float leftDistance = ChartHighlighter.findMinDistance(highlights, y, axis);
        YAxis.AxisDependency rightAxis = YAxis.AxisDependency.RIGHT;
        // The negated comparison sends ties to the right axis, including the case where neither
        // axis has highlights and both sides are Float.MAX_VALUE. Left 5 against right
        // Float.MAX_VALUE keeps the left axis.
        if (!(leftDistance < ChartHighlighter.findMinDistance(highlights, y, rightAxis))) {
            axis = rightAxis;
        }
        // Starting from the chart's maximum highlight distance means only highlights strictly
        // closer than it can win, and null is returned when none are.
        float minDistance = this.chart.getMaxHighlightDistance();
        Highlight closest = null;
        for (int i = 0; i < highlights.size(); i++) {
            Highlight highlight = highlights.get(i);
            if (highlight.axis == axis) {
                float distance = this.getDistance(x, y, highlight.pixelX, highlight.pixelY);
                if (distance < minDistance) {
                    closest = highlight;
                    minDistance = distance;
                }
            }
        }
        return closest;
    }
}
