/*
 * Gson-mapped response holding an optional status flag, a code and a list of optional records with
 * nullable recordId.
 */
package com.selmeria.traxxii.model.response.drivers

import com.google.gson.annotations.SerializedName

data class AddDriverModel(
    @SerializedName("data")
    val `data`: List<Data?>?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("code")
    val code: Int,

    ) {
    data class Data(
        @SerializedName("recordId")
        val recordId: Int?

    )
}
