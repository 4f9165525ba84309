/*
 * Builds the list of media screens from the configured media items and whichever optional feature
 * implementations are bound. The config is read once, when the view model is built. Composition
 * then turns each kept feature into a screen entry. Analytics are sent only when trackAnalytics is
 * called.
 */
package com.calnovo.app_features.bridge.multiconent.media.list

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.calnovo.app_features.bridge.data.entity.MediaItem
import config.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Optional
import javax.inject.Inject
import com.calnovo.app_features.bridge.multiconent.media.list.PodcastFeature
import com.calnovo.app_features.bridge.multiconent.media.list.VideoFeature

@HiltViewModel
class MediaListViewModel @Inject constructor(
    configRepository: ConfigRepository,
    optVideoFeature: Optional<VideoFeature>,
    optPodcastFeature: Optional<PodcastFeature>,
    private val analytics: MediaListAnalytics,
) : ViewModel() {
    /**
     * A feature is kept only when the config lists its item and an implementation is bound. For
     * example, VIDEO and PODCAST configured with only a PodcastFeature bound gives a one-element
     * list. Video always comes before podcast, whatever order the config list uses.
     */
    private val features: List<Feature> = buildList {
        configRepository.getMediaItems().also { mediaItems ->
            if (MediaItem.VIDEO in mediaItems) {
                optVideoFeature.ifPresent { add(Feature.Video(it)) }
            }
            if (MediaItem.PODCAST in mediaItems) {
                optPodcastFeature.ifPresent { add(Feature.Podcast(it)) }
            }
        }
    }

    fun trackAnalytics() = analytics.track()

    @Composable
    fun screens(): List<MediaListScreen> = features.map {
        it.toScreen()
    }

    /**
     * This private wrapper lets the exhaustive when in toScreen pair each feature type with its
     * matching screen type.
     */
    private sealed class Feature {
        data class Video(val value: VideoFeature) : Feature()

        data class Podcast(val value: PodcastFeature) : Feature()

        @Composable
        fun toScreen(): MediaListScreen = when (this) {
            is Video -> MediaListScreen.Video(
                value.render()
            )
            is Podcast -> MediaListScreen.Podcast(
                value.render(),
            )
        }
    }

    sealed class MediaListScreen {
        data class Video(val value: VideoFeature.Content) : MediaListScreen()

        data class Podcast(val value: PodcastFeature.Content) : MediaListScreen()
    }
}
