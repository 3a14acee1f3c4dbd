/*
 * Contract for a chart that can hand out its line data as a LineEntryList.
 */
package unnamed;

public interface LineChartDataProvider extends ChartInterface {
    LineEntryList getLineData();
}
