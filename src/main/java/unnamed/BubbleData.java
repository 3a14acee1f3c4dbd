package unnamed;

/**
 * The data of a bubble chart: its bubble data sets.
 */
public class BubbleData extends ChartData<BubbleDataSet> {
}
