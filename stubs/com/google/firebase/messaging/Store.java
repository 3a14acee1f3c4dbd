// Stand-in for Firebase Messaging's token store (no served artifact): the device's token, kept in the messaging preferences the service stand-in writes.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Store {
    private final SharedPreferences prefs;

    public Store(Context context) {
        this.prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** The stored token; one is made and stored the first time. */
    public synchronized String getToken() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
