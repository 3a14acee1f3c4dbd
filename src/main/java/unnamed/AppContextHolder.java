package unnamed;

import android.content.Context;

public final class AppContextHolder {

    public final Context appContext;

    /**
     * Keeps the application context rather than base, so base is not retained.
     */
    public AppContextHolder(Context base) {
        Checks.checkNotNull(base);
        Context appContext = base.getApplicationContext();
        Checks.checkNotNull(appContext);
        this.appContext = appContext;
    }
}
