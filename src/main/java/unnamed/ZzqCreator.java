/*
 * Rebuilds a zzq from a safe-parcel stream. The low 16 bits of each field header select one of the
 * field ids from 2 to 27, whose value is read with the matching typed reader. All 24 values go to
 * the constructor in a fixed order. Ids missing from the parcel keep the defaults set before the
 * loop, and ids without a case are skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class ZzqCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // i is the absolute parcel position where this object's data ends.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Field 21 is read as a nullable Boolean, so a missing field stays null, distinct from
        // false.
        Boolean bool = null;
        ArrayList<String> arrayList = null;
        String str9 = null;
        // Fields 25 and 26 start non-null, unlike the other strings, which stay null when missing.
        String str10 = "";
        String str11 = "";
        String str12 = null;
        // Field 11 defaults to Integer.MIN_VALUE widened to long, while the other longs default to
        // 0.
        long j6 = -2147483648L;
        // Fields 9 and 16 default to true and fields 10 and 18 to false, so omitting them does not
        // give all false.
        boolean z = true;
        boolean z2 = false;
        boolean z3 = true;
        boolean z4 = false;
        while (parcel.dataPosition() < i) {
            int i3 = parcel.readInt();
            // The char cast keeps the field id, while the readers take the full header to find the
            // field's length.
            switch ((char) i3) {
                case 2:
                    str = SafeParcelReader.createString(parcel, i3);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 6:
                    j = SafeParcelReader.readLong(parcel, i3);
                    break;
                case 7:
                    j2 = SafeParcelReader.readLong(parcel, i3);
                    break;
                case 8:
                    str5 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 9:
                    z = SafeParcelReader.readBoolean(parcel, i3);
                    break;
                case 10:
                    z2 = SafeParcelReader.readBoolean(parcel, i3);
                    break;
                case 11:
                    j6 = SafeParcelReader.readLong(parcel, i3);
                    break;
                case 12:
                    str6 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 13:
                    j3 = SafeParcelReader.readLong(parcel, i3);
                    break;
                case 14:
                    j4 = SafeParcelReader.readLong(parcel, i3);
                    break;
                case 15:
                    i2 = SafeParcelReader.readInt(parcel, i3);
                    break;
                case 16:
                    z3 = SafeParcelReader.readBoolean(parcel, i3);
                    break;
                case 18:
                    z4 = SafeParcelReader.readBoolean(parcel, i3);
                    break;
                case 19:
                    str7 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 21:
                    bool = SafeParcelReader.readBooleanObject(parcel, i3);
                    break;
                case 22:
                    j5 = SafeParcelReader.readLong(parcel, i3);
                    break;
                case 23:
                    // A missing list field leaves this null rather than empty.
                    arrayList = SafeParcelReader.createStringList(parcel, i3);
                    break;
                case 24:
                    str9 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 25:
                    str10 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 26:
                    str11 = SafeParcelReader.createString(parcel, i3);
                    break;
                case 27:
                    str12 = SafeParcelReader.createString(parcel, i3);
                    break;
                default:
                    // Unlisted ids, including 1, 17 and 20, are skipped by length, so the fields
                    // after them still line up.
                    SafeParcelReader.skipUnknownField(parcel, i3);
                    break;
            }
        }
        // Fails unless reading ended exactly at i.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments run in ascending field-id order, so field 11's long comes tenth, between field
        // 10 and field 12, not next to the other longs.
        return new zzq(str, str2, str3, str4, j, j2, str5, z, z2, j6, str6, j3, j4, i2, z3, z4, str7, bool, j5, arrayList, str9, str10, str11, str12);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
