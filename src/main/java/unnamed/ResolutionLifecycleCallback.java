/*
 * Tracks at most one pending connection-failure resolution for a lifecycle fragment and reports
 * how it ends through the abstract onResolutionFailure or onResolutionSuccess.
 * postResolutionFailure stores a PendingResolution only while none is pending, then posts a
 * ResolutionRunnable to a main-looper handler. onActivityResult and onCancel clear the slot and
 * report the outcome. The pending resolution is written to the saved-state bundle and restored in
 * onCreate, so it survives recreation. isResolving is true between onStart and onStop.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResolutionLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public final GoogleApiAvailability apiAvailability;
    public volatile boolean isResolving;
    /**
     * Null means nothing is pending. Every reporting path clears this slot before it calls the
     * subclass, so a callback may post a new failure at once.
     */
    public final AtomicReference<PendingResolution> pendingResolution = new AtomicReference<>(null);
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread whichever thread
     * posts it.
     */
    public final CallbackHandler uiHandler = new CallbackHandler(Looper.getMainLooper());

    public ResolutionLifecycleCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        this.apiAvailability = GoogleApiAvailability.getInstance();
    }

    public final void clearResolution() {
        this.pendingResolution.set(null);
        onResolutionSuccess();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        PendingResolution pendingResolution2 = this.pendingResolution.get();
        // Request code 1 with result -1 reports success. With result 0 it reports a failure built
        // from the intent. Request code 2 rechecks Play services availability. Any other code, or
        // any other result, falls through to report the original failure.
        if (i != 1) {
            if (i == 2) {
                int isGooglePlayServicesAvailable = this.apiAvailability.isGooglePlayServicesAvailable(getActivity(), GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                if (isGooglePlayServicesAvailable == 0) {
                    clearResolution();
                    return;
                } else if (pendingResolution2 != null) {
                    // When the stored error and the fresh availability code are both 18, it
                    // returns without clearing, so the resolution stays pending.
                    if (pendingResolution2.connectionResult.getErrorCode() == 18 && isGooglePlayServicesAvailable == 18) {
                        return;
                    }
                } else {
                    return;
                }
            }
        } else if (i2 == -1) {
            clearResolution();
            return;
        } else if (i2 == 0) {
            if (pendingResolution2 == null) {
                return;
            }
            // Defaults to 13 when there is no intent or the intent lacks the detail extra.
            int i3 = 13;
            if (intent != null) {
                i3 = intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
            }
            // The new result carries the detail code and uses the original result's text as its
            // message.
            ConnectionResult connectionResult = new ConnectionResult(i3, (PendingIntent) null, pendingResolution2.connectionResult.toString());
            int i4 = pendingResolution2.clientId;
            this.pendingResolution.set(null);
            onResolutionFailure(connectionResult, i4);
            return;
        }
        // Reached for request code 1 with results other than -1 and 0, for request code 2 when
        // services are unavailable and no 18/18 match holds, and for any other request code.
        if (pendingResolution2 != null) {
            ConnectionResult connectionResult = pendingResolution2.connectionResult;
            int i5 = pendingResolution2.clientId;
            this.pendingResolution.set(null);
            onResolutionFailure(connectionResult, i5);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ConnectionResult connectionResult = new ConnectionResult(13, null);
        PendingResolution pendingResolution2 = this.pendingResolution.get();
        // Cancelling with nothing pending still reports a failure, using client id -1.
        int i = pendingResolution2 == null ? -1 : pendingResolution2.clientId;
        this.pendingResolution.set(null);
        onResolutionFailure(connectionResult, i);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        PendingResolution pendingResolution2;
        if (bundle != null) {
            AtomicReference<PendingResolution> atomicReference = this.pendingResolution;
            // A missing or false resolving_error flag clears any pending resolution instead of
            // leaving the old value.
            if (bundle.getBoolean("resolving_error", false)) {
                // A missing failed_client_id restores as -1.
                pendingResolution2 = new PendingResolution(new ConnectionResult(bundle.getInt("failed_status"), (PendingIntent) bundle.getParcelable("failed_resolution")), bundle.getInt("failed_client_id", -1));
            } else {
                pendingResolution2 = null;
            }
            atomicReference.set(pendingResolution2);
        }
    }

    public abstract void onResolutionFailure(ConnectionResult connectionResult, int i);

    public abstract void onResolutionSuccess();

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        PendingResolution pendingResolution2 = this.pendingResolution.get();
        // Keys are written only when something is pending. Otherwise onCreate reads
        // resolving_error as false.
        if (pendingResolution2 != null) {
            bundle.putBoolean("resolving_error", true);
            bundle.putInt("failed_client_id", pendingResolution2.clientId);
            bundle.putInt("failed_status", pendingResolution2.connectionResult.getErrorCode());
            bundle.putParcelable("failed_resolution", pendingResolution2.connectionResult.getResolution());
        }
    }

    @Override
    public void onStop() {
        this.isResolving = false;
    }

    @Override
    public void onStart() {
        this.isResolving = true;
    }

    public final void postResolutionFailure(ConnectionResult connectionResult, int i) {
        boolean z;
        PendingResolution pendingResolution2 = new PendingResolution(connectionResult, i);
        AtomicReference<PendingResolution> atomicReference = this.pendingResolution;
        while (true) {
            // The first caller to swap null for its resolution wins. If the swap fails because
            // another resolution is pending, this one is dropped. If the slot emptied in between,
            // the loop retries.
            if (atomicReference.compareAndSet(null, pendingResolution2)) {
                z = true;
                break;
            } else if (atomicReference.get() != null) {
                z = false;
                break;
            }
        }
        if (z) {
            // Posts only when this call stored its resolution, so one failure is shown at a time.
            this.uiHandler.post(new ResolutionRunnable(this, pendingResolution2));
        }
    }
}
