/*
 * Maps the preferences response to the domain model. toUserPreferences returns null when the
 * envelope has no data, and the metadata maps on its own.
 */
package mappers

import com.calnovo.data.source.network.zenith.identity.UserPreferencesDto
import com.calnovo.data.source.network.zenith.identity.UserPreferencesResponseDto
import java.util.Locale
import preferences.UserPreferences
import preferences.UserPreferencesMetadata

object UserPreferencesMapper {
    /** Settings of a type this app does not know are left out. */
    fun toUserPreferences(dto: UserPreferencesResponseDto): UserPreferences? = dto.data?.let { data ->
        UserPreferences(
            locale = data.locale?.let { Locale.forLanguageTag(it.replace('_', '-')) },
            pushNotifications = data.pushNotifications.toSettings(),
            emailNotifications = data.emailNotifications.toSettings(),
        )
    }

    /**
     * Missing metadata gives a UserPreferencesMetadata with a null date.
     */
    fun toUserPreferencesMetadata(dto: UserPreferencesResponseDto) = UserPreferencesMetadata(dto.metadata?.updatedAt)

    /**
     * Matches by exact, case-sensitive enum name. When a type appears twice, toMap keeps the last
     * pair, so an entry enabled and then disabled maps to false.
     */
    private inline fun <reified T : Enum<T>> List<UserPreferencesDto.NotificationDto>?.toSettings(): Map<T, Boolean> =
        orEmpty().mapNotNull { setting ->
            enumValues<T>().firstOrNull { it.name == setting.type }?.let { it to setting.isEnabled }
        }.toMap()
}
