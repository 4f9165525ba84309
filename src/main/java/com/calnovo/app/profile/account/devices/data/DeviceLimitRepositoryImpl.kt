/*
 * Maps the device-limit service onto the domain device repository. It uses the local device's
 * identity to separate the current device from the user's other devices. The limit configuration
 * and the remote device list come from suspend service calls, while the current device is built
 * locally.
 */
package com.calnovo.app.profile.account.devices.data

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.devicelimit.service.DeviceLimitService
import devicemodel.Device
import devicemodel.DeviceLimitConfiguration
import devicerepository.DeviceLimitRepository
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import device.DeviceRepository

@Singleton
class DeviceLimitRepositoryImpl @Inject constructor(
    private val deviceLimitService: DeviceLimitService,
    private val deviceRepository: DeviceRepository
) : DeviceLimitRepository {

    /**
     * Read once at construction and kept for the singleton's lifetime.
     */
    private val myDeviceInfo = deviceRepository.getMyDeviceInfo()

    @Throws(CalnovoException::class)
    override suspend fun getConfiguration(): DeviceLimitConfiguration =
        deviceLimitService.getProjectConfiguration()
            .let { DeviceLimitConfiguration(it.maxDevices, it.removalLimit) }

    override fun getMyDevice() =
        Device(
            name = myDeviceInfo.deviceName,
            clientType = myDeviceInfo.clientType,
            fingerprint = myDeviceInfo.fingerprint,
            lastAccess = Date(),
            currentDevice = true
        )

    @Throws(CalnovoException::class)
    override suspend fun getOtherDevices(userId: Long): List<Device> =
        deviceLimitService.getUserDevicesList(userId)
            .filter { it.fingerprint != myDeviceInfo.fingerprint }
            .map {
                Device(
                    name = it.deviceName,
                    clientType = it.clientType,
                    fingerprint = it.fingerprint,
                    lastAccess = it.lastLogin,
                    currentDevice = false
                )
            }

    override suspend fun signOutDevice(userId: Long, device: Device): Boolean =
        deviceLimitService.deleteDeviceAccess(userId, device.fingerprint)
}
