/*
 * Gson target for the vehicle list whose classes, like MonitorReportModel, round-trip through a
 * Parcel. Each property is written with writeValue and read back in the same order with the shared
 * next helper. VehiclesData entries are Parcelable, so the list in data comes back as an ArrayList
 * of them.
 */
package com.selmeria.traxxii.model.response.cars

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehiclesModel(
    @SerializedName("data")
    val data: ArrayList<VehiclesData>?,
    @SerializedName("status")
    val status: Boolean?
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(parcel.next() as ArrayList<VehiclesData>?, parcel.next() as Boolean?)

    /**
     * The order, data then status, must match the constructor. status is nullable here, unlike the
     * report's status, so a null round-trips.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf(data, status).forEach(parcel::writeValue)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VehiclesModel> {
        override fun createFromParcel(parcel: Parcel) = VehiclesModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VehiclesModel>(size)
    }

    data class VehiclesData(
        @SerializedName("unit") val unit: String?,
        @SerializedName("plateNo") val plateNo: String?,
        @SerializedName("brand") val brand: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("trackable") val trackable: Boolean?,
        @SerializedName("hasDallas") val hasDallas: Boolean?,
        @SerializedName("hasKeypad") val hasKeypad: Boolean?
    ) : Parcelable {
        constructor(p: Parcel) : this(
            p.next() as String?, p.next() as String?, p.next() as String?, p.next() as String?,
            p.next() as Boolean?, p.next() as Boolean?, p.next() as Boolean?
        )

        /**
         * Writes seven values in the constructor's read order; all are nullable, so any missing
         * server field round-trips as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            listOf(unit, plateNo, brand, color, trackable, hasDallas, hasKeypad).forEach(parcel::writeValue)

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<VehiclesData> {
            override fun createFromParcel(parcel: Parcel) = VehiclesData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<VehiclesData>(size)
        }
    }
}
