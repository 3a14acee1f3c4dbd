/*
 * Rebuilds an AccountChangeEvent from a Parcel written in SafeParcel format. It reads tagged
 * fields in any order until the object's end offset, and keeps each value in a local that stays 0
 * or null when its field is absent. It then passes fields 2 to 6 to the constructor. Unknown field
 * ids are skipped, so parcels that carry extra fields still read.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;

public final class AccountChangeEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the offset where this object's data ends; the loop
        // must stop there.
        int headerPosition = SafeParcelReader.validateObjectHeader(parcel);
        int position = 0;
        long eventTime = 0L;
        String change = null;
        int eventIndex = 0;
        int changeType = 0;
        String packageName = null;
        while (parcel.dataPosition() < headerPosition) {
            // Each field starts with a header int whose low 16 bits, kept by the char cast, hold
            // the field id.
            int header = parcel.readInt();
            // Field ids 2 to 6 map, in order, to the constructor arguments below; field 1 is the
            // version, which the class sets itself. Renumbering them breaks existing parcels.
            switch ((char) header) {
                case 1:
                    position = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    eventTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    change = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    eventIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    changeType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end offset before the event is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, headerPosition);
        return new AccountChangeEvent(eventTime, change, eventIndex, changeType, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEvent[size];
    }
}
