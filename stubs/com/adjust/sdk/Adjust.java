// Stand-in for the Adjust SDK (not served here): it keeps the config, the session parameters and
// the tracked events in memory instead of sending them to Adjust's servers.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Adjust {
  public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
  public static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
  private static AdjustConfig config;
  private static String adid;
  private static boolean resumed;

  private Adjust() {}

  public static synchronized void onCreate(AdjustConfig adjustConfig) {
    config = adjustConfig;
    // the device's Adjust id, which Adjust's servers would hand out
    adid = UUID.randomUUID().toString().replace("-", "");
  }

  public static synchronized void addSessionCallbackParameter(String key, String value) {
    sessionCallbackParameters.put(key, value);
  }

  public static synchronized void trackEvent(AdjustEvent event) {
    if (config != null) {
      trackedEvents.add(event);
    }
  }

  public static synchronized String getAdid() {
    return adid;
  }

  public static synchronized void onResume() {
    resumed = true;
  }

  public static synchronized void onPause() {
    resumed = false;
  }
}
