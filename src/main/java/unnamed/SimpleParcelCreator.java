package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;

public final class SimpleParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the end position of this object; fields are read until the parcel
    // reaches it.
    int fieldData = ParcelReader.validateObjectHeader(parcel);
    String callback = null;
    int code = 0;
    boolean isReady = false;
    while (parcel.dataPosition() < fieldData) {
      int value = parcel.readInt();
      // The (char) cast keeps the low 16 bits of the header as the field id. Unknown ids are
      // skipped, so extra fields do not break parsing.
      switch ((char)value) {
        case 1:
          isReady = ParcelReader.readBoolean(parcel, value);
          break;
        case 2:
          callback = ParcelReader.createString(parcel, value);
          break;
        case 3:
          code = ParcelReader.readInt(parcel, value);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, value);
      }
    }
    ParcelReader.ensureAtEnd(parcel, fieldData);
    return new zzq(callback, code, isReady);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzq[size];
  }
}
