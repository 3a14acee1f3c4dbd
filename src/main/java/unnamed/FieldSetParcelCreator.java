/*
 * Rebuilds a zzn from a SafeParcelable parcel by reading tagged fields until the object's end
 * offset. Field 1 is an int, field 2 a typed list of zzt, field 3 another int and field 4 a nested
 * zzr, and each field read adds its id to a set passed to the result. Unknown ids are skipped, and
 * reading past the end offset raises a ParseException.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzn;
import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.auth.api.accounttransfer.zzt;

import java.util.ArrayList;
import java.util.HashSet;

public final class FieldSetParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The set records which field ids appeared; a repeated id overwrites the value while the
        // set keeps one entry, and missing fields keep 0 or null.
        HashSet hashSet = new HashSet();
        int i = 0;
        ArrayList arrayList = null;
        zzr nestedData = null;
        int j = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) header;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, header);
                hashSet.add(1);
            } else if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        nestedData = SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                        hashSet.add(4);
                    }
                } else {
                    j = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(3);
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, zzt.CREATOR);
                hashSet.add(2);
            }
        }
        // If a field read ran beyond the size given in the object header, the position ends past
        // end and parsing fails instead of returning.
        if (parcel.dataPosition() == end) {
            return new zzn(hashSet, i, arrayList, j, nestedData);
        }
        throw new SafeParcelReader.ParseException(TextMapUtils.formatPair(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an array of the given length with every slot null.
        return new zzn[i];
    }
}
