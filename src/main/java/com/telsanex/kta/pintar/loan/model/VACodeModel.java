/*
 * Parcelable record of four Strings and four ints. writeToParcel, readFromParcel and the Parcel
 * constructor all walk the fields in one fixed order of String, int, int, String, int, String,
 * String, int, and CREATOR uses the constructor, so these three must change together.
 */
package com.telsanex.kta.pintar.loan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VACodeModel implements Parcelable {

    public String crook;
    public int recyclable;
    public int focal;
    public String inaccessible;
    public int estranged;
    public String tennis;
    public String consortium;
    public int nomination;


    public VACodeModel() {

    }

    /**
     * Refills an existing instance; reading out of order would hand data written for one field to
     * another, e.g. an int read back as a String.
     */
    public void readFromParcel(Parcel in) {
        crook = in.readString();
        recyclable = in.readInt();
        focal = in.readInt();
        inaccessible = in.readString();
        estranged = in.readInt();
        tennis = in.readString();
        consortium = in.readString();
        nomination = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(crook);
        dest.writeInt(recyclable);
        dest.writeInt(focal);
        dest.writeString(inaccessible);
        dest.writeInt(estranged);
        dest.writeString(tennis);
        dest.writeString(consortium);
        dest.writeInt(nomination);
    }


    /**
     * Used by CREATOR.createFromParcel; it repeats the reads of readFromParcel.
     */
    public VACodeModel(Parcel in) {
        crook = in.readString();
        recyclable = in.readInt();
        focal = in.readInt();
        inaccessible = in.readString();
        estranged = in.readInt();
        tennis = in.readString();
        consortium = in.readString();
        nomination = in.readInt();
    }

    public static final Creator<VACodeModel> CREATOR = new Creator<VACodeModel>() {
        @Override
        public VACodeModel createFromParcel(Parcel in) {
            return new VACodeModel(in);
        }

        @Override
        public VACodeModel[] newArray(int size) {
            return new VACodeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
