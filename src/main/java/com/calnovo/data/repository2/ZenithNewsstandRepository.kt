/*
 * Reports whether CCPA is enabled, asking the network only when a local resource flag says CCPA is
 * available.
 */
package com.calnovo.data.repository2

import com.calnovo.data.source.network.zenith.newsstand.ZenithNewsstandNetworkSource
import javax.inject.Inject
import javax.inject.Singleton
import resources.ResourcesSource

@Singleton
class ZenithNewsstandRepository @Inject constructor(
    private val resourcesSource: ResourcesSource,
    private val networkSource: ZenithNewsstandNetworkSource,
) {

    suspend fun retrieveIsCcpaEnabled(): Boolean {
        // When the resource flag is off, this returns false and makes no network call.
        return if (resourcesSource.isCcpaAvailable()) {
            networkSource.getIsCcpaEnabled()
        } else {
            false
        }
    }
}
