/*
 * Records the do-not-sell choice through AnalyticsSink, as text.
 */
package com.calnovo.analytics.data.configuration

import stubs.AnalyticsSink

object AnalyticsConfiguration {
    fun setDoNotSellMyData(value: Boolean) {
        AnalyticsSink.record("setDoNotSellMyData", mapOf("value" to value.toString()))
    }
}
