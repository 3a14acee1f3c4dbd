/*
 * Runs once app settings arrive: it sends cached crash reports through the controller's core on
 * the given executor, then completes the core's reports-handled signal. A null settings value only
 * logs a warning and returns a task already resolved to null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/*
 * This task will send the cached reports.
 */
public final class CachedReportsSender implements SuccessContinuation {

    public final ReportsSubmission controller;
    public final Executor executor;

    public CachedReportsSender(ReportsSubmission controller, Executor executor) {
        this.controller = controller;
        this.executor = executor;
    }
    @NonNull
    @Override
    public final Task then(@Nullable Object timedSettings) throws Exception {
        // With null settings, nothing is sent and reportsHandledSignal is left incomplete.
        if (timedSettings == null) {
            Log.w("FirebaseCrashlytics",
                    "Received null app settings at app startup. Cannot send cached reports", null);

            return Tasks.forResult(null);
        }

        // Preparation runs on the same core before its reportSender is used.
        ControllerSupport.prepareForSending(controller.source.core);

// Send the reports first
        controller.source.core.reportSender.sendReports(null, executor);

        // Then signal that the cached reports were handled
        controller.source.core.reportsHandledSignal.trySetResult(null);

        return Tasks.forResult(null);
    }
}
