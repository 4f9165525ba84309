/*
 * Sends named analytics events with string attributes. AnalyticsRepository hands each event to
 * AnalyticsSink.record, and LibrarySyncAnalytics and ProfileAnalytics build fixed event names on
 * top of an injected repository. Each ProfileAnalytics notification change carries one "enabled"
 * attribute.
 */
package analytics

import javax.inject.Inject
import stubs.AnalyticsSink

/** The app's analytics events, each sent to the analytics service by name with its attributes. */
class AnalyticsRepository @Inject constructor() {
    /**
     * Attributes default to an empty map, so the library-sync click carries none.
     */
    fun trackEvent(name: String, attributes: Map<String, String> = emptyMap()) {
        AnalyticsSink.record(name, attributes)
    }
}

class LibrarySyncAnalytics @Inject constructor(private val analyticsRepository: AnalyticsRepository) {
    fun trackClickLibrarySync() = analyticsRepository.trackEvent("ActionClickLibrarySync")
}

class ProfileAnalytics @Inject constructor(private val analyticsRepository: AnalyticsRepository) {
    fun trackPromotionsNotificationsChange(enabled: Boolean) = track("ActionPromotionsNotifications", enabled)

    fun trackNewIssueNotificationsChange(enabled: Boolean) = track("ActionNewIssueNotifications", enabled)

    fun trackContentDiscoveryNotificationsChange(enabled: Boolean) = track("ActionContentDiscoveryNotifications", enabled)

    /**
     * The Boolean is sent as its text, so disabling gives enabled -> "false".
     */
    private fun track(name: String, enabled: Boolean) =
        analyticsRepository.trackEvent(name, mapOf("enabled" to enabled.toString()))
}
