/*
 * Sends a named counter value to android.os.Trace.setCounter.
 */
package unnamed;

import android.os.Trace;

public final class TraceCounters {
	public static void recordCounter(long counterVal, String counterName) {
		Trace.setCounter(counterName, counterVal);
	}
}
