package webauth

import android.app.Application
import android.content.Context
import auth0.R
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import javax.inject.Inject

/** Where the hosted (Auth0) login page is opened from. */
interface WebAuthProviderFactory {
    fun create(context: Application): WebAuthLogin
}

/** A login on the hosted page, configured and started as WebAuthProvider.Builder is. */
interface WebAuthLogin {
    fun withScheme(scheme: String): WebAuthLogin

    fun withAudience(audience: String): WebAuthLogin

    fun withScope(scope: String): WebAuthLogin

    fun start(context: Context, callback: Callback<Credentials, AuthenticationException>)
}

/** The Auth0 login page of the account named in the app's settings, through the Auth0 SDK. */
class Auth0WebAuthProviderFactory @Inject constructor() : WebAuthProviderFactory {
    override fun create(context: Application): WebAuthLogin = Auth0Login(
        WebAuthProvider.login(Auth0(context.getString(R.string.com_auth0_client_id), context.getString(R.string.com_auth0_domain)))
    )

    private class Auth0Login(private val builder: WebAuthProvider.Builder) : WebAuthLogin {
        override fun withScheme(scheme: String) = apply { builder.withScheme(scheme) }

        override fun withAudience(audience: String) = apply { builder.withAudience(audience) }

        override fun withScope(scope: String) = apply { builder.withScope(scope) }

        override fun start(context: Context, callback: Callback<Credentials, AuthenticationException>) =
            builder.start(context, callback)
    }
}
