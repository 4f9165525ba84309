/*
 * Wraps DeviceLimitApi calls for the injected project id. Each call runs inside executeSafely and
 * returns a plain result instead of the response envelope.
 */
package com.calnovo.services.devicelimit.service

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.executeSafely
import com.calnovo.services.core.ApiServices
import com.calnovo.services.devicelimit.api.DeviceLimitApi
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class DeviceLimitService @Inject constructor(
    retrofitAdapter: ApiServices,
    @param:Named("projectId") private val projectId: Int
) {

    private val api: DeviceLimitApi = retrofitAdapter.getDeviceLimitApi()

    /**
     * Yields true only for a 2xx status, so 204 gives true and 404 gives false; the response body
     * is never read.
     */
    suspend fun deleteDeviceAccess(
        userId: Long,
        fingerprint: String
    ) = executeSafely { api.deleteDeviceAccess(projectId, userId, fingerprint).isSuccessful }

    @Throws(CalnovoException::class)
    suspend fun getProjectConfiguration() = executeSafely {
        // The !! throws NullPointerException inside the executeSafely block when the envelope
        // carries no data.
        api.getProjectConfiguration(projectId).data!!
    }

    @Throws(CalnovoException::class)
    suspend fun getUserDevicesList(userId: Long) = executeSafely {
        api.getUserDevicesList(projectId, userId).data!!
    }
}
