/*
 * Declares the server endpoints; NetworkingModule has Retrofit create the implementation on the
 * shared OkHttp client. No path starts with a slash, so each one resolves under the base URL
 * rather than replacing its path. With a base ending in api/, for example, getVehicles requests
 * api/vehicle/get. Every method returns NetworkResponse with ErrorResponseBody as its error type,
 * which is the shape NetworkResponseAdapterFactory claims. Gson decodes the success model, and the
 * same error type is used across all modules. Callers therefore branch on Success, ApiError and
 * the failure cases. Several endpoints share response types, so their results can be handled by
 * the same code.
 */
package com.selmeria.traxxii.model.network_utils

import com.selmeria.traxxii.model.network_utils.remote.ErrorResponseBody
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.BaseResponse
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import com.selmeria.traxxii.model.response.cars.LandmarksModel
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.response.cars.VehiclesModel
import com.selmeria.traxxii.model.response.drivers.AddDriverModel
import com.selmeria.traxxii.model.response.drivers.CheckStatusModel
import com.selmeria.traxxii.model.response.drivers.DriversModel
import com.selmeria.traxxii.model.response.drivers.VehicleDriversModel
import com.selmeria.traxxii.model.response.statistics.FleetStatisticModel
import com.selmeria.traxxii.model.response.statistics.ViolationModel
import com.selmeria.traxxii.model.response.trips.TripsModel

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Seen from Java, each suspend method takes a trailing Continuation and returns Object. Call them
 * from Kotlin coroutines. Errors come back as NetworkResponse values instead of being thrown.
 */
public interface APIServices {

    //------------------------------ Account Module ------------------------------//
    @POST("user/verify")
    suspend fun login(@Body requestObject: Map<String, String?>): NetworkResponse<LoginResponseModel, ErrorResponseBody>

    /**
     * Takes no arguments, so the request carries nothing beyond what the shared client adds. The
     * answer is parsed into the same LoginResponseModel type as login.
     */
    @GET("users/profile")
    suspend fun getProfile(): NetworkResponse<LoginResponseModel, ErrorResponseBody>

    @POST("users/setAndroidToken")
    @FormUrlEncoded
    suspend fun sendFcmToken(@Field("androidToken") fcmToken: String): NetworkResponse<BaseResponse, ErrorResponseBody>


    //------------------------------ Vehicle and Driver Module ------------------------------//
    @GET("vehicle/get")
    suspend fun getVehicles(): NetworkResponse<VehiclesModel, ErrorResponseBody>

    /**
     * Takes no parameters; the answer parses into LandmarksModel, and a failure body into
     * ErrorResponseBody like every other call.
     */
    @GET("landmark/get")
    suspend fun getLandMarks(): NetworkResponse<LandmarksModel, ErrorResponseBody>

    /**
     * Takes no parameters; it has the same shape as getVehicles and getLandMarks, with
     * DriversModel as the success type.
     */
    @GET("driver/get")
    suspend fun getDrivers(): NetworkResponse<DriversModel, ErrorResponseBody>

    /**
     * Each map entry becomes one query parameter, so a map of a to 1 and b to 2 requests
     * vehicleDrivers/get?a=1&b=2. An empty map sends the bare path.
     */
    @GET("vehicleDrivers/get")
    suspend fun getVehicleDrivers(@QueryMap params: Map<String, String>): NetworkResponse<VehicleDriversModel, ErrorResponseBody>

    /**
     * DELETE carries no body here, so the identifiers go in the query string.
     */
    @DELETE("vehicleDrivers/delete")
    suspend fun databaseDeleteDriver(@QueryMap params: Map<String, String>): NetworkResponse<AddDriverModel, ErrorResponseBody>

    /**
     * The map is serialized as the request body by the registered converter.
     */
    @PUT("vehicleDrivers/put")
    suspend fun databaseAddDriver(@Body requestObject: Map<String, String>): NetworkResponse<AddDriverModel, ErrorResponseBody>

    /**
     * Add and remove share this endpoint and the AddDriverModel response type.
     */
    @POST("communicator/keys")
    suspend fun communicateAddOrRemoveDriver(@Body requestObject: Map<String, String>): NetworkResponse<AddDriverModel, ErrorResponseBody>

    /**
     * recordId is URL encoded into the query string, so a value of 7 requests
     * communicator/result?recordId=7. The answer is a CheckStatusModel, not the AddDriverModel of
     * the communicator POST calls.
     */
    @GET("communicator/result")
    suspend fun checkRecord(@Query("recordId") recordId: String): NetworkResponse<CheckStatusModel, ErrorResponseBody>

    /**
     * Returns the same AddDriverModel shape as the driver calls.
     */
    @POST("communicator/control")
    suspend fun changeControlStatus(@Body requestObject: Map<String, String>): NetworkResponse<AddDriverModel, ErrorResponseBody>


    //------------------------------ Statistics Module ------------------------------//
    @GET("report/fleetStatistcs")
    suspend fun getFleetStatistic(@Query("from") from: String,
                                  @Query("to") to: String): NetworkResponse<FleetStatisticModel, ErrorResponseBody>

    /**
     * from and to are passed through unchanged as query strings.
     */
    @GET("report/vehiclesViolations")
    suspend fun getViolationStatistic(@Query("from") from: String,
                                      @Query("to") to: String): NetworkResponse<ViolationModel, ErrorResponseBody>

    /**
     * Reuses ViolationModel as its response type.
     */
    @GET("report/vehicleDistanceBreakdown")
    suspend fun getDistanceStatistic(@Query("from") from: String,
                                     @Query("to") to: String): NetworkResponse<ViolationModel, ErrorResponseBody>


    //------------------------------ Trips Module ------------------------------//
    @GET("report/vehicleTripsJournal")
    suspend fun getTrips(@Query("vehicle") vehicle: String,
                         @Query("from") from: String,
                         @Query("to") to: String): NetworkResponse<TripsModel, ErrorResponseBody>


    //------------------------------ Map Module ------------------------------//
    @GET("report/monitor")
    suspend fun carMonitor(): NetworkResponse<MonitorReportModel, ErrorResponseBody>


    //------------------------------ Notifications Module ------------------------------//
    @GET("report/reportNotifications")
    suspend fun getNotification(): NetworkResponse<MonitorReportModel, ErrorResponseBody>
}
