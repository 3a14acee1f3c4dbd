/*
 * Decodes a zzaq from a SafeParcel-format Parcel using the string in field 2. Field 1 is consumed
 * without being kept, and unknown ids are skipped. Parsing must end exactly at the header's end
 * offset.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaq;

public final class SingleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This stays null when field 2 is absent, and that null is passed to zzaq.
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field.
            switch ((char) header) {
                case 1:
                    SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaq(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
