package unnamed;

import android.graphics.Matrix;

/**
 * Maps chart values to pixels of the view port's content rectangle (y grows upwards).
 */
public final class Transformer {
    public final Matrix valueToPixel = new Matrix();
    /** Scratch buffer a bubble renderer projects its visible entries into. */
    public float[] bubbleValuePoints = new float[0];

    public void prepareMatrix(ViewPortHandler viewPortHandler, float xMin, float deltaX, float yMin, float deltaY) {
        float scaleX = viewPortHandler.contentRect.width() / deltaX;
        float scaleY = viewPortHandler.contentRect.height() / deltaY;
        valueToPixel.reset();
        valueToPixel.postTranslate(-xMin, -yMin);
        valueToPixel.postScale(scaleX, -scaleY);
        valueToPixel.postTranslate(viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom);
    }

    public void pointValuesToPixel(float[] pts) {
        valueToPixel.mapPoints(pts);
    }

    /** The pixel at which the value x, y is drawn. */
    public PointD mapPoint(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new PointD(pts[0], pts[1]);
    }

    /** The value drawn at the touched pixel x, y. */
    public PointD getValuesByTouchPoint(float x, float y) {
        Matrix pixelToValue = new Matrix();
        valueToPixel.invert(pixelToValue);
        float[] pts = {x, y};
        pixelToValue.mapPoints(pts);
        return new PointD(pts[0], pts[1]);
    }
}
