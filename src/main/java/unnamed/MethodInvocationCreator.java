/*
 * Rebuilds a MethodInvocation from a safe-parcel. Validating the object header yields the end
 * position; tagged fields are then read until that end, each header's field id choosing which
 * value to fill, and the parcel is checked to have stopped exactly at the end before construction.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new MethodInvocation[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults for fields absent from the parcel: zero, null, and -1 for field 9.
    int firstInt = 0;
    String firstString = null;
    String secondString = null;
    long firstLong = 0L;
    long secondLong = 0L;
    int secondInt = 0;
    int thirdInt = 0;
    int fourthInt = 0;
    int fifthInt = -1;
    // Fields may arrive in any order, and a repeated id overwrites the value read earlier.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch ((char) header) {
        case 1: {
          firstInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 2: {
          secondInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 3: {
          thirdInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 4: {
          firstLong = SafeParcelReader.readLong(parcel, header);
          break;
        }
        case 5: {
          secondLong = SafeParcelReader.readLong(parcel, header);
          break;
        }
        case 6: {
          firstString = SafeParcelReader.createString(parcel, header);
          break;
        }
        case 7: {
          secondString = SafeParcelReader.createString(parcel, header);
          break;
        }
        case 8: {
          fourthInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 9: {
          fifthInt = SafeParcelReader.readInt(parcel, header);
          break;
        }
        // Unknown ids are skipped, so parcels carrying extra fields still parse.
        default: {
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        }
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments are passed in field-id order, 1 through 9: three ints, two longs, two strings, two
    // ints.
    return new MethodInvocation(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
  }
}
