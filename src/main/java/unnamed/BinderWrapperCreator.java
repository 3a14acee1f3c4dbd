package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

/**
 * BinderWrapper 的 Parcelable.Creator
 */
public final class BinderWrapperCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        // Each instance wraps the binder read from the parcel.
        return new BinderWrapper(parcel.readStrongBinder());
    }

    public final Object[] newArray(int size) {
        // Elements are null; only the typed array is created.
        return new BinderWrapper[size];
    }
}
