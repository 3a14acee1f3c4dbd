package unnamed;

/**
 * A chart that combines several kinds of data, as CombinedHighlighter sees it.
 */
public interface BarChartData extends ChartInterface {
    ChartData getCombinedData();
}
