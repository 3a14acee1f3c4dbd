// Stand-in for Firebase Messaging's EnhancedIntentService (no served artifact): a service that hands each intent to handleIntent and completes the intent's task after it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class EnhancedIntentService extends Service {

    public abstract void handleIntent(Intent intent);

    /** Handles the intent on the service; the task completes even when handling fails. */
    public static void handleIntentAndComplete(EnhancedIntentService service, Intent intent, TaskCompletionSource<Void> done) {
        try {
            service.handleIntent(intent);
        } finally {
            done.setResult(null);
        }
    }
}
