/*
 * The top-level fields are plain data, while UnderlyingDTO adds display getters and Android
 * Parcelable support so a single item can be written to and rebuilt from a Parcel. Its getters
 * pick a preferred String with a fallback, and its three Parcel methods must agree on one field
 * order.
 */
package com.telsanex.kta.pintar.loan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ListUtils;

public class CheckCanApplyModel {

    public int productsAmt;
    public int chaos;
    public String inexplicably;
    public int colonial;
    public String message;
    public String productsTips;
    public List<Integer> limitless;
    public List<UnderlyingDTO> underlying;

    public static class UnderlyingDTO implements Parcelable {

        public int recyclable;
        public String inflection;
        public String sense;
        public String vinaigrette;
        public String bookseller;

        /**
         * Decimal text of recyclable with no formatting or currency prefix, e.g. 1500 gives
         * "1500".
         */
        public String getPrice() {
            return String.valueOf(recyclable);
        }

        /**
         * Returns inflection when ListUtils.isNotEmpty accepts it, else sense, which may itself be
         * null.
         */
        public String getName() {
            if (ListUtils.isNotEmpty(inflection)) {
                return inflection;
            }
            return sense;
        }

        /**
         * Same fallback as getName: vinaigrette first, bookseller otherwise.
         */
        public String getCover() {
            if (ListUtils.isNotEmpty(vinaigrette)) {
                return vinaigrette;
            }
            return bookseller;
        }

        public UnderlyingDTO() {

        }


        /**
         * Reads one int then four Strings in the exact order writeToParcel writes them; any
         * mismatch shifts every later field.
         */
        public UnderlyingDTO(Parcel in) {
            recyclable = in.readInt();
            inflection = in.readString();
            sense = in.readString();
            vinaigrette = in.readString();
            bookseller = in.readString();
        }

        /**
         * Repeats the constructor's reads and must keep the same order.
         */
        public void readFromParcel(Parcel in) {
            recyclable = in.readInt();
            inflection = in.readString();
            sense = in.readString();
            vinaigrette = in.readString();
            bookseller = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(recyclable);
            dest.writeString(inflection);
            dest.writeString(sense);
            dest.writeString(vinaigrette);
            dest.writeString(bookseller);
        }

        /**
         * Lets Android rebuild single instances and arrays of this type from a Parcel, delegating
         * to the Parcel constructor.
         */
        public static final Creator<UnderlyingDTO> CREATOR = new Creator<UnderlyingDTO>() {
            @Override
            public UnderlyingDTO createFromParcel(Parcel in) {
                return new UnderlyingDTO(in);
            }

            @Override
            public UnderlyingDTO[] newArray(int size) {
                return new UnderlyingDTO[size];
            }
        };

        /**
         * 0 marks that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
