/*
 * Maps a JSON response (by Gson field names) holding a list of landmark records, and lets it cross
 * an Android Parcel. Writer and reader must mirror each other field by field. Each nullable
 * number, and the list, is written as a 0/1 presence flag followed by the value, then read back in
 * the same order. The outer writer hands each list item to the nested writer, and the outer reader
 * uses the nested CREATOR. Both levels must therefore change together.
 */
package com.selmeria.traxxii.model.response.cars

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LandmarksModel(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    var data: ArrayList<LandmarksModelData>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("RowsEffected")
    val rowsEffected: Int?,
    @SerializedName("status")
    val status: Boolean

):Parcelable{
    data class LandmarksModelData(
        @SerializedName("address")
        val address: String?,
        @SerializedName("caption")
        val caption: String?,
        @SerializedName("chart")
        val chart: Int?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("id")
        val id: Double?,
        @SerializedName("latitude")
        val latitude: String?,
        @SerializedName("longitude")
        val longitude: String?
    ):Parcelable{
        // Nullable numbers are stored as a presence flag followed by the value
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(address)
            out.writeString(caption)
            // A null chart writes only the flag 0; chart = 7 writes 1 then 7, matching the
            // reader's two readInt calls.
            if (chart == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(chart)
            }
            out.writeString(icon)
            // id is a Double, so after the flag it is written with writeDouble and read back with
            // readDouble.
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(id)
            }
            out.writeString(latitude)
            out.writeString(longitude)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The framework looks for an object named CREATOR when unparceling, and the outer reader
         * also calls it for each list entry.
         */
        companion object CREATOR : Parcelable.Creator<LandmarksModelData> {
            override fun createFromParcel(parcel: Parcel): LandmarksModelData {
                return LandmarksModelData(parcel)
            }

            override fun newArray(size: Int): Array<LandmarksModelData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size is written before the items, so the reader knows how many records to
            // consume. An empty list writes flag 1 and size 0, and reads back as an empty list,
            // not null.
            val size = parcel.readInt()
            val list = ArrayList<LandmarksModelData>(size)
            repeat(size) {
                list.add(LandmarksModelData.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
        // Copied to a local so that the non-null smart cast holds for this var property.
        val list = data
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(message)
        if (rowsEffected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rowsEffected)
        }
        // The non-null Boolean is written as 1 or 0 with no flag, and the reader treats any
        // nonzero int as true.
        out.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandmarksModel> {
        override fun createFromParcel(parcel: Parcel): LandmarksModel {
            return LandmarksModel(parcel)
        }

        override fun newArray(size: Int): Array<LandmarksModel?> {
            return arrayOfNulls(size)
        }
    }
}
