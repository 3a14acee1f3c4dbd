/*
 * Mutable bag of drawing settings, namely sizes, offsets, flags, a color palette and item count
 * limits, with no behavior of its own.
 */
package unnamed;

import androidx.annotation.ColorInt;

public final class StyleOptions {
  public int lineHeight;
  public int startOffset;
  public int padding;
  public boolean showGrid;
  public boolean showLabels;
  public int cornerRadius;
  @ColorInt
  public int[] palette;
  public int endOffset;
  public int lineWidth;
  public int minItems;
  public int maxItems;
}
