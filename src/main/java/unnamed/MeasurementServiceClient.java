/*
 * Play services client for the measurement service built on BaseGmsClient. The base class binds
 * using the start action and descriptor returned here, checks the minimum APK version, and calls
 * createServiceInterface to turn the bound IBinder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;

public final class MeasurementServiceClient extends BaseGmsClient {

    public MeasurementServiceClient(
            Context context,
            Looper looper,
            ClientConnectionListener connectionCallbacks,
            ClientConnectionListener onConnectionFailedListener) {
        super(context, looper, GmsClientSupervisor.getInstance(context), GoogleApiAvailabilityLight.getInstance(),
                93,
                connectionCallbacks,
                onConnectionFailedListener,
                null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. A binder in this process returns its local
        // IMeasurementService directly, and any other binder is wrapped in a
        // MeasurementServiceProxy. The descriptor passed here must equal getServiceDescriptor's
        // value.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        return localInterface instanceof IMeasurementService
                ? (IMeasurementService) localInterface
                : new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @NonNull
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @NonNull
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
