package unnamed;

import android.os.IInterface;

/**
 * The measurement service's binder interface, as the service client hands it out.
 */
public interface IMeasurementService extends IInterface {
}
