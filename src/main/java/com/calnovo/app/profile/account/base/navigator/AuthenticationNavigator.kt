/*
 * Launches the authentication screen for a result, opening at its welcome step, from code that
 * holds only the Application. The calling intent is built with the application context, and the
 * dispatcher runs the start on an activity it supplies. Each launch goes through the private
 * helper, which defaults to the authentication request code and a slide-in-from-bottom, fade-out
 * transition.
 */
package com.calnovo.app.profile.account.base.navigator

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.ui.drawable.R
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import javax.inject.Inject
import dispatcher.ActivityDispatcher

class AuthenticationNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: ActivityDispatcher
) : BaseNavigator(dispatcher) {

    private fun launchIntent(
        intent: Intent,
        requestCode: Int = AuthenticationActivity.REQUEST_CODE_AUTHENTICATION_ACTIVITY,
        enterAnim: Int = R.anim.slide_in_bottom,
        exitAnim: Int = R.anim.fade_out
    ) {
        dispatcher.onActivity { activity: Activity ->
            activity.startActivityForResult(intent, requestCode)
            // Called right after the start so that the custom animation replaces the default one
            // for this transition.
            activity.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    fun navigateToWelcomeForResult(
        sourceScreen: String,
        requestCode: Int = AuthenticationActivity.REQUEST_CODE_AUTHENTICATION_ACTIVITY
    ) {
        launchIntent(
            AuthenticationActivity.getCallingIntentWelcome(
                application,
                sourceScreen
            ),
            requestCode
        )
    }
}
