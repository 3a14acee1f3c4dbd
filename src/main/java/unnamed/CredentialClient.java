package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Client of the credentials API for an activity: the application context its requests are made
 * from and the settings taken from its options.
 */
public final class CredentialClient {

    public final Context context;
    public final ClientSettings.Builder settings;

    public CredentialClient(Activity activity, CredentialOptions options) {
        this.context = activity.getApplicationContext();
        this.settings = new ClientSettings.Builder(options.sessionId);
    }
}
