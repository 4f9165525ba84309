/*
 * Hosts the welcome step of sign-in and reports success back to its caller.
 * getCallingIntentWelcome packs the source screen, the device-limit flag and the sign type into
 * the intent, and onCreate unpacks them on first creation only to show a single
 * WelcomeAccountFragment. Success arrives through authenticationSuccess, either called directly or
 * after a nested authentication returns RESULT_OK, and it sets RESULT_OK before finishing.
 */
package com.calnovo.app.profile.account.base.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.calnovo.app.R
import com.calnovo.app.base.presentation.extension.replace
import com.calnovo.app.profile.account.databinding.ActivityAuthenticationBinding
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment
import com.calnovo.app.profile.account.welcome.presentation.WelcomeAccountFragment.SignType

internal class AuthenticationActivity : BaseAuthenticationActivity() {

    private lateinit var authenticationActivityBinding: ActivityAuthenticationBinding
    private var sourceScreen: String = ""
    private var signType: SignType? = null
    private var welcomeAccountFragment: WelcomeAccountFragment? = null

    private fun closeAuthenticationScreen() {
        finish()
    }

    private fun goToWelcomeFragment(showChangePasswordScreen: Boolean) {
        // The instance is created once and then reused, so later calls keep the arguments it was
        // first built with.
        if (welcomeAccountFragment == null) {
            welcomeAccountFragment =
                WelcomeAccountFragment.newInstance(
                    sourceScreen,
                    showDeviceLimitForcedLogOutDialog = showChangePasswordScreen,
                    signType = signType
                )
        }
        replaceFragment(welcomeAccountFragment)
    }

    private fun replaceFragment(fragment: Fragment?) {
        val tag = fragment?.javaClass?.simpleName
        // Only replace when the fragment is not already on the back stack
        if (!supportFragmentManager.popBackStackImmediate(tag, 0)) {
            supportFragmentManager.replace(
                R.id.fragment_container,
                fragment,
                tag
            )
        }
    }

    fun authenticationSuccess() {
        setResult(RESULT_OK)
        closeAuthenticationScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request codes 1001 and 1006 count as success here. Any other code,
        // including 1024, and any result that is not OK leave the screen open.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_AUTHENTICATION_ACTIVITY, REQUEST_CODE_AUTHENTICATION_DIALOG -> {
                    authenticationSuccess()
                }
            }
        }
    }

    override fun onBackPressed() {
        // With one entry or fewer the whole screen closes instead of popping, so the last fragment
        // is not popped off into an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            closeAuthenticationScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationActivityBinding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(authenticationActivityBinding.root)
        // A non-null bundle means the activity is being recreated. The fragment manager then
        // restores the shown fragment itself, so adding it again is skipped.
        if (null == savedInstanceState) {
            sourceScreen = intent.extras?.getSourceScreen().orEmpty()
            // Yields null when the extra is missing or is not a SignType.
            signType = intent.getParcelableExtra<Parcelable>(SIGN_TYPE) as? SignType
            goToWelcomeFragment(intent.getShowDeviceLimitForcedLogOutDialog())
        }
    }

    companion object {

        private const val EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN = "SIGN_IN_PROCESS_SOURCE_SCREEN"
        private const val EXTRA_OPEN_WELCOME = "OPEN_WELCOME"
        private const val EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG = "CHANGE_PASSWORD_SCREEN"
        private const val SIGN_TYPE = "SIGN_TYPE"

        const val REQUEST_CODE_AUTHENTICATION_ACTIVITY = 1001
        const val REQUEST_CODE_AUTHENTICATION_AYCR = 1024
        const val REQUEST_CODE_AUTHENTICATION_DIALOG = 1006

        private fun Bundle.getSourceScreen(): String =
            getString(EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN, "")

        private fun Intent.getShowDeviceLimitForcedLogOutDialog() =
            getBooleanExtra(EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG, false)

        fun getCallingIntentWelcome(
            context: Context,
            sourceScreen: String,
            showDeviceLimitForcedLogOutDialog: Boolean = false,
            signType: SignType = SignType.SIGN_IN
        ) = Intent(context, AuthenticationActivity::class.java).apply {
            // If an instance is already in the task, the activities above it are cleared instead
            // of a second copy being stacked on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN, sourceScreen)
            putExtra(EXTRA_OPEN_WELCOME, true)
            putExtra(EXTRA_SHOW_DEVICE_LIMIT_FORCED_LOGOUT_DIALOG, showDeviceLimitForcedLogOutDialog)
            // Stored as Parcelable so that onCreate can read it back with getParcelableExtra and a
            // safe cast to SignType.
            putExtra(SIGN_TYPE, signType as Parcelable)
        }
    }
}
