/*
 * Describes the body of a preferences update, written by its SerializedName keys. Notification
 * choices are sets of typed settings, with one enum per channel, so only types the code declares
 * can be sent.
 */
package com.calnovo.data.source.network.zenith.identity.io.input

import com.google.gson.annotations.SerializedName
import java.util.Locale

/** A change of the user's preferences: only what is set is sent and changed. */
data class UserPreferencesInput(
    @SerializedName("locale") val locale: Locale? = null,
    @SerializedName("push_notifications") val pushNotifications: Set<NotificationSetting<PushNotification>> = emptySet(),
    @SerializedName("email_notifications") val emailNotifications: Set<NotificationSetting<EmailNotification>> = emptySet(),
) {
    /**
     * T ties each setting to one channel's enum, and the type is written as the enum constant's
     * name.
     */
    data class NotificationSetting<T : Enum<T>>(
        @SerializedName("type") val type: T,
        @SerializedName("is_enabled") val isEnabled: Boolean,
    )

    enum class PushNotification { CONTENT_DISCOVERY, NEW_ISSUE_PUBLISHED, PROMOTIONS }

    /**
     * Email has no CONTENT_DISCOVERY entry, unlike push.
     */
    enum class EmailNotification { NEW_ISSUE_PUBLISHED, PROMOTIONS }
}
