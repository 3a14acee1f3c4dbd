/*
 * Serves two boolean flags, one for the client dev path and one for the service, both defaulting
 * to false. They are built once in the static initializer from a builder rooted at the measurement
 * URI, and each getter calls the flag's get on every call.
 */
package unnamed;

import android.net.Uri;

public final class SessionStitchingFlags implements ConfigProvider2 {

  public static final BooleanFlag clientDevStitchingFlag;
  public static final BooleanFlag serviceStitchingFlag;

  @Override
  public final boolean isServiceEnabled() {
    return (Boolean) serviceStitchingFlag.get();
  }

  @Override
  public final boolean isClientEnabled() {
    return (Boolean) clientDevStitchingFlag.get();
  }

  /**
   * Nothing to release here; both entries live as long as the process.
   */
  @Override
  public final void shutdown() {}

  static {
    Uri baseUri = MeasurementUriProvider.getMeasurementUri();
    FlagBuilder factory = new FlagBuilder(baseUri, true, true);
    clientDevStitchingFlag = factory.createBooleanEntry("measurement.collection.enable_session_stitching_token.client.dev", false);
    serviceStitchingFlag = factory.createBooleanEntry("measurement.collection.enable_session_stitching_token.service", false);
  }
}
