package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

/**
 * A data set of bars, each entry one bar; it starts empty.
 */
public class BarDataSet<T extends Entry> extends BaseEntryDataSet<T> {
    public BarDataSet() {
        super(new ArrayList());
    }
}
