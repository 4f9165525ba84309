package config

import android.app.Application
import com.calnovo.app.R
import com.calnovo.app_features.bridge.data.entity.MediaItem
import javax.inject.Inject

class ConfigRepository @Inject constructor(private val application: Application) {
    /** The media items the app is configured with (setting media_items). */
    fun getMediaItems(): Collection<MediaItem> =
        application.resources.getStringArray(R.array.media_items).map { MediaItem.valueOf(it) }
}
