/*
 * Adds a private livenessScore to BaseResultEntity and rebuilds instances from a Parcel through
 * the CREATOR companion.
 */
package com.valvanor.liveness.lib.utils.entity

import android.os.Parcel
import android.os.Parcelable

class ResultEntity() : BaseResultEntity(), Parcelable {
    private var livenessScore: Double? = null

    /**
     * Fields are read in a fixed sequence that must match how the parcel was written: the score
     * comes first, and any non-zero byte means success.
     */
    constructor(parcel: Parcel) : this() {
        livenessScore = parcel.readDouble()
        code = parcel.readString()
        success = parcel.readByte() != 0.toByte()
        data = parcel.readString()
        exception = parcel.readSerializable() as Exception?
        message = parcel.readString()
        extra = parcel.readString()
        transactionId = parcel.readString()
        pricingStrategy = parcel.readString()
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        TODO("Not yet implemented")
    }

    companion object CREATOR : Parcelable.Creator<ResultEntity> {
        override fun createFromParcel(parcel: Parcel): ResultEntity {
            return ResultEntity(parcel)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ResultEntity?> {
            return arrayOfNulls(size)
        }
    }
}
