/*
 * Declares the Retrofit endpoints of the auth service. Three identity calls are scoped by a
 * project id in the path and take a JSON body and an explicit Authorization header. A fourth call
 * is a form-encoded OAuth client-credentials request.
 */
package com.calnovo.token.data.remote

import com.calnovo.core.data.model.ZenithResponse
import com.calnovo.token.data.remote.model.DeviceRequest
import com.calnovo.token.data.remote.model.TokenResponse
import com.calnovo.token.data.remote.model.TrackingRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    /**
     * Both renewal calls send the device hash body and return the token inside a ZenithResponse
     * envelope, which the caller unwraps.
     */
    @POST("/identity/v3/projects/{project_id}/jwt/renewal")
    suspend fun renewalToken(
        @Path("project_id") projectId: Int,
        @Body request: DeviceRequest,
        @Header("Authorization") authorization: String
    ): ZenithResponse<TokenResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/open-id/renewal")
    suspend fun renewalOpenIdToken(
        @Path("project_id") projectId: Int,
        @Body request: DeviceRequest,
        @Header("Authorization") authorization: String
    ): ZenithResponse<TokenResponse>

    /**
     * The body holds a signed tracking token, and the Authorization header comes from the caller
     * rather than from the stored token.
     */
    @POST("/identity/v3/projects/{project_id}/tracking")
    suspend fun tracking(
        @Path("project_id") projectId: Int,
        @Body request: TrackingRequest,
        @Header("Authorization") authorization: String
    ): ZenithResponse<TokenResponse>

    /**
     * The fields are sent form-encoded, and the body comes back as a bare TokenResponse with no
     * envelope.
     */
    @FormUrlEncoded
    @POST("/oauth/v2/tokens")
    suspend fun clientToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String
    ): TokenResponse
}
