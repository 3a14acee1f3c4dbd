package unnamed;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * Fixes the element type to ILineDataSet. Both constructors pass straight to ChartData.
 */
public final class LineEntryList extends ChartData<ILineDataSet> {

    public LineEntryList() {
    }

    public LineEntryList(ArrayList lineEntries) {
        super(lineEntries);
    }
}
