// Stand-in for Firebase Messaging's connection to the app's own messaging service (no served artifact): a request to it is the intent handed over and the source its task completes through.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {

    /** One intent sent to the service; its task completes when the service has handled it. */
    public static final class BindRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
