package unnamed;

import java.util.ArrayList;

/**
 * Fixes the element type to ILineDataSet. Both constructors pass straight to oO0O0.
 */
public final class LineEntryList extends oO0O0<ILineDataSet> {

    public LineEntryList() {
    }

    public LineEntryList(ArrayList lineEntries) {
        super(lineEntries);
    }
}
