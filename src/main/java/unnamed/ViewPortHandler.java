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
}
