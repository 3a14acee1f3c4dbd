// Stand-in for the Adjust SDK (not served here): one event with its callback parameters.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
  public final String eventToken;
  public final Map<String, String> callbackParameters = new LinkedHashMap<>();
  public String callbackId;

  public AdjustEvent(String eventToken) {
    this.eventToken = eventToken;
  }

  public void addCallbackParameter(String key, String value) {
    callbackParameters.put(key, value);
  }

  public void setCallbackId(String callbackId) {
    this.callbackId = callbackId;
  }
}
