package com.telsanex.kta.pintar.loan.cameraview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Immutable class for describing camera sizes, defined by width and height in pixels.
 */
public class Size implements Comparable<Object>, Parcelable {
    public final int width;
    public final int height;

    /**
     * Create a new immutable Size instance.
     *
     * @param width  The width of the size, in pixels
     * @param height The height of the size, in pixels
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int compareTo(@NonNull Object another) {
        // Comparing against any non-Size object throws ClassCastException. Ordering is by pixel
        // area only, so 4x3 and 2x6 compare as 0 even though equals treats them as different.
        Size c = (Size) another;
        // NOTE: assume that all components are > 0
        return width * height - c.width * c.height;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object instanceof Size) {
            Size s = (Size) object;
            return width == s.width && height == s.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        int _width = width;
        int _height = height;
        // The width is rotated into the upper half and XORed with the height. For example,
        // 1920x1080 gives (1920 << 16) ^ 1080 = 125830200, so neither value overlaps the other.
        return _height ^ ((_width << (Integer.SIZE / 2)) | (_width >>> (Integer.SIZE / 2)));
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Width is written before height, and createFromParcel reads them back in this same order.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public static final Creator<Size> CREATOR = new Creator<Size>() {
        @Override
        public Size createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readInt fills width and the
            // second fills height, matching writeToParcel.
            return new Size(source.readInt(), source.readInt());
        }

        @Override
        public Size[] newArray(int size) {
            return new Size[size];
        }
    };
}
