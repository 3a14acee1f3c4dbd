/*
 * Abstract base typed by a Play services Result; it declares only a callback that receives a
 * Status.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {

    public interface StatusCallback {
        void onStatus(@NonNull Status status);
    }
}
