/*
 * Parcelable.Creator that rebuilds a zzax from SafeParcel data. It reads field headers up to the
 * end offset given by the object header, keeps field 2 as a String and skips every other field. It
 * then checks that the parcel stopped exactly at that end. If field 2 is absent, the string stays
 * null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzax;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
                case 2:
                    // If field 2 appears more than once, the last value wins.
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzax(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
