// Stand-in for Firebase Messaging's FirebaseMessagingService (no served artifact): hands a delivered intent to the callbacks as the real one does, with a token made on the device.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

import java.util.UUID;

public class FirebaseMessagingService extends EnhancedIntentService {

    /** The action a push message arrives with. */
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** The action a new token arrives with, in the "token" extra. */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private static final String PREFS = "com.google.firebase.messaging";

    /** Makes the device's token on the first start and hands it to onNewToken. */
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("token", null) == null) {
            String token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
            handleIntent(new Intent(ACTION_NEW_TOKEN).putExtra("token", token));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(getStartCommandIntent(intent));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected Intent getStartCommandIntent(Intent originalIntent) {
        return originalIntent;
    }

    /** Sends the intent to the callback its action and message type name. */
    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        if (!ACTION_RECEIVE.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String type = extras.getString("message_type", "gcm");
        String id = extras.getString("google.message_id", "");
        switch (type) {
            case "deleted_messages":
                onDeletedMessages();
                break;
            case "send_event":
                onMessageSent(id);
                break;
            case "send_error":
                onSendError(id, new Exception(extras.getString("error", "")));
                break;
            default:
                onMessageReceived(new RemoteMessage(extras));
        }
    }

    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onNewToken(String token) {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
