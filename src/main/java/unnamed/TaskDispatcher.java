package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main thread (the blocks it gets touch views).
 */
public final class TaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void dispatch(Runnable block) {
        MAIN.post(block);
    }
}
