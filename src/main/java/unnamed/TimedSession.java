/*
 * Records a session id and its start time on the elapsed-realtime clock. The one-argument
 * constructor takes a newly generated id from the service's id source.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;

public final class TimedSession {

    public final String sessionId;

    public long startedAtMillis;

    public TimedSession(AppMeasurementService service, String sessionId2) {
        this.sessionId = sessionId2;
        ((Clock) service.getTimeSource()).getClass();
        // elapsedRealtime counts from boot and includes deep sleep, so wall-clock changes do not
        // shift the start time.
        this.startedAtMillis = SystemClock.elapsedRealtime();
    }

    public TimedSession(AppMeasurementService service) {
        this(service, service.getIdSource().generateId());
    }
}
