/*
 * Identifies this device. getDeviceId makes a random UUID once and keeps it in private
 * preferences, and getMyDeviceInfo combines the model name, the client type and the SHA-256 of
 * that id into a DeviceInfo.
 */
package device

import android.app.Application
import android.content.Context
import android.os.Build
import hashing.hash
import interceptors.RequestHeaderInterceptor
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

data class DeviceInfo(val deviceName: String, val clientType: String, val fingerprint: String)

/** This device: an id made once per installation, and what the backend knows the device by. */
@Singleton
class DeviceRepository @Inject constructor(private val application: Application) {

    fun getDeviceId(): String {
        val preferences = application.getSharedPreferences("device", Context.MODE_PRIVATE)
        // The first call stores the UUID, and later calls return the stored value. The fingerprint
        // therefore stays the same until the app's data is cleared.
        return preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }
    }

    /**
     * Gives the same result as getMyDeviceInfo.
     */
    fun getDevice(): DeviceInfo = getMyDeviceInfo()

    /**
     * A null Build.MODEL falls back to the client type, "android".
     */
    fun getMyDeviceInfo(): DeviceInfo = DeviceInfo(
        deviceName = Build.MODEL ?: RequestHeaderInterceptor.CLIENT_TYPE,
        clientType = RequestHeaderInterceptor.CLIENT_TYPE,
        fingerprint = getDeviceId().hash(),
    )

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
