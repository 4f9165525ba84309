/*
 * Reads and updates the signed-in user's preferences through the network source, scoped to the
 * injected project id and the user id found in the cache. Each public method resolves both ids
 * before it makes its network call, and the class keeps no state beyond its injected dependencies.
 * Retrieval splits one network response into preferences and metadata, while updates send a
 * partial input holding only the fields being changed.
 */
package com.calnovo.data.repository2

import com.calnovo.data.source.cache.UserCacheSource
import com.calnovo.data.source.network.zenith.identity.ZenithIdentityNetworkSource
import com.calnovo.data.source.network.zenith.identity.io.input.UserPreferencesInput
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import mappers.UserPreferencesMapper
import preferences.UserPreferences
import preferences.UserPreferencesMetadata

@Singleton
class ZenithIdentityRepository @Inject constructor(
    @Named("projectId")
    private val projectId: Int,
    private val userCacheSource: UserCacheSource,
    private val networkSource: ZenithIdentityNetworkSource,
) {

    /**
     * Widened from the injected Int because the network source takes the project id as a Long.
     */
    private val projectIdLong: Long
        get() = projectId.toLong()

    private suspend fun getUserId(): Long {
        // requireNotNull throws IllegalArgumentException when no user is cached, so every public
        // method fails before reaching the network if the cache is empty.
        return requireNotNull(userCacheSource.getUser()).id
    }

    suspend fun retrieveUserPreferences(): Pair<UserPreferences?, UserPreferencesMetadata> {
        val projectId = projectIdLong
        val userId = getUserId()
        // The same response is mapped twice: the preferences may come back null, but a metadata
        // value is always part of the returned pair.
        return networkSource.getUserPreferences(projectId, userId)
            .run { Pair(UserPreferencesMapper.toUserPreferences(this), UserPreferencesMapper.toUserPreferencesMetadata(this)) }
    }

    /**
     * Only the locale is set on the input; no notification settings are included in this request.
     */
    suspend fun updateUserLocale(locale: Locale) {
        val projectId = projectIdLong
        val userId = getUserId()
        networkSource.updateUserPreferences(
            projectId = projectId,
            userId = userId,
            userPreferencesInput = UserPreferencesInput(
                locale = locale,
            ),
        )
    }

    /**
     * A null argument is left out of the request rather than sent as false. For example, passing
     * only promotionsPush = false produces a push set with one PROMOTIONS entry and an empty email
     * set.
     */
    suspend fun updateUserNotifications(
        contentDiscoveryPush: Boolean? = null,
        newIssuePushNotification: Boolean? = null,
        promotionsPush: Boolean? = null,
        newIssueEmail: Boolean? = null,
        promotionsEmail: Boolean? = null,
    ) {
        val projectId = projectIdLong
        val userId = getUserId()
        val pushNotifications = buildSet {
            contentDiscoveryPush?.let { isEnabled ->
                UserPreferencesInput.NotificationSetting(
                    UserPreferencesInput.PushNotification.CONTENT_DISCOVERY,
                    isEnabled,
                ).also { add(it) }
            }
            newIssuePushNotification?.let { isEnabled ->
                UserPreferencesInput.NotificationSetting(
                    UserPreferencesInput.PushNotification.NEW_ISSUE_PUBLISHED,
                    isEnabled,
                ).also { add(it) }
            }
            promotionsPush?.let { isEnabled ->
                UserPreferencesInput.NotificationSetting(
                    UserPreferencesInput.PushNotification.PROMOTIONS,
                    isEnabled,
                ).also { add(it) }
            }
        }
        val emailNotifications = buildSet {
            newIssueEmail?.let { isEnabled ->
                UserPreferencesInput.NotificationSetting(
                    UserPreferencesInput.EmailNotification.NEW_ISSUE_PUBLISHED,
                    isEnabled,
                ).also { add(it) }
            }
            promotionsEmail?.let { isEnabled ->
                UserPreferencesInput.NotificationSetting(
                    UserPreferencesInput.EmailNotification.PROMOTIONS,
                    isEnabled,
                ).also { add(it) }
            }
        }
        // Both sets are passed even when empty, such as when every argument was null.
        networkSource.updateUserPreferences(
            projectId = projectId,
            userId = userId,
            userPreferencesInput = UserPreferencesInput(
                pushNotifications = pushNotifications,
                emailNotifications = emailNotifications,
            ),
        )
    }
}
