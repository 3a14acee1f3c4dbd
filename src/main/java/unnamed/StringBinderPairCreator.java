package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzs;

public final class StringBinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        IBinder iBinder = null;
        String str = null;
        boolean z = false;
        boolean z2 = false;
        // Fields missing from the parcel keep null or false, and fields with unknown ids are
        // skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) header;
            if (c == 1) {
                str = ParcelReader.readString(parcel, header);
            } else if (c == 2) {
                iBinder = ParcelReader.readStrongBinder(parcel, header);
            } else if (c == 3) {
                z2 = ParcelReader.readBoolean(parcel, header);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                z = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset.
        ParcelReader.checkEnd(parcel, end);
        // Field 3 is passed before field 4; this is the constructor's order, not the order of the
        // local names.
        return new zzs(str, iBinder, z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
