/*
 * A contract for the device limit: the allowed counts, this device, the user's other devices, and
 * signing one of them out with a Boolean result.
 */
package devicerepository

import devicemodel.Device
import devicemodel.DeviceLimitConfiguration

interface DeviceLimitRepository {
    suspend fun getConfiguration(): DeviceLimitConfiguration

    fun getMyDevice(): Device

    suspend fun getOtherDevices(userId: Long): List<Device>

    suspend fun signOutDevice(userId: Long, device: Device): Boolean
}
