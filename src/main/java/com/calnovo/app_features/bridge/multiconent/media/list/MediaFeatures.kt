/*
 * Two media-list sections, each rendering only a localized title into its Content, and an
 * analytics hook that records the ScreenMediaList event.
 */
package com.calnovo.app_features.bridge.multiconent.media.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import analytics.AnalyticsRepository
import com.calnovo.app.R
import javax.inject.Inject

/** The video section of the media list. */
class VideoFeature {
    data class Content(val title: String)

    /**
     * Reads a string resource, so it can only be called during composition.
     */
    @Composable
    fun render() = Content(stringResource(R.string.media_video))
}

/** The podcast section of the media list. */
class PodcastFeature {
    data class Content(val title: String)

    @Composable
    fun render() = Content(stringResource(R.string.media_podcast))
}

class MediaListAnalytics @Inject constructor(private val analyticsRepository: AnalyticsRepository) {
    fun track() = analyticsRepository.trackEvent("ScreenMediaList")
}
