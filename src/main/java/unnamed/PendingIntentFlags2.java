/*
 * Chooses FLAG_MUTABLE on API 31 and later, or on API 30 preview builds whose codename is one
 * letter from S to Z, and 0 on all older builds.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags2 {

  public static final int MUTABLE_FLAG;

  static {
    int version = Build.VERSION.SDK_INT;
    int flag = PendingIntent.FLAG_MUTABLE;
    if (version < 31) {
      if (version >= 30) {
        // preview builds of API 31 report SDK 30 with a single-letter codename
        String codename = Build.VERSION.CODENAME;
        if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
          flag = 0;
        }
      } else {
        flag = 0;
      }
    }
    MUTABLE_FLAG = flag;
  }
}
