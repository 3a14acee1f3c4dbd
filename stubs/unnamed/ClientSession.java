// Stand-in: the analytics engine's client-side event session (no served package holds it); only the members ClientEventLogger, DispatchRunnable3, LogEventTask, ReferenceDispatchTask and ScheduledUpdate call.
package unnamed;

import android.os.Bundle;

/**
 * Takes the events and consent changes of the client; the engine that would send them is not here,
 * so it keeps only the consent and timer it is given.
 */
public final class ClientSession extends ClientEventLogger {
    public final AppMeasurement client;
    /** The same engine under the name some callers use. */
    public final AppMeasurement appMeasurement;
    public Job scheduledJob;
    public long timerMillis;

    public ClientSession(AppMeasurement appMeasurement) {
        super(appMeasurement);
        this.client = appMeasurement;
        this.appMeasurement = appMeasurement;
    }

    public void processBundle(Bundle bundle, long timestamp) {
    }

    public void logEvent(String origin, String name, long timestamp, Bundle params, boolean internal, boolean realtime, boolean trusted, String referrer) {
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean internal, boolean realtime, long timestamp) {
    }

    public void cancelJob(Job job) {
        if (scheduledJob == job) {
            scheduledJob = null;
        }
    }

    public void updateTimer(long timeMillis, boolean force) {
        timerMillis = timeMillis;
    }

    public static void scheduleJob(ClientSession session, Job job, int mode, long duration, boolean replace, boolean force) {
        session.scheduledJob = job;
    }

    public static void enqueue(ClientSession session, Job job, Job callback) {
    }
}
