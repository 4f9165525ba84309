/*
 * Gives support three device fields and checks whether an active network connection exists, using
 * Android system APIs and the device repository's fingerprint.
 */
package profile

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import device.DeviceRepository
import javax.inject.Inject

class ProfileInteractor @Inject constructor(
    private val application: Application,
    private val deviceRepository: DeviceRepository,
) {
    /** What support sees of this device. */
    fun getDeviceMetadata(): Map<String, String> = mapOf(
        "device_model" to Build.MODEL.orEmpty(),
        "os_version" to Build.VERSION.RELEASE.orEmpty(),
        "device_id" to deviceRepository.getMyDeviceInfo().fingerprint,
    )

    /**
     * activeNetworkInfo is deprecated, hence the suppression; with no active network it is null,
     * and the comparison with true then returns false.
     */
    @Suppress("DEPRECATION")
    fun isConnectedToInternet(): Boolean =
        (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
