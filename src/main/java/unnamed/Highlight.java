package unnamed;

/**
 * A highlighted entry: its values, where it is drawn, its data set and the axis it belongs to.
 */
public final class Highlight {
    public float x;
    public float y;
    public float pixelX;
    public float pixelY;
    public int dataSetIndex;
    public YAxis.AxisDependency axis;

    public Highlight(float x, float y, float pixelX, float pixelY, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.pixelX = pixelX;
        this.pixelY = pixelY;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
