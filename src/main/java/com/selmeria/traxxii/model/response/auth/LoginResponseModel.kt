/*
 * Holds the parsed body of a login reply: Gson reads the JSON envelope into LoginResponseModel,
 * whose data list holds one LoginData record per entry with the user's identity, tokens and
 * per-feature flags. Each property is bound to its JSON key by the SerializedName annotation on
 * its backing field, so renaming a Kotlin property keeps parsing intact, while changing a key
 * string changes what is read. No value is checked or transformed here; callers decide what
 * status, code and an empty or null data list mean.
 */
package com.selmeria.traxxii.model.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so Kotlin
 * nullability is not enforced while parsing: a missing key leaves a nullable property null, and
 * leaves status, which compiles to a primitive boolean, false.
 */
data class LoginResponseModel(
    @field:SerializedName("code")
    val code: Int?,
    @field:SerializedName("data")
    val data: List<LoginData>?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("status")
    val status: Boolean
) {
    /**
     * Like status, id is a non-null Double backed by a primitive double, so a reply without an id
     * yields 0.0, and a whole-number id such as 42 is read as 42.0. The Boolean? flags stay null
     * rather than false when their key is missing.
     */
    data class LoginData(
        @field:SerializedName("accident") val accident: Boolean?,
        @field:SerializedName("active") val active: Boolean?,
        @field:SerializedName("admin") val admin: Boolean?,
        @field:SerializedName("afterDuty") val afterDuty: Boolean?,
        @field:SerializedName("androidToken") val androidToken: String?,
        @field:SerializedName("badge") val badge: Int?,
        @field:SerializedName("chart") val chart: Int?,
        @field:SerializedName("chartName") val chartName: String?,
        @field:SerializedName("control") val control: Boolean?,
        @field:SerializedName("createdOn") val createdOn: String?,
        @field:SerializedName("dateFormat") val dateFormat: String?,
        @field:SerializedName("distance") val distance: Boolean?,
        @field:SerializedName("drivers") val drivers: Boolean?,
        @field:SerializedName("eMail") val eMail: String?,
        @field:SerializedName("eventsLog") val eventsLog: Boolean?,
        @field:SerializedName("fuelrequest") val fuelrequest: Boolean?,
        @field:SerializedName("geoData") val geoData: Boolean?,
        @field:SerializedName("iOsToken") val iOsToken: String?,
        @field:SerializedName("id") val id: Double,
        @field:SerializedName("insurance") val insurance: Boolean?,
        @field:SerializedName("keys") val keys: Boolean?,
        @field:SerializedName("landmark") val landmark: Boolean?,
        @field:SerializedName("license") val license: Boolean?,
        @field:SerializedName("maintinance") val maintinance: Boolean?,
        @field:SerializedName("manage") val manage: Boolean?,
        @field:SerializedName("mobile") val mobile: String?,
        @field:SerializedName("monitor") val monitor: Boolean?,
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("orders") val orders: Boolean?,
        @field:SerializedName("permission") val permission: Int?,
        @field:SerializedName("playback") val playback: Boolean?,
        @field:SerializedName("reports") val reports: Boolean?,
        @field:SerializedName("settings") val settings: Boolean?,
        @field:SerializedName("smsToDriver") val smsToDriver: Boolean?,
        @field:SerializedName("team") val team: Int?,
        @field:SerializedName("token") val token: String?,
        @field:SerializedName("tools") val tools: Boolean?,
        @field:SerializedName("tracking") val tracking: Boolean?,
        @field:SerializedName("trips") val trips: Boolean?,
        @field:SerializedName("userId") val userId: String?,
        @field:SerializedName("users") val users: Boolean?,
        @field:SerializedName("vehicleRequest") val vehicleRequest: Boolean?,
        @field:SerializedName("vehicles") val vehicles: Boolean?,
        @field:SerializedName("violation") val violation: Boolean?,
        @field:SerializedName("washRequest") val washRequest: Boolean?,
        @field:SerializedName("weekend") val weekend: Boolean?,
    )
}
