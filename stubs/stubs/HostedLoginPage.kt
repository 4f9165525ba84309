package stubs

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import java.util.Date
import webauth.WebAuthLogin
import webauth.WebAuthProviderFactory

/**
 * Stand-in for Auth0's hosted login page (a sign-in service, not rebuilt here): instead of a
 * browser page it answers the login's callback as the page would, with the credentials of a user
 * (their access token, which the backend stand-in knows) or with the user's cancellation.
 */
class HostedLoginPage(var answer: Answer) : WebAuthProviderFactory {
    sealed class Answer {
        data class SignedIn(val accessToken: String) : Answer()
        data object Cancelled : Answer()
    }

    data class Opened(val scheme: String?, val audience: String?, val scope: String?)

    var opened: Opened? = null
        private set

    override fun create(context: Application): WebAuthLogin = object : WebAuthLogin {
        private var scheme: String? = null
        private var audience: String? = null
        private var scope: String? = null

        override fun withScheme(scheme: String) = apply { this.scheme = scheme }

        override fun withAudience(audience: String) = apply { this.audience = audience }

        override fun withScope(scope: String) = apply { this.scope = scope }

        override fun start(context: Context, callback: Callback<Credentials, AuthenticationException>) {
            opened = Opened(scheme, audience, scope)
            val answer = answer
            Handler(Looper.getMainLooper()).post {
                when (answer) {
                    is Answer.SignedIn -> callback.onSuccess(
                        Credentials("", answer.accessToken, "Bearer", null, Date(System.currentTimeMillis() + 3_600_000), scope)
                    )
                    Answer.Cancelled -> callback.onFailure(
                        AuthenticationException("a0.authentication_canceled", "The user closed the login page.")
                    )
                }
            }
        }
    }
}
