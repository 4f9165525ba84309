package com.calnovo.core.domain.interactor.state

import failure.Failure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * What a screen shows for an interactor: its data, whether it is loading, or its failure.
 */
class InteractorState<T, F>(
    val data: T? = null,
    val isLoading: Boolean = false,
    val failure: F? = null,
)

/**
 * Emits a loading state, then one data state per value of the action's flow; a failure anywhere
 * ends the flow with a failure state.
 */
fun <T> loadingStateFlow(
    dispatcher: CoroutineDispatcher,
    asyncAction: suspend () -> Flow<T>,
): Flow<InteractorState<T, Failure<Throwable>>> =
    flow {
        emit(InteractorState<T, Failure<Throwable>>(isLoading = true))
        emitAll(asyncAction().map { InteractorState<T, Failure<Throwable>>(data = it) })
    }
        .catch { emit(InteractorState(failure = Failure(it))) }
        .flowOn(dispatcher)

/** Sends the action's value as data, or its failure as the failure state; null on failure. */
suspend fun <T> SendChannel<InteractorState<T, Failure<Throwable>>>.sendResult(action: suspend () -> T): T? =
    try {
        action().also { send(InteractorState(data = it)) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        send(InteractorState(failure = Failure(e)))
        null
    }
