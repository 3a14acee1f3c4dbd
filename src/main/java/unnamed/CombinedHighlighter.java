/*
 * Builds the highlight list for a touch at a given x value. It fills the inherited results list
 * and returns that same list on every call. Bar data is mapped from the pixel point by a
 * BarHighlighter. Any other data object has each of its visible data sets scanned for entries at
 * xValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CombinedHighlighter extends ChartHighlighter<BarChartData> {
    public BarHighlighter barHighlighter;

    /**
     * The bar highlighter exists only when the provider reports bar data; otherwise it stays null,
     * and the bar branch below is skipped.
     */
    public CombinedHighlighter(BarChartData chart, BarChartProvider provider) {
        super(chart);
        BarHighlighter highlighter;
        if(provider.getBarData() == null) {
            highlighter = null;
        } else {
            highlighter = new BarHighlighter(provider);
        }

        this.barHighlighter = highlighter;
    }

    @Override
    public final ArrayList getHighlightsAtXValue(float xValue, float x, float y) {
        // The inherited list is reused across calls, so it is cleared first; otherwise highlights
        // from earlier touches would pile up.
        this.results.clear();
        // Calling getClass() throws a NullPointerException if there is no combined data.
        this.chart.getCombinedData().getClass();

        // No data objects are collected here, so the loop below never runs.
        ArrayList highlights = new ArrayList<>();
        int counter = 0;

        for(int size = highlights.size(); counter < size; ++counter) {
            ChartData dataObject = (ChartData)highlights.get(counter);
            ArrayList chartDataSet;
            if(this.barHighlighter != null && dataObject instanceof BarData) {
                Highlight highlight;
                if((highlight = this.barHighlighter.mapPoint(x, y)) != null) {
                    // The index stored is the position of the data object in the list, not the
                    // index of the data set inside it.
                    highlight.dataSetIndex = counter;
                    this.results.add(highlight);
                }
            } else {
                int index = 0;

                for(int dataSetCount = dataObject.getDataSetCount(); index < dataSetCount; ++index) {
                    ChartDataSet dataSet = ((ChartData)highlights.get(counter)).getDataSetByIndex(index);
                    // Hidden data sets add no highlights.
                    if(dataSet.isVisible()) {
                        chartDataSet = (ArrayList) this.buildHighlights(dataSet, index, xValue);
                        Iterator iterator = chartDataSet.iterator();

                        while(iterator.hasNext()) {
                            Highlight item = (Highlight)iterator.next();
                            item.dataSetIndex = counter;
                            this.results.add(item);
                        }
                    }
                }
            }
        }

        return this.results;
    }
}
