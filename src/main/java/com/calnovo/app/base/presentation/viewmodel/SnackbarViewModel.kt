package com.calnovo.app.base.presentation.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState

/** A view model that shows its messages in a snackbar state owned by its screen. */
interface SnackbarViewModel {
    fun getApplication(): Application

    fun getSnackbarState(): MutableState<String?>

    fun showSnackbar(code: String, errorMessage: String) {
        showSnackbar(errorMessage.ifBlank { code })
    }

    fun showSnackbar(message: String) {
        getSnackbarState().value = message
    }
}
