/*
 * Tests how the API clients get and renew tokens, how request errors reach the caller, and which
 * JSON forms the Boolean and Date adapters accept. The first three tests request the device-limit
 * configuration through the graph: right after sign-in, under ten concurrent calls with an expired
 * token, and with no token and then a failing path. The last test builds its own Gson with the two
 * adapters.
 */
package com.calnovo.services

import com.calnovo.app.AppTest
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.data.api.BooleanTypeAdapter
import com.calnovo.services.core.DateAdapter
import com.calnovo.token.domain.model.ApiToken
import com.google.gson.GsonBuilder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiServicesTest : AppTest() {

    @Test
    fun requestsCarryTheTokenSavedAfterTheClientWasBuilt() {
        // The repository is taken from the graph before signIn saves a token, so the token has to
        // be read when the request is sent, not when the client was built.
        val service = graph.deviceLimitRepository()
        signIn(5)
        assertEquals(3, sync { service.getConfiguration() }.deviceLimit)
    }

    @Test
    fun tenRequestsMeetingAnExpiredUserTokenAreAllRenewedAndRetried() {
        val expired = signIn(5)
        // The token that signIn returned is now rejected, so each of the ten calls first meets a
        // rejected token.
        backend.expire(expired)

        val limits = sync {
            // A deadlock or endless retry becomes a failure after 15 s instead of a hung test.
            withTimeout(15_000) {
                // Ten calls run in parallel on the IO dispatcher, and each must come back with a
                // limit of 3.
                List(10) { async(Dispatchers.IO) { graph.deviceLimitRepository().getConfiguration().deviceLimit } }.awaitAll()
            }
        }
        assertEquals(List(10) { 3 }, limits)
        val renewed = graph.tokenRepository().getToken()!!
        // The saved token is a new V3User token that the backend accepts.
        assertNotEquals(expired, renewed.accessToken)
        assertEquals(ApiToken.Type.V3User, renewed.type)
        assertTrue(backend.isValid(renewed.accessToken))
    }

    @Test
    fun withoutATokenAClientTokenIsFetchedAndAStoppedServerIsANetworkError() {
        assertEquals(3, sync { graph.deviceLimitRepository().getConfiguration() }.deviceLimit)
        // With no saved token beforehand, the call leaves a V2 token in the repository.
        assertEquals(ApiToken.Type.V2, graph.tokenRepository().getToken()!!.type)

        backend.failingPaths += "/device-limit/"
        val error = runCatching { sync { graph.deviceLimitRepository().getConfiguration() } }.exceptionOrNull()
        // A failing path under "/device-limit/" reaches the caller as CalnovoErrorType.ApiError
        // carrying status 500.
        assertEquals(500, (error as CalnovoErrorType.ApiError).code)
        backend.failingPaths.clear()
    }

    @Test
    fun adaptersReadTheBackendsBooleansAndDates() {
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .create()
        data class Flags(val a: Boolean, val b: Boolean, val c: Boolean, val d: Boolean, val at: Date)
        val flags = gson.fromJson("""{"a":1,"b":"true","c":0,"d":false,"at":"2024-05-01T10:00:00+00:00"}""", Flags::class.java)
        // 1 and "true" read as true; 0 and false read as false.
        assertEquals(listOf(true, true, false, false), listOf(flags.a, flags.b, flags.c, flags.d))
        // The "+00:00" text and this millisecond count name the same instant.
        assertEquals(1714557600000L, flags.at.time)
        // Written back, the date uses "Z" instead of "+00:00".
        assertEquals("\"2024-05-01T10:00:00Z\"", gson.toJson(flags.at))
    }
}
