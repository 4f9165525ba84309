package com.calnovo.core.domain.exception

import com.google.gson.annotations.SerializedName
import java.io.IOException

/**
 * An error of the app's backend, read from its JSON error body ({"code": ..., "message": ...}).
 * It is an IOException so that network layers (OkHttp interceptors) can raise it.
 */
open class CalnovoException(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val errorMessage: String = "",
    cause: Throwable? = null,
) : IOException(errorMessage, cause) {
    // Gson fills errorMessage without running the constructor, so the message is read from it.
    override val message: String? get() = errorMessage
}

sealed class CalnovoErrorType(code: Int, message: String, cause: Throwable? = null) :
    CalnovoException(code, message, cause) {

    /** A failed HTTP call: code is the HTTP status. */
    class ApiError(code: Int, message: String) : CalnovoErrorType(code, message)

    /** The server could not be reached. */
    class NetworkError(cause: Throwable) : CalnovoErrorType(0, cause.message.orEmpty(), cause)

    /** The error body of a refused login; details carries the device limit. */
    class AuthenticationException(
        code: Int = 0,
        message: String = "",
        @SerializedName("details") val details: Details = Details(),
    ) : CalnovoErrorType(code, message) {
        data class Details(@SerializedName("max_devices") val max_devices: Int = 0)
    }
}
