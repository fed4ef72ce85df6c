/*
 * Sealed result of one call. Success holds the parsed body, and ApiError holds the parsed error
 * body with an integer code. The three failure cases use Nothing, so through covariance they fit
 * any NetworkResponse type.
 */
package com.selmeria.traxxii.model.network_utils.remote

import java.io.IOException
import java.util.concurrent.TimeoutException

sealed class NetworkResponse<out S : Any, out E : Any> {
    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()
    data class ApiError<E : Any>(val body: E, val code: Int) : NetworkResponse<Nothing, E>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
    data class TimeoutError(val error: TimeoutException) : NetworkResponse<Nothing, Nothing>()
}
