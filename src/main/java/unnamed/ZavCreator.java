/*
 * Parcelable creator that rebuilds a zav from SafeParcel format. It walks fields until the end
 * position from the object header: an int at id 1, an IBinder at 2, a ConnectionResult at 3 and
 * booleans at 4 and 5. Unknown ids are skipped. Missing fields keep defaults of 0, null or false.
 * The values are passed to the zav constructor in id order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class ZavCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Reads the object header and returns where this object's data ends in the parcel.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        boolean field4Flag = false;
        boolean field5Flag = false;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        int field1Value = 0;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header, kept by the char cast, select the field.
            switch ((char) header) {
                case 1:
                    field1Value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The binder is read raw; no interface is attached here.
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    field4Flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    field5Flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not match the object's end exactly.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new zav(field1Value, iBinder, connectionResult, field4Flag, field5Flag);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new zav[i];
    }
}
