/*
 * Rebuilds a DeviceMetaData from a parcel in the safe-parcel field layout: it reads field headers
 * until the object's end offset, keeps each known field's value in a local, then passes them to
 * the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class DeviceMetaDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int i2 = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id; ids 1 to 4 fill the
            // int, first boolean, long and second boolean, and any other id is skipped by its
            // length.
            switch ((char) i2) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, i2);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, i2);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, i2);
                    break;
                case 4:
                    z2 = SafeParcelReader.readBoolean(parcel, i2);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i2);
                    break;
            }
        }
        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceMetaData(i, z, j, z2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeviceMetaData[i];
    }
}
