package com.calnovo.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the identity (v3 JWT) endpoints: the payload under "data", or an error.
 */
data class ZenithResponse<T>(
    @SerializedName("status") val status: Boolean = true,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: ZenithError? = null,
)

data class ZenithError(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
)

/**
 * Envelope of the v3 resource endpoints: the payload under "data", paging or other metadata under
 * "metadata".
 */
data class ZenithV3ResponseDto<D, M>(
    @SerializedName("data") val data: D? = null,
    @SerializedName("metadata") val metadata: M? = null,
)
