/*
 * Gson model of the vehicle-driver response: a numeric code, a status flag and a list of entries
 * pairing a driver string with vehicle and roleNo integers, all nullable.
 */
package com.selmeria.traxxii.model.response.drivers

import com.google.gson.annotations.SerializedName

data class VehicleDriversModel(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: ArrayList<VehicleDriversModelData>?,
    @SerializedName("status")
    val status: Boolean?
) {
    data class VehicleDriversModelData(
        @SerializedName("driver")
        val driver: String?,
        @SerializedName("roleNo")
        val roleNo: Int?,
        @SerializedName("vehicle")
        val vehicle: Int?
    )
}
