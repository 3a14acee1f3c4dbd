/*
 * Rebuilds a zzs from a SafeParcelable parcel: field 1 is a string, field 2 an IBinder, and fields
 * 3 and 4 are booleans. Unknown ids are skipped, and ensureAtEnd checks that reading stopped
 * exactly at the object's end before the result is built.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzs;

public final class StringBinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel leave null for the string and binder and false for both
        // booleans.
        IBinder iBinder = null;
        String str = null;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) header;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (c == 2) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (c == 3) {
                z2 = SafeParcelReader.readBoolean(parcel, header);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                z = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 3's boolean before field 4's, the reverse of the local
        // variable names.
        return new zzs(str, iBinder, z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an array of the given length with every slot null.
        return new zzs[i];
    }
}
