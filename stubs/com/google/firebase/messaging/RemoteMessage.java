// Stand-in for Firebase Messaging's RemoteMessage (no served artifact): a push message read from the extras bundle it arrives in.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * The sender's key/value pairs: every string extra but the delivery keys ("google.*", "gcm.*",
     * "from", "message_type", "collapse_key").
     */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> values = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    values.put(key, (String) value);
                }
            }
            data = values;
        }
        return data;
    }

    /**
     * The notification part, or null when the message carries none.
     */
    public Notification getNotification() {
        String title = text("title");
        String body = text("body");
        if (title == null && body == null && !"1".equals(text("e"))) {
            return null;
        }
        return new Notification(title, body);
    }

    private String text(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
