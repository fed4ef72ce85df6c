/*
 * Gson-mapped response with a Boolean status and a code; each list entry reuses the "status" key
 * for a nullable Int.
 */
package com.selmeria.traxxii.model.response.drivers

import com.google.gson.annotations.SerializedName

data class CheckStatusModel(
    @SerializedName("data")
    val `data`: List<CheckStatusModelData?>?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("code")
    val code: Int,

    ) {
    data class CheckStatusModelData(
        @SerializedName("status")
        val status: Int?
    )
}
