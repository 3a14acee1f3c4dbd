/*
 * Paints into a clipped region of a canvas: one method stretches a drawable over the view port's
 * content rectangle, the other floods the clip with a color at a given alpha. Both save the
 * canvas, clip, draw, then restore to the saved count, so the clip is undone before returning.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public abstract class ClipDrawHelper extends ViewRenderer {

  public final void clipAndDrawDrawable(Canvas canvas, Path clipPath, Drawable drawable) {
    DisplayMetrics metrics = ChartUtils.displayMetrics;
    int saveCount = canvas.save();
    canvas.clipPath(clipPath);
    RectF contentRect = ((ViewPortHandler) this.viewPortHandler).contentRect;
    drawable.setBounds(((int)contentRect.left), ((int)contentRect.top), ((int)contentRect.right), ((int)contentRect.bottom));
    drawable.draw(canvas);
    canvas.restoreToCount(saveCount);
  }

  public static void clipAndFillColor(Canvas canvas, Path path, int color, int alpha) {
    DisplayMetrics metrics = ChartUtils.displayMetrics;
    int saveCount = canvas.save();
    canvas.clipPath(path);
    // Alpha goes into the top byte and the color keeps its low 24 bits, so alpha 128 with color
    // 0x00FF00 gives 0x8000FF00; alpha above 255 loses its upper bits.
    canvas.drawColor(alpha << 24 & -16777216 | color & 16777215);
    canvas.restoreToCount(saveCount);
  }

  public ClipDrawHelper(ChartAnimationListener animationListener, ViewPortHandler viewPortHandler) {
    super(animationListener, viewPortHandler);
  }
}
