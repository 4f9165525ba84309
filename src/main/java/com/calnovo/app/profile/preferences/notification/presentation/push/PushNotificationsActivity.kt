/*
 * Shows the push-notification settings screen in Compose, passing it the window size class, the
 * view model's lifecycle-aware state and callbacks bound to view-model methods. Each resume
 * requests a status refresh, so changes made in device settings show up on return.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass

class PushNotificationsActivity : BaseNotificationsActivity() {
    private val vm: PushNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val windowSize = rememberWindowSizeClass(this)
            val state by vm.state.collectAsStateWithLifecycle()
            PushNotificationsScreen(
                windowSize,
                state,
                vm::reload,
                vm::onPushNotificationChange,
                vm::onDeviceSettingsClick,
                { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

    /**
     * Also runs right after the first onCreate, so a refresh is requested when the screen first
     * appears too.
     */
    override fun onResume() {
        super.onResume()
        vm.refreshPushNotificationsStatus()
    }

    companion object {
        fun getCallingIntent(context: Context): Intent =
            Intent(context, PushNotificationsActivity::class.java)
    }
}
