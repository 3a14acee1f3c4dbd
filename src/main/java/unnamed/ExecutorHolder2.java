package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {

    /**
     * Shared instances; neither executor holds any state.
     */
    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();

    /**
     * Posts commands to the main thread handler.
     */
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(@NonNull Runnable command) {
            // post queues the command, so it runs later even when called on the main thread.
            Util.postOnUiThread(command);
        }
    }

    /**
     * Runs commands on the calling thread.
     */
    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(@NonNull Runnable command) {
            // Runs synchronously, and anything the command throws reaches the caller of execute.
            command.run();
        }
    }
}
