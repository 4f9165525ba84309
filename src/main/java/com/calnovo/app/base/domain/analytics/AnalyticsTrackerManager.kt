/*
 * Records a customer-id setting call through AnalyticsSink, with the Boolean sent as "true" or
 * "false".
 */
package com.calnovo.app.base.domain.analytics

import javax.inject.Inject
import stubs.AnalyticsSink

class AnalyticsTrackerManager @Inject constructor() {
    fun setLocalyticsCustomerId(value: Boolean) {
        AnalyticsSink.record("setLocalyticsCustomerId", mapOf("value" to value.toString()))
    }
}
