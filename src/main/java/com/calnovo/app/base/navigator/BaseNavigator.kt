package com.calnovo.app.base.navigator

import android.app.Activity
import android.content.Intent
import dispatcher.ActivityDispatcher

/** Navigators start screens from the activity the dispatcher hands them. */
abstract class BaseNavigator(private val activityDispatcher: ActivityDispatcher) {
    protected fun startActivity(intent: Intent) {
        activityDispatcher.onActivity { activity: Activity -> activity.startActivity(intent) }
    }
}
