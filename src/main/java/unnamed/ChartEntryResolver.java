/*
 * Finds the entry for a highlight by taking its data set by index and then the entry at its x
 * truncated to int, so 2.7 reads entry 2.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public final class ChartEntryResolver extends ChartData<ChartDataSet> {
    @Override
    public final Entry getEntryForHighlight(final Highlight highlight) {
        return getDataSetByIndex(highlight.dataSetIndex).getEntryForIndex((int)highlight.x);
    }
}
