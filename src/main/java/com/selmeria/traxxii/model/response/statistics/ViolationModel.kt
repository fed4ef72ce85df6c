/*
 * Carries the violation statistics answer that Gson fills from the "data" and "status" keys, and
 * lets it move between Android components as a Parcelable. The outer model and each per-plate row
 * write every property with Parcel.writeValue in declaration order. They rebuild themselves by
 * reading the same sequence back through next. The write list and the constructor's read list must
 * therefore keep the same order and length.
 */
package com.selmeria.traxxii.model.response.statistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selmeria.traxxii.model.response.cars.next

data class ViolationModel(
    @SerializedName("data")
    val data: ArrayList<ViolationDataModel>?,
    @SerializedName("status")
    val status: Boolean?
) : Parcelable {
    // Every value goes through writeValue, which records its type and null itself
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(parcel.next() as ArrayList<ViolationDataModel>?, parcel.next() as Boolean?)

    /**
     * Writes data and then status. The secondary constructor reads them back in that order, so a
     * new property has to be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf(data, status).forEach(parcel::writeValue)

    override fun describeContents() = 0

    /**
     * The framework finds this object by the CREATOR name to rebuild instances. newArray gives an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ViolationModel> {
        override fun createFromParcel(parcel: Parcel) = ViolationModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ViolationModel>(size)
    }

    /**
     * One vehicle's counts, keyed by plateNo. A key missing from the JSON stays null and is
     * written and read back as null.
     */
    data class ViolationDataModel(
        @SerializedName("plateNo") val plateNo: String?,
        @SerializedName("speed") val speed: Int?,
        @SerializedName("idle") val idle: Int?,
        @SerializedName("impact") val impact: Int?,
        @SerializedName("distance") val distance: Int?,
        @SerializedName("afterDuty") val afterDuty: Int?,
        @SerializedName("weekend") val weekend: Int?
    ) : Parcelable {
        /**
         * Reads seven values in the order writeToParcel lists them. A different order can make one
         * of these casts throw.
         */
        constructor(p: Parcel) : this(
            p.next() as String?, p.next() as Int?, p.next() as Int?, p.next() as Int?,
            p.next() as Int?, p.next() as Int?, p.next() as Int?
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) =
            listOf(plateNo, speed, idle, impact, distance, afterDuty, weekend).forEach(parcel::writeValue)

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ViolationDataModel> {
            override fun createFromParcel(parcel: Parcel) = ViolationDataModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ViolationDataModel>(size)
        }
    }
}
