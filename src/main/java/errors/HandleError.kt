package errors

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException

/** Network failures get the network message, server errors their own message, others the fallback. */
fun handleZinioError(
    error: CalnovoException,
    showError: (String, String) -> Unit,
    showFallbackErrorMessage: () -> Unit,
    showNetworkError: () -> Unit,
) {
    val message = error.message
    when {
        error is CalnovoErrorType.NetworkError -> showNetworkError()
        !message.isNullOrBlank() -> showError(error.code.toString(), message)
        else -> showFallbackErrorMessage()
    }
}
