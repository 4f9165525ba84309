package webauth

import android.app.Application
import auth0.R
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import javax.inject.Inject

/** Where the hosted (Auth0) login page is opened from. */
interface WebAuthProviderFactory {
    fun create(context: Application): WebAuthProvider.Builder
}

/** The Auth0 login page of the account named in the app's settings. */
class Auth0WebAuthProviderFactory @Inject constructor() : WebAuthProviderFactory {
    override fun create(context: Application): WebAuthProvider.Builder =
        WebAuthProvider.login(
            Auth0(context.getString(R.string.com_auth0_client_id), context.getString(R.string.com_auth0_domain))
        )
}
