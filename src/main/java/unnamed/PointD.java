package unnamed;

/**
 * A point in values or pixels.
 */
public final class PointD {
    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** Points are not pooled, so a used one is simply left to the collector. */
    public static void recycle(PointD point) {
    }
}
