// Stand-in: the analytics engine's API service (no served package holds it); only the members ClientEventLogger calls.
package unnamed;

/**
 * The engine keeps no analytics data here, so resetting has nothing to clear.
 */
public final class AnalyticsService {
    public void resetAnalytics() {
    }
}
