package unnamed;

import android.graphics.RectF;

/**
 * The area of a chart view in which the data is drawn, axes and labels lying around it.
 */
public final class ViewPortHandler {
    public final RectF contentRect = new RectF();
    /** Horizontal zoom, 1 while all the data is in view. */
    public float scaleX = 1f;

    public boolean isFullyZoomedOut() {
        return scaleX <= 1f;
    }

    /** Whether an x or y pixel lies on the content's side of that edge. */
    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x;
    }

    public boolean isInBoundsRight(float x) {
        return x <= contentRect.right;
    }

    public boolean isInBoundsTop(float y) {
        return contentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        return y <= contentRect.bottom;
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }
}
