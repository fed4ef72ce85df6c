/*
 * Gson target for error bodies; both fields are nullable, so a body lacking either one still
 * parses.
 */
package com.selmeria.traxxii.model.network_utils.remote

import com.google.gson.annotations.SerializedName

data class ErrorResponseBody(@SerializedName("status") val status: Boolean?, @SerializedName("message") val message: String?)
