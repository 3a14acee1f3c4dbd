/*
 * Parcelable creator that rebuilds a zag from SafeParcel format. It loops over fields until the
 * header's end position, storing a string list from id 1 and a string from id 2. Any other id is
 * skipped. Fields not present stay null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The returned value is the end position of this object's data in the parcel.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> arrayList = null;
        String str = null;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which identify the field.
            switch ((char) header) {
                case 1:
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if parsing stopped short of, or past, the object's end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new zag[i];
    }
}
