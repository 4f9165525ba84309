package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint

/** The notification screens; their view models come from the app's graph. */
@AndroidEntryPoint(ComponentActivity::class)
abstract class BaseNotificationsActivity : Hilt_BaseNotificationsActivity()
