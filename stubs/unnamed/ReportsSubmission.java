// Stand-in: the crash reporter's submission of cached reports (no served package holds it); only the members CachedReportsSender calls.
package unnamed;

/**
 * Sends the cached reports of its source's core.
 */
public final class ReportsSubmission {
    public final Source source;

    public ReportsSubmission(Source source) {
        this.source = source;
    }

    /** Where the submission runs: the crash reporter's core. */
    public static final class Source {
        public final ReportsCore core;

        public Source(ReportsCore core) {
            this.core = core;
        }
    }
}
