package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Interface that represents a List of Entry objects.
 */
public interface EntryDataSet2 extends DataSetBase<Entry> {

    /**
     * Extra accessors on top of the Entry list contract from DataSetBase.
     */
    float getYValue();

    Formatter getFormatter();
}
