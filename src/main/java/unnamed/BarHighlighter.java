package unnamed;

/**
 * Highlights the bar entries of a chart holding bar data.
 */
public class BarHighlighter extends ChartHighlighter<BarChartProvider> {
    public BarHighlighter(BarChartProvider chart) {
        super(chart);
    }
}
