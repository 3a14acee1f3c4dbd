/*
 * AutoValue-generated value type exposing a name plus two long millisecond values.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Info {
    @NonNull
    public abstract String getName();

    @NonNull
    public abstract long getStartMillis();

    @NonNull
    public abstract long getEndMillis();
}
