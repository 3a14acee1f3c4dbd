package unnamed;

/**
 * The indices of a data set's entries a renderer goes through: min to max, range apart.
 */
public final class XBounds {
    public int min;
    public int max;
    public int range;

    /**
     * All the set's entries: the renderer itself skips those outside the view port.
     */
    public void set(ChartInterface chart, ChartDataSet dataSet) {
        min = 0;
        max = Math.max(0, dataSet.getEntryCount() - 1);
        range = max - min;
    }
}
