/*
 * Rebuilds a zzq object from a SafeParcel-layout parcel. It reads field 1 as a boolean, field 2 as
 * a string and field 3 as an int until the end offset from the header, and skips any other id.
 * Absent fields keep false, null and 0. The constructor takes them in a different order from the
 * ids: string, int, then boolean.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;

public final class SimpleParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int fieldData = SafeParcelReader.validateObjectHeader(parcel);
    String callback = null;
    int code = 0;
    boolean isReady = false;
    while (parcel.dataPosition() < fieldData) {
      int value = parcel.readInt();
      // The (char) cast keeps the low 16 bits of the header as the field id, while the readers get
      // the whole header.
      switch ((char)value) {
        case 1:
          isReady = SafeParcelReader.readBoolean(parcel, value);
          break;
        case 2:
          callback = SafeParcelReader.createString(parcel, value);
          break;
        case 3:
          code = SafeParcelReader.readInt(parcel, value);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, value);
      }
    }
    // Checks that the read position ended at the object's end offset after the loop, and throws
    // when a field read past it.
    SafeParcelReader.ensureAtEnd(parcel, fieldData);
    return new zzq(callback, code, isReady);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzq[size];
  }
}
