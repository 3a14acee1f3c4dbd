/*
 * A mutable x, y pair of floats; obtain builds a fresh instance on every call rather than reusing
 * one.
 */
package unnamed;

/**
 * A point or offset in chart coordinates.
 */
public final class DataLabelOffset {
    public float x;
    public float y;

    public DataLabelOffset() {
    }

    public DataLabelOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static DataLabelOffset obtain(float x, float y) {
        return new DataLabelOffset(x, y);
    }
}
