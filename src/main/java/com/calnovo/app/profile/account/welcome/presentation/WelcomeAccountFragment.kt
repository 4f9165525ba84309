/*
 * Shows the welcome sign-in screen in Compose. The injected AuthRenderer.Welcome draws the button
 * and label from a shared AuthLoginState. The screen adds a progress indicator, an inline snackbar
 * and two device-limit dialogs. The arguments come from newInstance's bundle: the source screen
 * seeds the login state, and a flag opens the forced log-out dialog. On success, the state's
 * callback notifies the host if it is an AuthenticationActivity.
 */
package com.calnovo.app.profile.account.welcome.presentation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calnovo.app.R
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.AuthRenderer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.ZinioComposeTheme

/** The welcome screen: the sign-in method the app's graph binds, its messages and dialogs. */
@AndroidEntryPoint(Fragment::class)
class WelcomeAccountFragment : Hilt_WelcomeAccountFragment() {

    /**
     * Hilt injects this when the fragment attaches, before onCreateView composes anything that
     * reads it.
     */
    @Inject
    lateinit var welcomeRenderer: AuthRenderer.Welcome

    /**
     * Returns a ComposeView, so no layout is inflated; the whole screen is composed inside the app
     * theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { ZinioComposeTheme { WelcomeScreen() } } }

    @Composable
    private fun WelcomeScreen() {
        // Throws if the fragment has no arguments; newInstance sets them.
        val arguments = requireArguments()
        // remember keeps one login state across recompositions only; a recreated view starts a
        // fresh state, loading and messages included.
        val state = remember {
            AuthLoginState(arguments.getString(ARG_SOURCE_SCREEN).orEmpty()) {
                (activity as? AuthenticationActivity)?.authenticationSuccess()
            }
        }
        // rememberSaveable keeps a dismissal across recreation, so the argument does not reopen
        // the dialog after rotation.
        var showForcedLogOut by rememberSaveable {
            mutableStateOf(arguments.getBoolean(ARG_SHOW_DEVICE_LIMIT_FORCED_LOG_OUT_DIALOG))
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The renderer reads and updates the same state that drives the spinner, snackbar and
            // device-limit dialog below.
            welcomeRenderer.RenderAuthButton(state)
            welcomeRenderer.RenderAuthLabel(state)
            if (state.loading) CircularProgressIndicator()
            // Shown inline in the column rather than through a SnackbarHost, so it stays as long
            // as the state holds a message.
            state.snackbarState.value?.let { Snackbar { Text(text = it) } }
        }
        // A non-null limit opens a dialog with that number in its message, e.g. 5. Dismissing sets
        // it back to null, which closes the dialog.
        state.deviceLimit?.let { maxDevices ->
            MessageDialog(
                title = stringResource(R.string.device_limit_title),
                text = stringResource(R.string.device_limit_message, maxDevices),
            ) { state.deviceLimit = null }
        }
        // This dialog and the device-limit one are independent, so both can be shown at once.
        if (showForcedLogOut) {
            MessageDialog(
                title = stringResource(R.string.device_limit_title),
                text = stringResource(R.string.device_limit_forced_log_out),
            ) { showForcedLogOut = false }
        }
    }

    @Composable
    private fun MessageDialog(title: String, text: String, onDismiss: () -> Unit) {
        // Tapping outside and pressing OK both run the same dismiss callback.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(text = title) },
            text = { Text(text = text) },
            confirmButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.ok)) } },
        )
    }

    /**
     * Parcelable by hand: the constant's name is written and read back with valueOf, so renaming a
     * constant breaks reading parcels written before the rename.
     */
    enum class SignType : Parcelable {
        SIGN_IN;

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SignType> {
                // The !! throws on a null string, and valueOf throws on an unknown name.
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                override fun newArray(size: Int) = arrayOfNulls<SignType>(size)
            }
        }
    }

    companion object {
        private const val ARG_SOURCE_SCREEN = "SOURCE_SCREEN"
        private const val ARG_SHOW_DEVICE_LIMIT_FORCED_LOG_OUT_DIALOG = "SHOW_DEVICE_LIMIT_FORCED_LOG_OUT_DIALOG"
        private const val ARG_SIGN_TYPE = "SIGN_TYPE"

        /**
         * Gives the fragment its arguments; a fragment built any other way has none for
         * WelcomeScreen to read.
         */
        fun newInstance(sourceScreen: String, showDeviceLimitForcedLogOutDialog: Boolean, signType: SignType?) =
            WelcomeAccountFragment().apply {
                // bundleOf accepts a null value, so a null sign type is stored as null.
                arguments = bundleOf(
                    ARG_SOURCE_SCREEN to sourceScreen,
                    ARG_SHOW_DEVICE_LIMIT_FORCED_LOG_OUT_DIALOG to showDeviceLimitForcedLogOutDialog,
                    ARG_SIGN_TYPE to signType,
                )
            }
    }
}
