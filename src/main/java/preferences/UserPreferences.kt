package preferences

import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput.EmailNotification
import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput.PushNotification
import java.util.Date
import java.util.Locale

/** The user's locale and the notification settings the user has, each with its value. */
data class UserPreferences(
    val locale: Locale?,
    val pushNotifications: Map<PushNotification, Boolean>,
    val emailNotifications: Map<EmailNotification, Boolean>,
)

data class UserPreferencesMetadata(val updatedAt: Date?)
