/*
 * Exposes one timeout constant: three minutes, stored as 180000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeConfig {
	public static final long TIMEOUT_MILLIS;

	static {
		TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3L);
	}

}
