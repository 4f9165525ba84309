/*
 * Starts the home screen through an implicit intent limited to this app's package, with the tab id
 * as an extra. BaseNavigator's startActivity does the launch.
 */
package home

import android.app.Application
import android.content.Intent
import com.calnovo.app.base.navigator.BaseNavigator
import dispatcher.ActivityDispatcher
import javax.inject.Inject

/** Opens the home screen (not part of this code) on one of its tabs. */
class HomeNavigator @Inject constructor(
    private val application: Application,
    dispatcher: ActivityDispatcher,
) : BaseNavigator(dispatcher) {
    sealed class Tab {
        data class Id(val id: Int) : Tab()
    }

    fun navigateToTab(tab: Tab) {
        // Id is the sealed class's only subclass, so this cast holds for every Tab.
        val id = (tab as Tab.Id).id
        // CLEAR_TOP brings an existing home activity forward and removes the screens above it.
        startActivity(
            Intent(ACTION_HOME)
                .setPackage(application.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRA_TAB_ID, id)
        )
    }

    companion object {
        const val ACTION_HOME = "com.calnovo.app.action.HOME"
        const val EXTRA_TAB_ID = "TAB_ID"
    }
}
