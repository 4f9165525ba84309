/*
 * Body for the Gigya sign-in call. Unlike the token-based requests, it carries a uid with its
 * signature and signature timestamp, the user's first and last names, and a directory id in place
 * of a newsstand id.
 */
package com.calnovo.services.login.model

import com.google.gson.annotations.SerializedName
import com.calnovo.token.data.remote.model.DeviceRequestParam

internal data class GigyaLoginRequest(
    @SerializedName("application_id") val applicationId: Int,
    @SerializedName("uid") val uid: String,
    @SerializedName("uid_signature") val uidSignature: String,
    @SerializedName("signature_timestamp") val signatureTimestamp: Long,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("directory_id") val directoryId: Int,
    @SerializedName("device") val device: DeviceRequestParam
)
