/*
 * Sets which scroll indicators a view shows, using the View.SCROLL_INDICATOR_* flag bits passed in
 * i.
 */
package unnamed;

import android.view.View;

public final class ViewScrollHelper {
    public static void setScrollIndicators(int i, View view) {
        view.setScrollIndicators(i);
    }
}
