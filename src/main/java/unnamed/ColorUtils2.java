package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.graphics.ColorUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or in the background.
 */
public final class ColorUtils2 {

    /** A single-thread executor its callers create on first use. */
    public static ExecutorService singleExecutor;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /** Runs at once on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static void execute(Runnable runnable) {
        runInBackground(runnable);
    }

    /** The colour fraction of the way from startColor to endColor (ARGB). */
    public static int evaluate(float fraction, int startColor, int endColor) {
        return ColorUtils.blendARGB(startColor, endColor, fraction);
    }
}
