/*
 * Holds a fleet statistics response decoded from JSON by Gson through the @SerializedName keys,
 * and makes it Parcelable so it can be passed between Android components. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order. The nested Data type and the two private Int? helpers at the end use the same
 * flag-then-value layout, and the outer model hands each list item to Data to write and read.
 */
package com.selmeria.traxxii.model.response.statistics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FleetStatisticModel(
        @SerializedName("code")
    val code: Int?,
        @SerializedName("data")
    val data: List<Data?>?,
        @SerializedName("message")
    val message: String?,
        @SerializedName("status")
    val status: Boolean?
) : Parcelable {
    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
            parcel.readNullableInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Data?>(size).apply {
                    // A null list entry is stored as a single 0, so it reads back as null without
                    // consuming any Data fields.
                    repeat(size) { add(if (parcel.readInt() == 0) null else Data(parcel)) }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Writes code, data, message and status in the order the Parcel constructor reads them; for
     * example, code = 200 becomes 1, 200, while code = null becomes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(code)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader can size its ArrayList and know how
            // many entries to read.
            parcel.writeInt(data.size)
            for (item in data) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // No flag is written here because writeString records null on its own and readString
        // returns it.
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FleetStatisticModel> {
        override fun createFromParcel(parcel: Parcel): FleetStatisticModel {
            return FleetStatisticModel(parcel)
        }

        override fun newArray(size: Int): Array<FleetStatisticModel?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
            @SerializedName("afterDuty")
        val afterDuty: Int?,
            @SerializedName("idle")
        val idle: Int?,
            @SerializedName("impact")
        val impact: Int?,
            @SerializedName("overspeed")
        val overspeed: Int?,
            @SerializedName("totalDistance")
        val totalDistance: Int?,
            @SerializedName("totalViolations")
        val totalViolations: Int?,
            @SerializedName("weekend")
        val weekend: Int?
    ) : Parcelable {
        /**
         * Reads the seven counters in declaration order, matching writeToParcel below; each field
         * takes two ints when present and one when null, so a fully populated Data takes fourteen
         * ints.
         */
        constructor(parcel: Parcel) : this(
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readNullableInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableInt(afterDuty)
            parcel.writeNullableInt(idle)
            parcel.writeNullableInt(impact)
            parcel.writeNullableInt(overspeed)
            parcel.writeNullableInt(totalDistance)
            parcel.writeNullableInt(totalViolations)
            parcel.writeNullableInt(weekend)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Reads the presence flag first and reads the value int only when the flag is non-zero, which
 * keeps later reads aligned with what writeNullableInt wrote.
 */
private fun Parcel.readNullableInt(): Int? {
    return if (readInt() == 0) null else readInt()
}

private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}
