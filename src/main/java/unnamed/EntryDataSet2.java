package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Interface that represents a List of Entry objects.
 */
public interface EntryDataSet2 extends ChartDataSet<Entry> {

    /**
     * Extra accessors on top of the Entry list contract from ChartDataSet.
     */
    float getYValue();

    ValueFormatter getFormatter();
}
