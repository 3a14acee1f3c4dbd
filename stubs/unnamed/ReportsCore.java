// Stand-in: the crash reporter's core (no served package holds it); only the members CachedReportsSender calls.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The sender of the cached reports and the signal that they were handled.
 */
public final class ReportsCore {
    public final ReportSender reportSender;
    public final TaskCompletionSource<Void> reportsHandledSignal = new TaskCompletionSource<>();

    public ReportsCore(ReportSender reportSender) {
        this.reportSender = reportSender;
    }
}
