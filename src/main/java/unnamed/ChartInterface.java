package unnamed;

/**
 * What a highlighter needs of a chart with axes: its data, the value-to-pixel mapping of each
 * axis and how far from an entry a touch may land.
 */
public interface ChartInterface {
    Transformer getTransformer(YAxis.AxisDependency dependency);

    float getMaxHighlightDistance();

    AxisChartData getData();

    float getYChartMax();

    float getYChartMin();

    /** Above this many entries the values are not drawn. */
    int getMaxVisibleCount();
}
