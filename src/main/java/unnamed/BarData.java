package unnamed;

/**
 * The data of a bar chart, which CombinedHighlighter highlights through its bar highlighter.
 */
public class BarData extends ChartData<ChartDataSet> {
}
