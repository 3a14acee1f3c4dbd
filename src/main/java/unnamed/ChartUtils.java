/*
 * Static helpers for chart drawing: text measuring, dp-to-pixel conversion, placing a point on a
 * circle, the next double above a value, and rounding to one significant digit. The text measures
 * write into shared static Rect objects, so each call overwrites the bounds left by the one
 * before. Dp conversion depends on displayMetrics being set beforehand; until then it returns its
 * input unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

public abstract class ChartUtils {
  public static int maxVisibleEntries = 50;
  public static final float FLOAT_EPSILON;
  public static int maxTextureSize = 8000;
  public static DisplayMetrics displayMetrics;
  public static Rect textBoundsRect;
  public static Paint.FontMetrics fontMetricsCache;
  public static Rect textBoundsTemp;
  public static DecimalValueFormatter formatter;
  public static Rect tempRect;
  public static Paint.FontMetrics tempFontMetrics;

  static {
    Double.longBitsToDouble(1L);
    // The float whose bit pattern is 1, which is the smallest positive float value.
    FLOAT_EPSILON = Float.intBitsToFloat(1);
    textBoundsRect = new Rect();
    fontMetricsCache = new Paint.FontMetrics();
    textBoundsTemp = new Rect();
    formatter = new DecimalValueFormatter(1);
    new Rect();
    tempRect = new Rect();
    tempFontMetrics = new Paint.FontMetrics();
  }

  public static int getTextHeight(Paint paint, String demoText) {
    // The height is taken from the tight glyph bounds of demoText, not from the font's line
    // metrics, so "ace" gives a smaller height than "Ágy".
    Rect r = textBoundsRect;
    r.set(0, 0, 0, 0);
    paint.getTextBounds(demoText, 0, demoText.length(), r);
    return r.height();
  }

  public static FloatSize getTextSize(Paint paint, String demoText) {
    FloatSize out =
        FloatSize.obtain(0, 0);
    Rect r = textBoundsTemp;
    r.set(0, 0, 0, 0);
    paint.getTextBounds(demoText, 0, demoText.length(), r);
    // Width and height come from the glyph bounds that getTextBounds wrote into the shared
    // textBoundsTemp rect.
    out.width = r.width();
    out.height = r.height();
    return out;
  }

  /**
   * turns a dp value into a pixel value
   */
  public static float convertDpToPixel(float dp) {
    // With density 2.0, 10 dp gives 20 px. Without metrics, 10 dp comes back as 10.
    if (displayMetrics == null) {
      Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
      return dp;
    }
    return dp * displayMetrics.density;
  }

  public static void getPosition(
      DataLabelOffset center, float dist, float angle, DataLabelOffset outputPoint) {
    // The angle is in degrees and measured from the +x axis. With center (100,100), dist 50 and
    // angle 90, the result is (100,150).
    outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
    outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
  }

  public static double nextUp(double d) {
    if (d == Double.POSITIVE_INFINITY) {
      return d;
    } else {
      // Adding 0.0 turns -0.0 into +0.0. Stepping the raw bits by +1 for values of zero or more,
      // and by -1 for negative values, moves each value one step upward. For 0.0 this gives the
      // smallest positive double.
      d += 0.0d;
      return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + ((d >= 0.0d) ? +1 : -1));
    }
  }

  /** Determines the bounding size of a width x height rect at a rotation angle of zero */
  public static FloatSize getRotatedSize(float width, float height) {
    // With the angle fixed at 0, cos is 1 and sin is 0, so the result is simply width by height.
    double angle = (float) 0.0D;
    return FloatSize.obtain(
            Math.abs((float) Math.cos(angle) * width)
                + Math.abs((float) Math.sin(angle) * height),
            Math.abs(width * (float) Math.sin(angle))
                + Math.abs(height * (float) Math.cos(angle)));
  }

  /**
   * Rounds the given number to the next significant number.
   */
  public static float roundToSignificant(double number) {

    // Infinite, NaN and zero inputs all return 0 and never reach log10.
    if (Double.isInfinite(number) || Double.isNaN(number) || number == 0) return 0;

    final float d =
        (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
    // The result keeps one significant digit. For 1234: ceil(log10) is 4, pw is -3 and
    // round(1.234) is 1, giving 1000. For 0.0456: ceil is -1, pw is 2 and round(4.56) is 5, giving
    // 0.05.
    final int pw = 1 - (int) d;
    final float magnitude = (float) Math.pow(10, pw);
    float shifted = (float) Math.round(number * magnitude);

    return shifted / magnitude;
  }
}
