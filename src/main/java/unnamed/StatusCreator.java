/*
 * Parcelable creator that rebuilds a Status from SafeParcel format. It reads fields by id until
 * the object's end position: integers at ids 1 and 1000, a string at 2, a PendingIntent at 3 and a
 * ConnectionResult at 4. Unknown ids are skipped. Absent fields keep their defaults of zero or
 * null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Reads the object header and returns the parcel position where this object ends.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int field1Value = 0;
        int field1000Value = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;


        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, the field id used by each case.
            switch ((char) header) {
                case 1:
                    field1Value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                // The read order of fields does not matter, because each case only stores into its
                // own local.
                case 1000:
                    field1000Value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop overran the object's end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // The constructor takes field 1000 first and field 1 second, the reverse of their ids.
        return new Status(field1000Value, field1Value, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new Status[i];
    }
}
