package unnamed;

/**
 * Single-method interface that turns an x, y float pair into a Highlight.
 */
public interface PointMapper {
    Highlight mapPoint(float x, float y);
}
