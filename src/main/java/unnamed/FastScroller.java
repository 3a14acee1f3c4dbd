/*
 * A Scroller whose scrolls always last scrollDuration milliseconds, 2000 unless changed, whatever
 * duration the caller passes.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public final class FastScroller extends Scroller {
    
    /**
     * The field is read on each startScroll, so a new value applies from the next scroll onward.
     */
    public int scrollDuration = 2000;
    
    public FastScroller(Context context) {
        super(context);
    }
    
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is discarded in favour of the field.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
    
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
