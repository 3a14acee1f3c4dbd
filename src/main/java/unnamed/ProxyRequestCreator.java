/*
 * Rebuilds a ProxyRequest from a Parcel in SafeParcel layout. validateObjectHeader gives the end
 * offset, then each field header is read and dispatched on its id until the position reaches that
 * end. ensureAtEnd then checks that parsing stopped exactly there.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bArr = null;
        // Fields absent from the parcel keep these defaults: 0 or null.
        long j = 0;
        Bundle bundle = null;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id; for example, header
            // 0x00080003 yields 3, so a long is read.
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    bArr = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 1000:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                // Ids with no case are skipped, so parcels with extra fields still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The field 1000 value is passed first, ahead of fields 1 to 5.
        return new ProxyRequest(i2, str, i, j, bArr, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProxyRequest[i];
    }
}
