package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the result of a failed connection attempt.
 */
public interface ConnectionFailedListener {
    /**
     * Called when connecting failed.
     *
     * @param connectionResult the result describing the failure
     */
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
