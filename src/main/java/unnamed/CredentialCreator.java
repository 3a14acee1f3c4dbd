/*
 * Parcelable creator that rebuilds a zbp from a safe-parcel stream. It reads the object header to
 * learn where the object ends, then reads field headers until that point. Field 1 is kept as a
 * Credential and every other field is skipped. If field 1 is absent, the credential stays null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zbp;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zbp[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        var length = SafeParcelReader.validateObjectHeader(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < length) {
            var num = parcel.readInt();
            // The field id is in the low 16 bits of the header, but the full header is passed on
            // so the reader can also find the field's length.
            switch (0xffff & num) {
                case 1 -> credential = SafeParcelReader.createParcelable(parcel, num, Credential.CREATOR);
                default -> SafeParcelReader.skipUnknownField(parcel, num);
            }
        }
        // Throws if reading went past the end that the header announced.
        SafeParcelReader.ensureAtEnd(parcel, length);
        return new zbp(credential);
    }
}
