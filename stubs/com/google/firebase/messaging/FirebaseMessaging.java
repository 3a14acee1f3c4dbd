// Stand-in for Firebase Messaging's FirebaseMessaging (no served artifact): the auto-init setting (manifest, then the app's choice), the token it makes when enabled, and the app's instance with its token task.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";

    /** The token store all instances share. */
    public static Store store;

    public final Context context;
    /** The auto-init setting. */
    public final AutoInit autoInit;
    /** The app's data-collection default, deciding when auto-init is not set. */
    public final DataCollection dataCollection;

    public FirebaseMessaging(Context context) {
        this.context = context;
        this.dataCollection = new DataCollection(context);
        this.autoInit = new AutoInit(this);
        synchronized (FirebaseMessaging.class) {
            if (store == null) {
                store = new Store(context);
            }
        }
    }

    /** The app's instance (the real one comes from FirebaseApp, started with the app; here the process's application). */
    public static FirebaseMessaging getInstance() {
        try {
            return new FirebaseMessaging((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's token, made the first time it is asked for. */
    public Task<String> getToken() {
        return Tasks.forResult(store.getToken());
    }

    /** Makes the device's token when none is stored yet. */
    public void startSyncIfNecessary() {
        store.getToken();
    }

    static Boolean manifestFlag(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null && info.metaData.containsKey(name)) {
                return info.metaData.getBoolean(name);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /** Auto-init: autoInitEnabled is the flag the app stored, else the manifest's, null when neither says. */
    public static final class AutoInit {
        public final FirebaseMessaging messaging;
        public Boolean autoInitEnabled;
        private boolean initialized;

        AutoInit(FirebaseMessaging owner) {
            this.messaging = owner;
        }

        /** Reads the flag once. */
        public synchronized void initialize() {
            if (initialized) {
                return;
            }
            android.content.SharedPreferences prefs = messaging.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            autoInitEnabled = prefs.contains("auto_init") ? Boolean.valueOf(prefs.getBoolean("auto_init", false))
                    : manifestFlag(messaging.context, "firebase_messaging_auto_init_enabled");
            initialized = true;
        }
    }

    /** Whether data collection is on by default: the manifest's flag, on when it gives none. */
    public static final class DataCollection {
        private final Context context;

        DataCollection(Context context) {
            this.context = context;
        }

        public boolean isDataCollectionDefaultEnabled() {
            Boolean flag = manifestFlag(context, "firebase_data_collection_default_enabled");
            return flag == null || flag;
        }
    }
}
