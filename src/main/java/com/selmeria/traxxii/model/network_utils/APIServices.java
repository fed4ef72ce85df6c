package com.selmeria.traxxii.model.network_utils;

import com.selmeria.traxxii.model.network_utils.remote.ErrorResponseBody;
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse;
import com.selmeria.traxxii.model.response.BaseResponse;
import com.selmeria.traxxii.model.response.auth.LoginResponseModel;
import com.selmeria.traxxii.model.response.cars.LandmarksModel;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.response.cars.VehiclesModel;
import com.selmeria.traxxii.model.response.drivers.AddDriverModel;
import com.selmeria.traxxii.model.response.drivers.CheckStatusModel;
import com.selmeria.traxxii.model.response.drivers.DriversModel;
import com.selmeria.traxxii.model.response.drivers.VehicleDriversModel;
import com.selmeria.traxxii.model.response.statistics.FleetStatisticModel;
import com.selmeria.traxxii.model.response.statistics.ViolationModel;
import com.selmeria.traxxii.model.response.trips.TripsModel;

import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Seen from Java, each suspend method takes a trailing Continuation and returns Object. Call them
 * from Kotlin coroutines. Errors come back as NetworkResponse values instead of being thrown.
 */
public interface APIServices {

    //------------------------------ Account Module ------------------------------//
    @POST("user/verify")
    Object login(@Body Map<String, String> requestObject, Continuation<? super NetworkResponse<LoginResponseModel, ErrorResponseBody>> suspend);

    @GET("users/profile")
    Object getProfile(Continuation<? super NetworkResponse<LoginResponseModel, ErrorResponseBody>> suspend);

    @POST("users/setAndroidToken")
    @FormUrlEncoded
    Object sendFcmToken(@Field("androidToken") String fcmToken, Continuation<? super NetworkResponse<BaseResponse, ErrorResponseBody>> suspend);


    //------------------------------ Vehicle and Driver Module ------------------------------//
    @GET("vehicle/get")
    Object getVehicles(Continuation<? super NetworkResponse<VehiclesModel, ErrorResponseBody>> suspend);

    @GET("landmark/get")
    Object getLandMarks(Continuation<? super NetworkResponse<LandmarksModel, ErrorResponseBody>> suspend);

    @GET("driver/get")
    Object getDrivers(Continuation<? super NetworkResponse<DriversModel, ErrorResponseBody>> suspend);

    @GET("vehicleDrivers/get")
    Object getVehicleDrivers(@QueryMap Map<String, String> params, Continuation<? super NetworkResponse<VehicleDriversModel, ErrorResponseBody>> suspend);

    /**
     * DELETE carries no body here, so the identifiers go in the query string.
     */
    @DELETE("vehicleDrivers/delete")
    Object databaseDeleteDriver(@QueryMap Map<String, String> params, Continuation<? super NetworkResponse<AddDriverModel, ErrorResponseBody>> suspend);

    /**
     * The map is serialized as the request body by the registered converter.
     */
    @PUT("vehicleDrivers/put")
    Object databaseAddDriver(@Body Map<String, String> requestObject, Continuation<? super NetworkResponse<AddDriverModel, ErrorResponseBody>> suspend);

    /**
     * Add and remove share this endpoint and the AddDriverModel response type.
     */
    @POST("communicator/keys")
    Object communicateAddOrRemoveDriver(@Body Map<String, String> requestObject, Continuation<? super NetworkResponse<AddDriverModel, ErrorResponseBody>> suspend);

    @GET("communicator/result")
    Object checkRecord(@Query("recordId") String recordId, Continuation<? super NetworkResponse<CheckStatusModel, ErrorResponseBody>> suspend);

    /**
     * Returns the same AddDriverModel shape as the driver calls.
     */
    @POST("communicator/control")
    Object changeControlStatus(@Body Map<String, String> requestObject, Continuation<? super NetworkResponse<AddDriverModel, ErrorResponseBody>> suspend);


    //------------------------------ Statistics Module ------------------------------//
    @GET("report/fleetStatistcs")
    Object getFleetStatistic(@Query("from") String from,
                             @Query("to") String to,
                             Continuation<? super NetworkResponse<FleetStatisticModel, ErrorResponseBody>> suspend);

    /**
     * from and to are passed through unchanged as query strings.
     */
    @GET("report/vehiclesViolations")
    Object getViolationStatistic(@Query("from") String from,
                                 @Query("to") String to,
                                 Continuation<? super NetworkResponse<ViolationModel, ErrorResponseBody>> suspend);

    /**
     * Reuses ViolationModel as its response type.
     */
    @GET("report/vehicleDistanceBreakdown")
    Object getDistanceStatistic(@Query("from") String from,
                                @Query("to") String to,
                                Continuation<? super NetworkResponse<ViolationModel, ErrorResponseBody>> suspend);


    //------------------------------ Trips Module ------------------------------//
    @GET("report/vehicleTripsJournal")
    Object getTrips(@Query("vehicle") String vehicle,
                    @Query("from") String from,
                    @Query("to") String to,
                    Continuation<? super NetworkResponse<TripsModel, ErrorResponseBody>> suspend);


    //------------------------------ Map Module ------------------------------//
    @GET("report/monitor")
    Object carMonitor(Continuation<? super NetworkResponse<MonitorReportModel, ErrorResponseBody>> suspend);


    //------------------------------ Notifications Module ------------------------------//
    @GET("report/reportNotifications")
    Object getNotification(Continuation<? super NetworkResponse<MonitorReportModel, ErrorResponseBody>> suspend);
}
