/*
 * Converts a start stamp taken from SystemClock.elapsedRealtimeNanos into elapsed milliseconds as
 * a double.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTime {

  public static final double NANOS_TO_MILLIS;
  public static final int ZERO;

  public static double millisSince(long start) {
    return (double)(SystemClock.elapsedRealtimeNanos() - start) * ElapsedTime.NANOS_TO_MILLIS;
  }

  static {
    ZERO = 0;
    // 1 / 10^6, so 2,500,000 ns gives 2.5 ms.
    NANOS_TO_MILLIS = 1. / Math.pow(1e+01, 6.);
  }
}
