/*
 * Holds a trips response decoded from JSON by Gson and makes it Parcelable so it can be passed
 * between Android components. The outer TripsModel writes an optional list of TripsModelData
 * followed by an optional status, and hands each list entry to TripsModelData.writeToParcel.
 * Reading goes through the Parcel constructors in exactly the same order. Every trip field is a
 * nullable String, so TripsModelData needs no presence flags of its own.
 */
package com.selmeria.traxxii.model.response.trips

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TripsModel(
        @SerializedName("data")
    val data: ArrayList<TripsModelData>?,
        @SerializedName("status")
    val status: Boolean?
) : Parcelable {
    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<TripsModelData>(size).apply {
                    // Unlike the list itself, list entries carry no null flag because the element
                    // type TripsModelData is non-null; each entry is read straight from the next
                    // fifteen strings.
                    repeat(size) { add(TripsModelData(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * The layout is a flag for data, then its size and entries, then a flag and a 0/1 value for
     * status; for two trips and status = true, that is 1, 2, both trips' strings, 1, 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripsModel> {
        override fun createFromParcel(parcel: Parcel): TripsModel {
            return TripsModel(parcel)
        }

        override fun newArray(size: Int): Array<TripsModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds one trip entry from the JSON list; every field is typed String?, so no numeric parsing
     * happens in this class.
     */
    data class TripsModelData(
            @SerializedName("avgSpeed")
        val avgSpeed: String?,
            @SerializedName("coordinates")
        val coordinates: String?,
            @SerializedName("distance")
        val distance: String?,
            @SerializedName("driver")
        val driver: String?,
            @SerializedName("from")
        val from: String?,
            @SerializedName("idle")
        val idle: String?,
            @SerializedName("impact")
        val impact: String?,
            @SerializedName("landmark")
        val landmark: String?,
            @SerializedName("locations")
        val locations: String?,
            @SerializedName("maxSpeed")
        val maxSpeed: String?,
            @SerializedName("overSpeed")
        val overSpeed: String?,
            @SerializedName("plateNo")
        val plateNo: String?,
            @SerializedName("stops")
        val stops: String?,
            @SerializedName("time")
        val time: String?,
            @SerializedName("to")
        val to: String?
    ) : Parcelable {
        /**
         * Reads the fifteen strings in declaration order; this order must stay identical to
         * writeToParcel, so adding or reordering a property means changing both.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
        }

        /**
         * Each writeString also encodes null, so a missing field still takes up its slot and keeps
         * the following fields aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avgSpeed)
            parcel.writeString(coordinates)
            parcel.writeString(distance)
            parcel.writeString(driver)
            parcel.writeString(from)
            parcel.writeString(idle)
            parcel.writeString(impact)
            parcel.writeString(landmark)
            parcel.writeString(locations)
            parcel.writeString(maxSpeed)
            parcel.writeString(overSpeed)
            parcel.writeString(plateNo)
            parcel.writeString(stops)
            parcel.writeString(time)
            parcel.writeString(to)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel readers use this to rebuild a single TripsModelData or to allocate arrays of
         * them; newArray returns slots filled with null.
         */
        companion object CREATOR : Parcelable.Creator<TripsModelData> {
            override fun createFromParcel(parcel: Parcel): TripsModelData {
                return TripsModelData(parcel)
            }

            override fun newArray(size: Int): Array<TripsModelData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
