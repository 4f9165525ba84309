/*
 * Runs the Auth0 login and reports its outcome by mutating a shared AuthLoginState rather than
 * exposing state of its own. setAuthLoginState must be called before login, since login ignores
 * calls until a state is set and the snackbar helpers read that state's snackbarState. login sets
 * the loading flag and tracks analytics. It then maps the interactor's result inside
 * viewModelScope to a success call, nothing, a device-limit dialog or a snackbar, and clears
 * loading at the end.
 */
package com.calnovo.auth.auth0.presentation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.auth0.domain.Auth0LoginInteractor
import com.calnovo.auth.auth0.domain.Auth0LoginInteractor.LoginResult
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.core.domain.exception.CalnovoException
import coreresources.CoreStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.handleZinioError
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class Auth0LoginButtonViewModel @Inject constructor(
  private val application: Application,
  private val loginInteractor: Auth0LoginInteractor,
  private val analytics: AuthAnalytics
) : ViewModel(), SnackbarViewModel {
  /**
   * Kept by reference and changed in place, so the composable holding the same object sees loading
   * and result updates. It stays null until setAuthLoginState runs.
   */
  private var authLoginState: AuthLoginState? = null

  fun login(sourceScreen: String) {
    // Without a state, the call is dropped entirely: no loading flag and no analytics event.
    val state = authLoginState ?: return
    state.loading = true
    analytics.trackLogin(sourceScreen)

    viewModelScope.launch {
      when (val result = loginInteractor.login()) {
        LoginResult.Success -> state.loginSuccess()
        LoginResult.Cancelled -> Unit
        is LoginResult.DeviceLimitExceeded -> state.showDeviceLimitDialog(result.maxDevices)
        is LoginResult.Error -> {
          (result.error as? CalnovoException)?.let {
            // Each of the three callbacks passed here shows a snackbar on the current state's
            // snackbarState.
            handleZinioError(
              error = it,
              showError = ::onError,
              showFallbackErrorMessage = ::onUnexpectedError,
              showNetworkError = ::onNetworkError
            )
          } ?: run {
            // Errors that are not a CalnovoException fall back to the generic unexpected-error
            // message.
            onUnexpectedError()
          }
        }
      }
      // Every result branch, Cancelled included, reaches this line, so the loading flag is cleared
      // after each completed login call.
      state.loading = false
    }
  }

  fun onError(code: String, errorMessage: String) {
    showSnackbar(code, errorMessage)
  }

  fun onNetworkError() {
    showSnackbar(application.getString(CoreStrings.network_error))
  }

  fun onUnexpectedError() {
    showSnackbar(application.getString(CoreStrings.unexpected_error))
  }

  override fun getApplication() = application

  /**
   * Throws if called before setAuthLoginState, because the state is forced non-null.
   */
  override fun getSnackbarState() = authLoginState!!.snackbarState

  fun setAuthLoginState(state: AuthLoginState) {
    authLoginState = state
  }
}
