/*
 * Unchecked exception carrying the unavailable Feature. Its message is "Missing " followed by the
 * feature's string form, or "Missing null".
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature feature;

    public MissingFeatureException(@NonNull Feature feature) {
        this.feature = feature;
    }

    @Override
    @NonNull
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(feature));
    }
}
