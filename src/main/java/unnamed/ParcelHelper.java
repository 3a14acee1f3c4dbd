package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes binder interfaces into parcels for the binder proxies and stubs.
 */
public final class ParcelHelper {

    /**
     * Flags the parcelable writes use (0: none).
     */
    public static final int MARKER = 0;

    private ParcelHelper() {
    }

    /**
     * Writes the interface's binder, or a null binder for a null interface.
     */
    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    /**
     * Reads a parcelable written after a 1 (present) or 0 (null) marker.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
