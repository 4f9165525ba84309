/*
 * Retrofit endpoints for signing in. Five POST calls, one per identity provider, each send a
 * provider-specific body to a project-scoped JWT path and return a LoginResponse wrapped in
 * ZenithResponse. A sixth call is a GET to a URL the caller supplies. All are suspend functions,
 * so they must be called from a coroutine.
 */
package com.calnovo.services.login.api

import com.calnovo.core.data.model.ZenithResponse
import com.calnovo.services.login.model.Auth0LoginRequest
import com.calnovo.services.login.model.FacebookLoginRequest
import com.calnovo.services.login.model.GigyaLoginRequest
import com.calnovo.services.login.model.GoogleLoginRequest
import com.calnovo.services.login.model.LoginResponse
import com.calnovo.services.login.model.OpenIdLoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

internal interface LoginApi {

    /**
     * projectId fills the {project_id} segment; the four POSTs below use the same pattern and
     * differ only in the last segment and the body type.
     */
    @POST("/identity/v3/projects/{project_id}/jwt/open-id")
    suspend fun openIdLogin(@Path("project_id") projectId: Int, @Body request: OpenIdLoginRequest):
            ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/gigya")
    suspend fun gigyaLogin(@Path("project_id") projectId: Int, @Body request: GigyaLoginRequest):
            ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/auth0")
    suspend fun auth0Login(@Path("project_id") projectId: Int, @Body request: Auth0LoginRequest):
            ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/facebook")
    suspend fun facebookLogin(@Path("project_id") projectId: Int, @Body request: FacebookLoginRequest):
            ZenithResponse<LoginResponse>

    @POST("/identity/v3/projects/{project_id}/jwt/google")
    suspend fun googleLogin(@Path("project_id") projectId: Int, @Body request: GoogleLoginRequest):
            ZenithResponse<LoginResponse>

    @GET()
    suspend fun fulfillmentHouseLogin(@Url url: String):
            Response<Any>
}
