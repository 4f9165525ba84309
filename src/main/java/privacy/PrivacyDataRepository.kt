/*
 * Keeps one boolean in a private SharedPreferences file, so the value persists across restarts.
 */
package privacy

import android.app.Application
import android.content.Context
import javax.inject.Inject

/** The user's "do not sell my data" choice, kept across restarts. */
class PrivacyDataRepository @Inject constructor(application: Application) {
    private val preferences = application.getSharedPreferences("privacy_data", Context.MODE_PRIVATE)

    fun setIsCPPAEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_DO_NOT_SELL, enabled).apply()
    }

    /**
     * Reads false until setIsCPPAEnabled has stored a value.
     */
    fun getIsCPPAEnabled(): Boolean = preferences.getBoolean(KEY_DO_NOT_SELL, false)

    private companion object {
        const val KEY_DO_NOT_SELL = "do_not_sell_my_data"
    }
}
