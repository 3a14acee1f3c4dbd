/*
 * Rebuilds a zzv object from a parcel in the SafeParcel layout that Google Play services uses. The
 * header check gives the end offset, and each field is a tagged entry read in a loop until that
 * offset. Field ids 1 to 6 fill local values, and each id that was read goes into a set. The set,
 * the values and any defaults for absent fields go to the zzv constructor. Unknown ids are
 * skipped, and a read that overruns the end offset throws.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzv;

import java.util.HashSet;

public final class AccountDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final HashSet hashSet = new HashSet();
    int version = 0;
    String name = null;
    int state = 0;
    byte[] payload = null;
    PendingIntent pendingIntent = null;
    DeviceMetaData deviceMetaData = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The (char) cast keeps only the low 16 bits of the header as the field id, while the full
      // header goes to each reader so it can find the field's length.
      switch ((char) header) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          // The id is recorded so that an absent field can be told apart from one that was sent
          // with the same value as its default, such as version 0.
          hashSet.add(Integer.valueOf(1));
          break;
        case 2:
          name = SafeParcelReader.createString(parcel, header);
          hashSet.add(Integer.valueOf(2));
          break;
        case 3:
          state = SafeParcelReader.readInt(parcel, header);
          hashSet.add(Integer.valueOf(3));
          break;
        case 4:
          payload = SafeParcelReader.createByteArray(parcel, header);
          hashSet.add(Integer.valueOf(4));
          break;
        case 5:
          pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          hashSet.add(Integer.valueOf(5));
          break;
        case 6:
          deviceMetaData = SafeParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
          hashSet.add(Integer.valueOf(6));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // The loop stops once the position reaches or passes end, so a field that read past the
    // object's bounds is caught only here.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException(TextMapUtils.formatPair(37, "Overread allowed size end=", end), parcel);
    }
    return new zzv(hashSet, version, name, state, payload, pendingIntent, deviceMetaData);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array is typed as zzv so that arrays built by the Parcelable framework hold the type
    // this creator returns.
    return new zzv[size];
  }
}
