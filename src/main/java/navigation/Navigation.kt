/*
 * Holds two navigators. ProfileNavigator opens the system notification settings for this app
 * through BaseNavigator. ZendeskNav waits for a resumed activity through ActivityDispatcher, then
 * opens the help centre there, turning resource ids into values with that activity's resources.
 */
package navigation

import android.app.Application
import android.content.Intent
import android.provider.Settings
import com.calnovo.app.base.navigator.BaseNavigator
import dispatcher.ActivityDispatcher
import javax.inject.Inject
import stubs.HelpCenter

class ProfileNavigator @Inject constructor(
    private val application: Application,
    dispatcher: ActivityDispatcher,
) : BaseNavigator(dispatcher) {
    /** The system's notification settings of this app. */
    fun navigateToNotificationsDeviceSettings() {
        // EXTRA_APP_PACKAGE tells the settings screen which app's notification settings to show.
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, application.packageName)
        )
    }
}

/** Opens the help centre (an outside support service) with the app's help settings. */
class ZendeskNav @Inject constructor(
    private val dispatcher: ActivityDispatcher,
    private val helpCenter: HelpCenter,
) {
    /**
     * Every Int parameter is a resource id: strings, one string array and one boolean, read only
     * once an activity is available.
     */
    fun navigateToHelp(
        articleLabel: Int,
        articleId: Int,
        appName: Int,
        appId: Int,
        oauthId: Int,
        categoriesToShow: Int,
        withContactUs: Int,
        metadata: Map<String, String>,
    ) {
        // Resources are read inside the block, so the values follow the activity's current
        // configuration, such as its language.
        dispatcher.onActivity { activity ->
            val resources = activity.resources
            // Categories are copied into a list, and the metadata map is passed as given.
            helpCenter.open(
                activity,
                HelpCenter.Request(
                    articleLabel = resources.getString(articleLabel),
                    articleId = resources.getString(articleId),
                    appName = resources.getString(appName),
                    appId = resources.getString(appId),
                    oauthId = resources.getString(oauthId),
                    categories = resources.getStringArray(categoriesToShow).toList(),
                    withContactUs = resources.getBoolean(withContactUs),
                    metadata = metadata,
                ),
            )
        }
    }
}
