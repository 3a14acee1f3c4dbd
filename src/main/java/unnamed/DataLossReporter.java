/*
 * Reports lost data through the client's measurement service as a timed task. doWork sends a fixed
 * error message along with the wrapped argument and two wrapped nulls.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class DataLossReporter extends TimedTask {
  public final ServiceHolder client;
  public final String errorMessage;
  public final Object arg;

  public DataLossReporter(ServiceHolder client, Object arg) {
    super(client, false);
    this.client = client;
    this.errorMessage = "Error with data collection. Data lost.";
    this.arg = arg;
  }

  @Override
  public final void doWork() throws RemoteException {
    MeasurementService service = this.client.service;
    // Fails fast if the client's service is still null, before any remote call is made.
    Preconditions.checkNotNull(service);
    service.logHealthData(5, this.errorMessage, ObjectWrapper.wrap(this.arg),
        ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
  }
}
