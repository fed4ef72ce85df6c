/*
 * Gson parses the monitor report into these classes. The report and each car entry also round-trip
 * through Android Parcels, which lets actions such as those in MainFragmentDirections carry a
 * report. Every value is written with writeValue and read back in the same order through
 * Parcel.next, then cast to the declared type. MonitorData entries in the list and the nested
 * vehicle values are themselves Parcelable, so readValue needs the app class loader that next
 * supplies.
 */
package com.selmeria.traxxii.model.response.cars

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MonitorReportModel(
    @SerializedName("data")
    val data: ArrayList<MonitorData>?,
    @SerializedName("status")
    val status: Boolean,
    var vehicleData: VehiclesModel?
) : Parcelable {
    // Every value goes through writeValue, which records its type and null itself
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(parcel.next() as ArrayList<MonitorData>?, parcel.next() as Boolean, parcel.next() as VehiclesModel?)

    /**
     * Writes data, status and vehicleData in the order the Parcel constructor reads them. A field
     * added to one side but not the other shifts every later read and breaks its cast.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf(data, status, vehicleData).forEach(parcel::writeValue)

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MonitorReportModel> {
        override fun createFromParcel(parcel: Parcel) = MonitorReportModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MonitorReportModel>(size)
    }

    /**
     * A car's last report. color, trackable, monitorVehiclesModel, showChangeEngine, eventName and
     * eventImg are filled in by the app, not by the server.
     */
    data class MonitorData(
        @SerializedName("latitude") val latitude: String? = null,
        @SerializedName("longitude") val longitude: String? = null,
        @SerializedName("plateNo") val plateNo: String? = null,
        @SerializedName("unit") val unit: String = "",
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("driver") val driver: String? = null,
        @SerializedName("ignition") val ignition: String = "",
        @SerializedName("location") var location: String? = null,
        @SerializedName("landmark") val landmark: String? = null,
        @SerializedName("speed") val speed: Int? = null,
        @SerializedName("fuel") val fuel: Double? = null,
        @SerializedName("carBattary") val carBattary: Double? = null,
        @SerializedName("tempreture") val tempreture: String? = null,
        @SerializedName("eventId") val eventId: Int? = null,
        @SerializedName("eventTime") var eventTime: String? = null,
        @SerializedName("notificationEventTime") val notificationEventTime: String? = null,
        var color: String? = null,
        var trackable: Boolean? = null,
        var showChangeEngine: Boolean = false,
        var monitorVehiclesModel: VehiclesModel.VehiclesData? = null,
        @Transient var eventName: String? = null,
        @Transient var eventImg: Bitmap? = null
    ) : Parcelable {
        /**
         * Reads all 22 values in declaration order, and unit, ignition and showChangeEngine are
         * cast to non-null types, matching their declarations. eventName and eventImg are
         * transient, so Gson skips them, yet they still travel in the Parcel, the Bitmap as a
         * Parcelable.
         */
        constructor(p: Parcel) : this(
            p.next() as String?, p.next() as String?, p.next() as String?, p.next() as String, p.next() as String?,
            p.next() as String?, p.next() as String, p.next() as String?, p.next() as String?, p.next() as Int?,
            p.next() as Double?, p.next() as Double?, p.next() as String?, p.next() as Int?, p.next() as String?,
            p.next() as String?, p.next() as String?, p.next() as Boolean?, p.next() as Boolean,
            p.next() as VehiclesModel.VehiclesData?, p.next() as String?, p.next() as Bitmap?
        )

        // Same order as the constructor above
        override fun writeToParcel(parcel: Parcel, flags: Int) = listOf(
            latitude, longitude, plateNo, unit, brand, driver, ignition, location, landmark, speed, fuel, carBattary,
            tempreture, eventId, eventTime, notificationEventTime, color, trackable, showChangeEngine,
            monitorVehiclesModel, eventName, eventImg
        ).forEach(parcel::writeValue)

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<MonitorData> {
            override fun createFromParcel(parcel: Parcel) = MonitorData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MonitorData>(size)
        }
    }
}

/**
 * Reads one value with the class loader of this model's module, which readValue needs to find app
 * Parcelable classes such as MonitorData by name. Being internal, it is also shared with
 * VehiclesModel.
 */
internal fun Parcel.next(): Any? = readValue(MonitorReportModel::class.java.classLoader)
