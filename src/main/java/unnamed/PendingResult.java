package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends ApiResult> {

    public interface StatusCallback {
        void onStatus(@NonNull Status status);
    }
}
