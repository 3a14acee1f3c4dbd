/*
 * Adapter that implements ServiceLocator and Lifecycle2 over one delegate. The delegate is either
 * an AppMeasurement or a ClientSession, depending on which constructor built the object. Each
 * working method casts the delegate to the type it needs, so the delegate must match the method
 * being called.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.checkerframework.dataflow.qual.Pure;

public class ClientEventLogger implements ServiceLocator, Lifecycle2 {
    public final ServiceLocator delegate;

    public ClientEventLogger(AppMeasurement appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.delegate = appMeasurement;
    }

    @Override
    @Pure
    public final AnalyticsService getApiService() {
        throw null;
    }

    @Override
    @Pure
    public final Clock2 getDatabase() {
        throw null;
    }

    @Override
    @Pure
    public final PersistedConfig getPreferences() {
        throw null;
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final EngineCache getCache() {
        throw null;
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // TextUtils.isEmpty is true for null or "", so only a null or empty name reaches the
        // logging path. Any other name throws.
        if (!TextUtils.isEmpty(str)) {
            ((ClientSession) this.delegate).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        // The cast needs a delegate from the ClientSession constructor. With an AppMeasurement
        // delegate, it throws ClassCastException.
        ClientSession session = (ClientSession) this.delegate;
        ((AppMeasurement) session.appMeasurement).logger.getClass();
        // Records an event named "_err" with origin "auto", carrying the caller's bundle and
        // stamped with the current wall-clock time in milliseconds.
        session.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Needs a delegate from the AppMeasurement constructor, because the cast below depends on it.
     */
    public void resetAnalytics() {
        ((AppMeasurement) this.delegate).getApiService().resetAnalytics();
    }

    public ClientEventLogger(ClientSession session) {
        this.delegate = session;
    }
}
