package com.calnovo.app

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.di.AppConfig
import com.calnovo.app.di.AppGraph
import com.calnovo.data.source.cache.UserCacheSource
import com.calnovo.token.domain.model.ApiToken
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.AnalyticsSink
import stubs.BackendServer

/**
 * Base of the app's tests: the app's own graph, pointed at the backend stand-in on a loopback port
 * (one server per test class, configured with the app's settings).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: CalnovoApplication get() = ApplicationProvider.getApplicationContext()
    internal val graph: AppGraph get() = EntryPointAccessors.fromApplication(app, AppGraph::class.java)
    val backend: BackendServer get() = server!!

    @Before
    fun startBackend() {
        AnalyticsSink.clear()
        if (server == null) {
            val resources = app.resources
            server = BackendServer(
                BackendServer.Config(
                    projectId = resources.getInteger(R.integer.project_id),
                    clientId = resources.getString(R.string.token_client_id),
                    clientSecret = resources.getString(R.string.token_client_secret),
                    trackingSecret = resources.getString(R.string.tracking_secret),
                )
            )
            AppConfig.zenithBaseUrl = server!!.start()
        }
    }

    /** Signs the user in as sign-in would leave it: the user cached and a user token stored. */
    fun signIn(userId: Long): String {
        val token = backend.issueToken(userId)
        graph.userCacheSource().saveUser(UserCacheSource.User(userId))
        graph.tokenRepository().saveToken(ApiToken(token, "bearer", System.currentTimeMillis() + 3_600_000, ApiToken.Type.V3User))
        return token
    }

    /** Runs the main looper until the condition holds (background work included), or fails. */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Starts an activity, runs the block on it, then closes it and lets its composition end. */
    fun <A : Activity> withActivity(controller: ActivityController<A>, block: (A) -> Unit) {
        controller.setup()
        try {
            block(controller.get())
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun <T> sync(block: suspend () -> T): T = runBlocking { block() }

    companion object {
        private var server: BackendServer? = null

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
            server = null
            AppConfig.zenithBaseUrl = null
        }

        inline fun <reified A : Activity> launch(intent: android.content.Intent? = null): ActivityController<A> =
            Robolectric.buildActivity(A::class.java, intent)
    }
}
