/*
 * Captures the arguments of one event-logging call so it can be run later as a Runnable. run()
 * passes them unchanged to ClientSession.logEvent.
 */
package unnamed;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
	public final ClientSession session;
	public final String origin;
	public final String name;
	public final long timestamp;
	public final Bundle params;
	public final boolean internal;
	public final boolean realtime;
	public final boolean trusted;
	public final String referrer;

	public LogEventTask(ClientSession session, String origin, String name, long timestamp, Bundle params, boolean internal, boolean realtime, boolean trusted) {
		this.session = session;
		this.origin = origin;
		this.name = name;
		this.timestamp = timestamp;
		this.params = params;
		this.internal = internal;
		this.realtime = realtime;
		this.trusted = trusted;
		// No constructor parameter supplies a referrer, so run() always passes null for it.
		this.referrer = null;
	}

	@Override
	public final void run() {
		this.session.logEvent(this.origin, this.name, this.timestamp, this.params, this.internal, this.realtime, this.trusted, this.referrer);
	}
}
