/*
 * Gson model of the drivers response: a status flag plus a list of driver records, each field
 * nullable, so a key missing from the JSON leaves null.
 */
package com.selmeria.traxxii.model.response.drivers

import com.google.gson.annotations.SerializedName

data class DriversModel(
    @SerializedName("data")
    val data: ArrayList<DriversData>?,
    @SerializedName("status")
    val status: Boolean?
) {
    /**
     * isEnabled has no SerializedName, so Gson binds it by its field name. Unlike the other fields
     * it is a var and can be changed after parsing. A JSON licenseType of 2 becomes 2.0.
     */
    data class DriversData(
        @SerializedName("chart")
        val chart: String?,
        @SerializedName("dateOfBirth")
        val dateOfBirth: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("fileNo")
        val fileNo: String?,
        @SerializedName("keyCode")
        val keyCode: String?,
        @SerializedName("licenseEnd")
        val licenseEnd: String?,
        @SerializedName("licenseNo")
        val licenseNo: String?,
        @SerializedName("licenseStart")
        val licenseStart: String?,
        @SerializedName("licenseType")
        val licenseType: Double?,
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("name")
        val name: String?,
        var isEnabled: Boolean?
    )
}
