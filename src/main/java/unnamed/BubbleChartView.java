package unnamed;

/**
 * A chart that draws bubbles: what BubbleChartRenderer asks of it.
 */
public interface BubbleChartView extends ChartInterface {
    BubbleData getBubbleData();
}
