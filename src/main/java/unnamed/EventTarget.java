package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Where a repo's events are run: the main thread.
 */
public final class EventTarget {

    public final Handler handler = new Handler(Looper.getMainLooper());
}
