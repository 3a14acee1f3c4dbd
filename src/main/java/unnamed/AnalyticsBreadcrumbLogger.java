/*
 * Turns analytics events into JSON breadcrumb strings and forwards them to an EventSink registered
 * through setReceiver. Events that arrive while no receiver is set are dropped.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBreadcrumbLogger implements EventListener2, AnalyticsEventReceiver {

    @Nullable public EventSink receiver;

    /**
     * Copies each bundle entry into a nested object. For example, name "login" with {method:
     * "email"} becomes a JSON string with "name": "login" and "parameters": {"method": "email"}.
     */
    @NonNull
    public static String toJsonEvent(@NonNull String name, @NonNull Bundle params)
            throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject jsonParams = new JSONObject();

        for (String key : params.keySet()) {
            jsonParams.put(key, params.get(key));
        }

        json.put("name", name);
        json.put("parameters", jsonParams);
        return json.toString();
    }

    @Override
    public final void setReceiver(@Nullable EventSink receiver) {
        this.receiver = receiver;
        // Only logs when debug logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void onEvent(@NonNull String name, @NonNull Bundle params) {
        // A null receiver drops the event silently.
        if (receiver != null) {
            try {
                receiver.accept("" + toJsonEvent(name, params));
            } catch (JSONException e) {
                // If serialization fails, a warning is logged and that event is not forwarded.
                Log.w(
                        "FirebaseCrashlytics",
                        "Unable to serialize Firebase Analytics event to breadcrumb.",
                        null);
            }
        }
    }
}
