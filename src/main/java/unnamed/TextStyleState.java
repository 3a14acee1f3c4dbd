/*
 * Holds mutable style values for text in public fields, with no behaviour of its own.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class TextStyleState {
    public int strokeWidth;
    public StyleOptions shape;
    public int radius;
    public int elevation;
    public boolean visible;
    public int flags;
    public final ArrayList items = new ArrayList();
    @ColorInt
    public int color;
    /**
     * Stays null until something assigns it, unlike the single color value, which defaults to 0.
     */
    @ColorInt
    public int[] colors = null;
    public int startIndex = 0;
    public int endIndex = 0;
}
