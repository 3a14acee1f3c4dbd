// Stand-in: the crash reporter's report sender (no served package holds it); only the members CachedReportsSender calls.
package unnamed;

import java.util.concurrent.Executor;

/**
 * Sends the cached reports on the executor; settings may be null.
 */
public interface ReportSender {
    void sendReports(Object settings, Executor executor);
}
