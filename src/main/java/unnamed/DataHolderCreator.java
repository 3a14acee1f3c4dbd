package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        String[] strArr = null;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        int version = 0;
        int width = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            if (fieldId != 1000) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                version = SafeParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            bundle = SafeParcelReader.createBundle(parcel, readInt);
                        }
                    } else {
                        width = SafeParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    cursorWindowArr = SafeParcelReader.createTypedArray(parcel, readInt, CursorWindow.CREATOR);
                }
            } else {
                strArr = SafeParcelReader.createStringArray(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        DataHolder dataHolder = new DataHolder(version, strArr, cursorWindowArr, width, bundle);
        dataHolder.OooOO0o = new Bundle();
        int i2 = 0;
        while (true) {
            String[] strArr2 = dataHolder.OooOO0O;
            if (i2 >= strArr2.length) {
                break;
            }
            dataHolder.OooOO0o.putInt(strArr2[i2], i2);
            i2++;
        }
        dataHolder.OooOOOo = new int[dataHolder.OooOOO0.length];
        int i3 = 0;
        while (true) {
            CursorWindow[] cursorWindowArr2 = dataHolder.OooOOO0;
            if (i >= cursorWindowArr2.length) {
                return dataHolder;
            }
            int[] iArr = dataHolder.OooOOOo;
            iArr[i] = i3;
            int startPosition = cursorWindowArr2[i].getStartPosition();
            i3 += dataHolder.OooOOO0[i].getNumRows() - (i3 - startPosition);
            i++;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
