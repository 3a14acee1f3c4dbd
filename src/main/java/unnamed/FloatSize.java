package unnamed;

/**
 * A width and a height, as measured text or a rotated rectangle has.
 */
public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FloatSize obtain(float width, float height) {
        return new FloatSize(width, height);
    }
}
