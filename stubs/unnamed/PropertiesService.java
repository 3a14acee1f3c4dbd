// Stand-in: the measurement service's binder calls (no served package holds it); only the members ConditionalPropertiesFetcher calls.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface PropertiesService {
    List getConditionalProperties(String origin, String filter, zzq appInfo) throws RemoteException;
}
