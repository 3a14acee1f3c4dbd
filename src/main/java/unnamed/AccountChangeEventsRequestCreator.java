/*
 * Rebuilds an AccountChangeEventsRequest from a SafeParcel-encoded Parcel. It reads field headers
 * until the end position given by the object header and keeps fields 2 to 4. Unknown field ids are
 * skipped, so an encoding with extra fields still parses.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        String str = null;
        Account account = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) readHeader) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    account = SafeParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position, which exposes a corrupt
        // length in a field header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields absent from the parcel keep their defaults here: 0 for the event index and null
        // for the name and account.
        return new AccountChangeEventsRequest().setEventIndex(i).setAccountName(str).setAccount(account);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEventsRequest[i];
    }
}
