package unnamed;

import android.os.SystemClock;

public final class TimedSession {

    public final String sessionId;

    public long startedAtMillis;

    public TimedSession(MeasurementService service, String sessionId2) {
        this.sessionId = sessionId2;
        ((IdCardValidator) service.getTimeSource()).getClass();
        // Elapsed realtime keeps the start mark monotonic, unaffected by changes to the wall
        // clock.
        this.startedAtMillis = SystemClock.elapsedRealtime();
    }

    public TimedSession(MeasurementService service) {
        this(service, service.getIdSource().generateId());
    }
}
