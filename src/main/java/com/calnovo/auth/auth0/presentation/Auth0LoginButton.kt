/*
 * Shows a sign-in button for the Auth0 flow and routes its clicks through
 * Auth0LoginButtonViewModel. The caller's AuthLoginState is handed to that view model during
 * composition, so the state is already set before any click arrives.
 */
package com.calnovo.auth.auth0.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import authresources.AuthStrings
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.auth.domain.AuthLoginState

@Composable
fun Auth0LoginButton(authLoginState: AuthLoginState) {
  // With no key, viewModel() returns one instance per class for the current owner, so other
  // composables under that owner reach the same object.
  val viewModel: Auth0LoginButtonViewModel = viewModel()

  // Hands the current state to the view model whenever either of them changes
  remember(viewModel, authLoginState) {
    viewModel.setAuthLoginState(authLoginState)
  }

  // The click relies on the state set above, because login does nothing while the view model holds
  // no state.
  MediumButton(
    text = stringResource(AuthStrings.sign_in_button),
    onClick = { viewModel.login(authLoginState.sourceScreen) }
  )
}
