package unnamed;

/**
 * A chart that may hold bar data.
 */
public interface BarChartProvider extends ChartInterface {
    ChartData getBarData();
}
