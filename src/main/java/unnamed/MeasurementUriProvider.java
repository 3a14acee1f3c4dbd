/*
 * Lazily builds the phenotype content URI for the measurement package and memoizes it in a static
 * map keyed by that package name, so later calls return the cached Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

public final class MeasurementUriProvider {
    @GuardedBy("PhenotypeConstants.class")
    public static final ArrayMap uriCache = new ArrayMap();

    /**
     * The method and the block both lock the class object, so the check and the put run as one
     * step.
     */
    public static synchronized Uri getMeasurementUri() {
        synchronized (MeasurementUriProvider.class) {
            ArrayMap uriCacheTemp = uriCache;
            Uri uriFromCache = (Uri) uriCacheTemp.get("com.google.android.gms.measurement");
            if (uriFromCache == null) {
                Uri content = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
                uriCacheTemp.put("com.google.android.gms.measurement", content);
                return content;
            }
            return uriFromCache;
        }
    }
}
