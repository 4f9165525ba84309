/*
 * Sends exactly one analytics event per call, choosing the enable or disable event from the
 * boolean passed in.
 */
package com.calnovo.app.profile.preferences.privacydata.domain

import analytics.AnalyticsRepository
import javax.inject.Inject

class DoNotSellTracker @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    fun trackDoNotSellMyData(doNotSell: Boolean) {
        // Example: true sends "ActionEnableDoNotSell", false sends "ActionDisableDoNotSell".
        when (doNotSell) {
            true -> analyticsRepository.trackEvent(ACTION_ENABLE_DO_NOT_SELL)
            false -> analyticsRepository.trackEvent(ACTION_DISABLE_DO_NOT_SELL)
        }
    }

    companion object {
        const val ACTION_ENABLE_DO_NOT_SELL = "ActionEnableDoNotSell"
        const val ACTION_DISABLE_DO_NOT_SELL = "ActionDisableDoNotSell"
    }
}
