package com.calnovo.core.presentation.coroutine

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

class CoroutineDispatchers @Inject constructor() {
    val main: CoroutineDispatcher = Dispatchers.Main
    val io: CoroutineDispatcher = Dispatchers.IO
    val default: CoroutineDispatcher = Dispatchers.Default
}

/**
 * Runs the block and returns its value; any failure is rethrown as a CalnovoException (an HTTP
 * error as ApiError with its status, an I/O failure as NetworkError).
 */
suspend fun <T> executeSafely(block: suspend () -> T): T =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: CalnovoException) {
        throw e
    } catch (e: HttpException) {
        throw CalnovoErrorType.ApiError(e.code(), e.message())
    } catch (e: IOException) {
        throw CalnovoErrorType.NetworkError(e)
    } catch (e: Exception) {
        throw CalnovoException(errorMessage = e.message.orEmpty(), cause = e)
    }
