/*
 * Reads the CCPA availability flag from resources and exposes the sync string ids as getters.
 */
package resources

import android.app.Application
import com.calnovo.app.R
import javax.inject.Inject

class ResourcesSource @Inject constructor(private val application: Application) {
    fun isCcpaAvailable(): Boolean = application.resources.getBoolean(R.bool.ccpa_available)
}

object SyncStrings {
    val sync_now get() = R.string.sync_now
    val syncing get() = R.string.syncing
}
