package network

import com.calnovo.token.data.remote.AuthApi
import interceptors.RequestHeaderInterceptor
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The token endpoints, on a client without the token authenticator and with its own dispatcher, so
 * a renewal never waits on itself or behind the requests that wait for it.
 */
@Singleton
class AuthRetrofit @Inject constructor(
    @Named("zenithBaseUrl") baseUrl: String,
    okHttpClient: OkHttpClient,
) {
    private val authApi: AuthApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient.newBuilder().dispatcher(Dispatcher()).addInterceptor(RequestHeaderInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AuthApi::class.java)

    fun authApi(): AuthApi = authApi
}
