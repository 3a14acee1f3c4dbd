/*
 * AutoValue value type: the annotation processor generates an immutable subclass whose equals and
 * hashCode cover all twelve properties. These are eleven nullable strings and one nullable
 * Integer, so any of them may be absent.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DeviceInfo {
    @Nullable
    public abstract String getTextEight();

    @Nullable
    public abstract String getTextEleven();

    @Nullable
    public abstract String getTextFive();

    @Nullable
    public abstract String getTextFour();

    @Nullable
    public abstract String getTextNine();

    @Nullable
    public abstract String getTextOne();

    @Nullable
    public abstract String getTextSeven();

    @Nullable
    public abstract String getTextSix();

    @Nullable
    public abstract String getTextTen();

    @Nullable
    public abstract String getTextThree();

    @Nullable
    public abstract String getTextTwo();

    /**
     * Boxed so it can be null, which a primitive int could not be.
     */
    @Nullable
    public abstract Integer getCodeNumber();
}
