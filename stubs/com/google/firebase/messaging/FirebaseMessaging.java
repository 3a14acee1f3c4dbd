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
    public static com.google.firebase.messaging.OooO00o OooOO0o;

    public final Context context;
    /** The auto-init setting. */
    public final OooO00o OooO0oO;
    /** The app's data-collection default, deciding when auto-init is not set. */
    public final DataCollection OooO00o_4;

    public FirebaseMessaging(Context context) {
        this.context = context;
        this.OooO00o_4 = new DataCollection(context);
        this.OooO0oO = new OooO00o(this);
        synchronized (FirebaseMessaging.class) {
            if (OooOO0o == null) {
                OooOO0o = new com.google.firebase.messaging.OooO00o(context);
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
        return Tasks.forResult(OooOO0o.OooO00o());
    }

    /** Makes the device's token when none is stored yet. */
    public void OooO0Oo() {
        OooOO0o.OooO00o();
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

    /** Auto-init: OooO0OO is the flag the app stored, else the manifest's, null when neither says. */
    public static final class OooO00o {
        public final FirebaseMessaging this$0;
        public Boolean OooO0OO;
        private boolean initialized;

        OooO00o(FirebaseMessaging owner) {
            this.this$0 = owner;
        }

        /** Reads the flag once. */
        public synchronized void OooO00o() {
            if (initialized) {
                return;
            }
            android.content.SharedPreferences prefs = this$0.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            OooO0OO = prefs.contains("auto_init") ? Boolean.valueOf(prefs.getBoolean("auto_init", false))
                    : manifestFlag(this$0.context, "firebase_messaging_auto_init_enabled");
            initialized = true;
        }
    }

    /** Whether data collection is on by default: the manifest's flag, on when it gives none. */
    public static final class DataCollection {
        private final Context context;

        DataCollection(Context context) {
            this.context = context;
        }

        public boolean OooO0oO() {
            Boolean flag = manifestFlag(context, "firebase_data_collection_default_enabled");
            return flag == null || flag;
        }
    }
}
