package unnamed;

import java.util.List;

/**
 * The data of a chart drawn against x and y axes.
 */
public class AxisChartData<T extends ChartDataSet> extends ChartData<T> {
    public AxisChartData(List<T> dataSets) {
        super(dataSets);
    }
}
