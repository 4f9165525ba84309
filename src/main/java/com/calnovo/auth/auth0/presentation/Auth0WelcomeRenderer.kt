/*
 * Supplies the Auth0 welcome-screen auth UI as one injected singleton. It draws the sign-in button
 * from the full login state and the sign-up label from only that state's source screen.
 */
package com.calnovo.auth.auth0.presentation

import androidx.compose.runtime.Composable
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.AuthRenderer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Auth0WelcomeRenderer @Inject constructor() : AuthRenderer, AuthRenderer.Welcome {

  @Composable
  override fun RenderAuthButton(authState: AuthLoginState) {
    Auth0LoginButton(authState)
  }

  @Composable
  override fun RenderAuthLabel(authState: AuthLoginState) {
    Auth0RegisterLabel(authState.sourceScreen)
  }
}
