/*
 * Holds the application context of a given context, throwing if either the given context or its
 * application context is null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context base) {
        Preconditions.checkNotNull(base);
        Context appContext = base.getApplicationContext();
        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
    }
}
