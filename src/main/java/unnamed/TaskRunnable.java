/*
 * Runs one of three deferred tasks, chosen by kind, and casts owner and payload to match. Kind 0
 * removes or applies a conditional user property, depending on whether its OooOO0o holder yields a
 * value. Kind 1 processes a zzq app record after checking thread and initialisation state. Any
 * other kind looks up a config value and stores it in an AtomicReference for a thread waiting on
 * that reference.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = this.kind;
        if (i == 0) {
            ((ServiceHolder) this.owner).service.checkStarted();
            // a property without a value is removed, otherwise it is applied
            if (((zzac) this.payload).OooOO0o.Oooo00O() == null) {
                MeasurementService measurementService = ((ServiceHolder) this.owner).service;
                zzac userProperty = (zzac) this.payload;
                String str = userProperty.OooOO0;
                // checkNotEmpty rejects an empty or null OooOO0 before it is used to look up the
                // zzq record.
                Preconditions.checkNotEmpty(str);
                zzq appInfo = measurementService.findAppInfo(str);
                if (appInfo != null) {
                    measurementService.removeConditionalProperty(userProperty, appInfo);
                    return;
                }
                // When no record matches, the property is silently left alone.
                return;
            }
            MeasurementService measurementService2 = ((ServiceHolder) this.owner).service;
            zzac userProperty2 = (zzac) this.payload;
            String str2 = userProperty2.OooOO0;
            Preconditions.checkNotEmpty(str2);
            zzq appInfo2 = measurementService2.findAppInfo(str2);
            if (appInfo2 != null) {
                measurementService2.applyConditionalProperty(userProperty2, appInfo2);
                return;
            }
            return;
        }
        if (i == 1) {
            ((ServiceHolder) this.owner).service.checkStarted();
            MeasurementService measurementService3 = ((ServiceHolder) this.owner).service;
            zzq appInfo3 = (zzq) this.payload;
            // The worker-thread and initialisation checks run before processing, so a call from
            // any other thread fails here instead of changing state.
            measurementService3.getScheduler().checkOnWorkerThread();
            measurementService3.checkInitialized();
            Preconditions.checkNotNull(appInfo3.OooOO0);
            measurementService3.processAppInfo(appInfo3);
            return;
        }
        // The caller is expected to wait on this same reference. notify sits in finally so that a
        // waiter is woken even if the lookup throws, in which case the reference keeps its
        // previous value. notify wakes only one waiting thread.
        synchronized ((AtomicReference) this.payload) {
            try {
                AtomicReference atomicReference = (AtomicReference) this.payload;
                Object obj = this.owner;
                atomicReference.set(((ApiClient) ((ClientWrapper) obj).client).config.lookup(((ApiClient) ((ClientWrapper) obj).client).getIdentity().getAppId(), ConfigKey.LOOKUP_KEY));
            } finally {
                ((AtomicReference) this.payload).notify();
            }
        }
    }
}
