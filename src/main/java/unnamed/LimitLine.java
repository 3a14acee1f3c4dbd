package unnamed;

/**
 * A line an axis draws across the chart; it is drawn only while enabled.
 */
public final class LimitLine {
    public boolean enabled = true;
}
