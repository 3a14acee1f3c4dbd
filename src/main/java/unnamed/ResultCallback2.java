package unnamed;

import com.google.android.gms.common.api.Result;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A callback that receives a result.
 *
 * @param <R> The type of the result provided to this callback.
 */
public interface ResultCallback2<R extends Result, T> {
    /**
     * Called when the Result is ready.
     */
    @Nullable
    void onResult(@NonNull Result apiResult);

}
