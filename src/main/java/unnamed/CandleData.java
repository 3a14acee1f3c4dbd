package unnamed;

import java.util.List;

/**
 * The data of a candle chart.
 */
public final class CandleData extends AxisChartData<ChartDataSet> {
    public CandleData(List<ChartDataSet> dataSets) {
        super(dataSets);
    }
}
