package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;

/**
 * Resolves a pending failure on the main thread while the callback is started: a failure with a
 * resolution starts it (request code 1), one the user can fix shows the error dialog (request
 * code 2), any other is reported to the callback.
 */
public final class ResolutionRunnable implements Runnable {
    public final ResolutionLifecycleCallback callback;
    public final PendingResolution resolution;

    public ResolutionRunnable(ResolutionLifecycleCallback callback, PendingResolution resolution) {
        this.callback = callback;
        this.resolution = resolution;
    }

    @Override
    public final void run() {
        if (!callback.isResolving) {
            return;
        }
        ConnectionResult result = resolution.connectionResult;
        Activity activity = callback.getActivity();
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, 1);
                return;
            } catch (IntentSender.SendIntentException e) {
                // The resolution can no longer be started: reported as the failure below.
            }
        } else if (callback.apiAvailability.isUserResolvableError(result.getErrorCode())) {
            callback.apiAvailability.showErrorDialogFragment(activity, result.getErrorCode(), 2, callback);
            return;
        }
        callback.pendingResolution.set(null);
        callback.onResolutionFailure(result, resolution.clientId);
    }
}
