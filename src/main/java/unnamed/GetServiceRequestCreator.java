/*
 * Reads and writes a GetServiceRequest in the Play services safe-parcel layout: an object header
 * giving where the payload ends, then tagged fields in any order, each an int header carrying a
 * field id, followed by its data. createFromParcel walks the fields up to the end offset, stores
 * each known id in a local and skips unknown ones, then builds the request. writeToParcel emits
 * the request's fields under ids 1 to 15, leaving out 9. Both methods must keep the same
 * id-to-field mapping, or values land in the wrong slot.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Feature[] firstFeatures = null;
        Feature[] secondFeatures = null;
        // validateObjectHeader reads the object header and returns the parcel offset where this
        // object's fields end, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        Account account = null;
        Bundle extras = null;
        Scope[] scopes = null;
        IBinder binder = null;
        String firstString = null;
        String secondString = null;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which hold the field id; the
            // full header still goes to each reader so it can work out the field's length.
            switch ((char) header) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // No case handles id 9, so a field with that id reaches the default branch and is
                // skipped like any unknown one.
                case 10:
                    firstFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    secondFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                // Skipping an unknown field by its header lets parcels that carry extra fields
                // still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // ensureAtEnd checks that reading stopped exactly at the end offset, so a field length
        // that overruns the object fails here instead of misreading what follows.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 8, then 10 to 15, in order; any field absent from the
        // parcel keeps its default of null, 0 or false.
        return new GetServiceRequest(firstInt, secondInt, thirdInt, firstString, binder, scopes, extras, account, firstFeatures, secondFeatures, firstFlag, fourthInt, secondFlag, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as GetServiceRequest[] so the framework can store the objects that
        // createFromParcel builds.
        return new GetServiceRequest[size];
    }


    /**
     * Writes each field under the id that createFromParcel reads it from; i is forwarded as the
     * flags for the typed arrays and the nested Parcelable.
     */
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int createHeader = IdCardValidator.beginObjectHeader(parcel, 20293);
        IdCardValidator.writeInt(parcel, 1, getServiceRequest.OooOO0);
        IdCardValidator.writeInt(parcel, 2, getServiceRequest.OooOO0O);
        IdCardValidator.writeInt(parcel, 3, getServiceRequest.OooOO0o);
        IdCardValidator.writeString(parcel, 4, getServiceRequest.OooOOO0, false);
        IdCardValidator.writeIBinder(parcel, 5, getServiceRequest.OooOOO);
        IdCardValidator.writeTypedArray(parcel, 6, getServiceRequest.OooOOOO, i);
        IdCardValidator.writeBundle(parcel, 7, getServiceRequest.OooOOOo);
        IdCardValidator.writeParcelable(parcel, 8, getServiceRequest.OooOOo0, i, false);
        IdCardValidator.writeTypedArray(parcel, 10, getServiceRequest.OooOOo, i);
        IdCardValidator.writeTypedArray(parcel, 11, getServiceRequest.OooOOoo, i);
        IdCardValidator.writeBoolean(parcel, 12, getServiceRequest.OooOo00);
        IdCardValidator.writeInt(parcel, 13, getServiceRequest.OooOo0);
        IdCardValidator.writeBoolean(parcel, 14, getServiceRequest.OooOo0O);
        IdCardValidator.writeString(parcel, 15, getServiceRequest.OooOo0o, false);
        // The value returned by beginObjectHeader is handed back here after all fields have been
        // written.
        IdCardValidator.finishObjectHeader(parcel, createHeader);
    }
}
