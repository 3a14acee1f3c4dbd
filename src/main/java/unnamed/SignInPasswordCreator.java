/*
 * Rebuilds a SignInPassword from a SafeParcel-format Parcel. Field 1 is the id and field 2 the
 * password, read in any order until the object's end offset.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPosition = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String password = null;
        while (parcel.dataPosition() < headerPosition) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which carry the field id; a field that
            // never appears leaves its value null.
            switch ((char) header) {
                case 1:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels with extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, headerPosition);
        return new SignInPassword(id, password);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInPassword[size];
    }
}
