/*
 * Declares the Retrofit endpoints of the device-limit service: listing a user's devices, reading a
 * project's limit configuration, and removing one device by fingerprint. DeviceLimitService
 * unwraps the two reads and checks the status of the delete's raw Response.
 */
package com.calnovo.services.devicelimit.api

import com.calnovo.core.data.model.ZenithV3ResponseDto
import com.calnovo.services.devicelimit.model.DeviceLimitConfigurationResponse
import com.calnovo.services.devicelimit.model.DeviceResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface DeviceLimitApi {
    /**
     * The leading slash makes each path resolve from the host root rather than from any path on
     * the base URL. The sort query is fixed and sent on every call.
     */
    @GET("/device-limit/v3/projects/{project_id}/users/{user_id}/devices?sort_by[]=-last_login")
    suspend fun getUserDevicesList(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long
    ): ZenithV3ResponseDto<List<DeviceResponse>, Any>

    @GET("/device-limit/v3/projects/{project_id}")
    suspend fun getProjectConfiguration(
        @Path("project_id") projectId: Int
    ): ZenithV3ResponseDto<DeviceLimitConfigurationResponse, Any>

    @DELETE("/device-limit/v3/projects/{project_id}/users/{user_id}/devices/{fingerprint}")
    suspend fun deleteDeviceAccess(
        @Path("project_id") projectId: Int,
        @Path("user_id") userId: Long,
        @Path("fingerprint") fingerprint: String
    ): Response<Unit>
}
