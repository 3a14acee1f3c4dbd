package unnamed;

import android.content.Context;

public interface ServiceLocator {
    Context getContext();

    Logger4 getPreferences();

    Clock2 getDatabase();

    Storage getCache();

    Config getApiService();
}
