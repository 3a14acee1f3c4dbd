package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop: fields are read until it is reached.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        String str = null;
        Account account = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits of the header hold the field id; unknown ids are skipped, so
            // extra fields do not break reading.
            switch ((char) readHeader) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    account = ParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        // Absent fields keep defaults: zero for both ints, null for string and account.
        return new AccountChangeEventsRequest(i2, i, str, account);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEventsRequest[i];
    }
}
