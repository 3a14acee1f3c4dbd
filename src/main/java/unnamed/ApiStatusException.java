/*
 * Gives a play-services Status its own StatusException subtype and adds no behaviour.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusException {
    public ApiStatusException(@NonNull Status status) {
        super(status);
    }
}
