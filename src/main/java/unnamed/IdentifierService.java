/*
 * Remote interface returning an identifier string and a limit-ad-tracking flag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {
  String getIdentifier() throws RemoteException;

  boolean isLimitAdTrackingEnabled() throws RemoteException;
}
