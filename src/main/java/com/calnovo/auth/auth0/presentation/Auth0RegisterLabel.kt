/*
 * Shows the "have an account" label, whose sign-up action starts the same Auth0 login as the
 * sign-in button through Auth0LoginButtonViewModel.
 */
package com.calnovo.auth.auth0.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.res.stringResource
import appresources.AppStrings
import authresources.AuthStrings
import components.AccountActionLabel

@Composable
fun Auth0RegisterLabel(sourceScreen: String) {
  // This composable never calls setAuthLoginState. Its click therefore only proceeds if another
  // caller sharing this instance, such as Auth0LoginButton, has already set the state.
  val viewModel: Auth0LoginButtonViewModel = viewModel()

  AccountActionLabel(
    modifier = Modifier.padding(top = 14.dp),
    havingAccountLabel = stringResource(AppStrings.calnovo_have_account),
    signUpButtonText = stringResource(AuthStrings.sign_up_button),
    onSignUpClicked = { viewModel.login(sourceScreen) }
  )
}
