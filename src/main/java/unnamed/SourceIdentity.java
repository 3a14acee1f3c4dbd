/*
 * AutoValue type that identifies a source by optional client info and an optional source type,
 * either UNKNOWN or ANDROID_FIREBASE.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SourceIdentity {
    @Nullable
    public abstract DeviceInfo getClientInfo();

    @Nullable
    public abstract SourceType getSourceType();

    public enum SourceType {
        UNKNOWN,
        ANDROID_FIREBASE;

        SourceType() {
        }
    }
}
