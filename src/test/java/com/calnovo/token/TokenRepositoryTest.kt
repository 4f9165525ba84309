/*
 * Checks that a token saved through graph's repository can be read back through a separately built
 * repository, and that clearToken leaves both with no token. The second test checks that
 * client-token, renewal, OpenID renewal and tracking requests each return an access token that
 * backend.isValid accepts.
 */
package com.calnovo.token

import com.calnovo.app.AppTest
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.domain.model.ApiToken
import network.AuthRetrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenRepositoryTest : AppTest() {
    /**
     * Built apart from graph.tokenRepository(), so a token read back through it shows the saved
     * token is visible beyond the instance that saved it.
     */
    private fun newRepository() =
        TokenRepositoryImpl(app, AuthRetrofit(com.calnovo.app.di.AppConfig.zenithBaseUrl!!, okhttp3.OkHttpClient()), graph.deviceRepository())

    @Test
    fun savedTokenIsReadBackByANewInstanceAndClearRemovesIt() {
        val token = ApiToken("abc", "bearer", 1234L, ApiToken.Type.V3Anonymous)
        graph.tokenRepository().saveToken(token)

        assertEquals(token, newRepository().getToken())
        assertEquals("bearer abc", token.authorizationHeader)

        graph.tokenRepository().clearToken()
        assertNull(graph.tokenRepository().getToken())
        assertNull(newRepository().getToken())
    }

    @Test
    fun clientTokenRenewalAndTrackingGiveFreshTokensOfTheStandIn() {
        val repository = graph.tokenRepository()
        val client = sync { repository.requestClientToken() }
        assertTrue(backend.isValid(client.accessToken))

        val userToken = signIn(42)
        val renewed = sync { repository.renewToken() }
        val openId = sync { repository.renewOpenIdToken() }
        assertTrue(backend.isValid(renewed.accessToken) && backend.isValid(openId.accessToken))
        // Renewal must give a token other than the one signIn(42) returned.
        assertNotEquals(userToken, renewed.accessToken)

        val tracking = sync { repository.tracking(42, "bearer $userToken") }
        assertTrue(backend.isValid(tracking.accessToken))
    }
}
