/*
 * Records events as URL-like strings in the session's event log and keeps the time of the last
 * one, which decides whether the session has expired.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

public final class SessionTracker {

  public final AppMeasurement app;

  @WorkerThread
  public void recordEvent(String eventName, Bundle params) {
    app.getRuntime().checkWorkerThread();
    if (app.isDisabled()) {
      return;
    }

    String url = null;
    if (!params.isEmpty()) {
      String name = true == eventName.isEmpty() ? "auto" : eventName;

      Uri.Builder builder = new Uri.Builder();
      builder.path(name);

      for (String key: params.keySet()) {
        builder.appendQueryParameter(key, params.getString(key));
      }
      url = builder.build().toString();
    }
    if (!TextUtils.isEmpty(url)) {
      app.getSessionState().eventLog.record(url);
      app.getSessionState().lastTimestamp.setValue(System.currentTimeMillis());
    }
  }

  public boolean hasLastTimestamp() {
    return app.getSessionState().lastTimestamp.getValue() > 0L;
  }

  /**
   * With no stored timestamp this is false; otherwise it is true once more than the configured
   * timeout has passed.
   */
  public boolean isSessionExpired() {
    if (!hasLastTimestamp()) {
      return false;
    }

    long currentTime = System.currentTimeMillis();
    return currentTime - app.getSessionState().lastTimestamp.getValue() > app.config.getLong(null, ConfigRegistry.SESSION_TIMEOUT);
  }

  public SessionTracker(AppMeasurement appMeasurement) { app = appMeasurement; }
}
