/*
 * Rebuilds a RemoteMessage from a safe-parcel encoding by reading field headers up to the end
 * position taken from the object header. Field 2 becomes the message bundle, and every other field
 * is skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
	@Override
	@Nullable
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The field id is in the low 16 bits of the header, which the cast to char extracts.
			char field = (char) header;
			if (field == 2) {
				bundle = SafeParcelReader.createBundle(parcel, header);
			} else {
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		// If field 2 never appears, the message is built with a null bundle.
		return new RemoteMessage(bundle);
	}

	@Override
	@Nullable
	public final Object[] newArray(int size) {
		return new RemoteMessage[size];
	}
}
