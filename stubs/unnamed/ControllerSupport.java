// Stand-in: the crash reporter's preparation before sending (no served package holds it); only the members CachedReportsSender calls.
package unnamed;

/**
 * Readies a core for sending its cached reports.
 */
public final class ControllerSupport {
    private ControllerSupport() {}

    /** The stand-in core holds nothing to prepare. */
    public static void prepareForSending(ReportsCore core) {
    }
}
