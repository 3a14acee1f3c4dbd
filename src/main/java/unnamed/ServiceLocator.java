/*
 * Gives access to a Context and four shared service objects through one interface.
 */
package unnamed;

import android.content.Context;

public interface ServiceLocator {
    Context getContext();

    PersistedConfig getPreferences();

    Clock2 getDatabase();

    EngineCache getCache();

    AnalyticsService getApiService();
}
