package unnamed;

/**
 * Sets the ChartDataSet entry type to ChartEntry and adds no behaviour.
 */
public final class EntryDataSet extends ChartDataSet<ChartEntry> {}
