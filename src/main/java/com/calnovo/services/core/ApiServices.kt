/*
 * Builds one shared HTTP stack for the service layer: an OkHttpClient derived from the injected
 * client, a Retrofit instance over it with a customised Gson converter, and one proxy per API
 * interface. Properties initialise in declaration order, so httpClient is built first, retrofit
 * second and the API proxies last. The singleton creates each of these once, and every getter
 * returns that same instance. Services such as DeviceLimitService fetch their proxy here instead
 * of building their own Retrofit.
 */
package com.calnovo.services.core

import interceptors.RequestHeaderInterceptor
import interceptors.ResponseCompressionInterceptor
import auth.AuthInterceptors
import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calnovo.sdk.base.data.api.BooleanTypeAdapter
import com.calnovo.services.api.AuthenticationApi
import com.calnovo.services.api.CommerceApi
import com.calnovo.services.api.EntitlementApi
import com.calnovo.services.api.FulfillmentApi
import com.calnovo.services.api.LatestNewsApi
import com.calnovo.services.api.NewsstandsApi
import com.calnovo.services.devicelimit.api.DeviceLimitApi
import com.calnovo.services.login.api.LoginApi
import com.calnovo.services.recommendations.api.RecommendationsApi
import com.calnovo.services.savedarticles.api.SavedArticlesApi
import configuration.ConfigurationRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import logging.LoggerRepository

/**
 * ApiServices holds the Retrofit instance and the APIs created from it
 */
@Singleton
class ApiServices @Inject constructor(
    @param:Named("zenithBaseUrl") zenithBaseUrl: String,
    calnovoLoggerRepository: LoggerRepository,
    private val application: Application,
    private val authInterceptors: AuthInterceptors,
    private val okHttpClient: OkHttpClient,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Must stay above retrofit, because Kotlin runs property initialisers top to bottom and
     * retrofit reads this value.
     */
    private val httpClient: OkHttpClient = createHttpClient(calnovoLoggerRepository)
    private val retrofit = Retrofit.Builder()
        .baseUrl(zenithBaseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(createGson()))
        .build()

    /**
     * Each proxy is created eagerly during construction, so building ApiServices creates every API
     * interface listed here.
     */
    private val authenticationApi = retrofit.create(AuthenticationApi::class.java)

    private val loginApi = retrofit.create(LoginApi::class.java)

    private val newsstandsApi = retrofit.create(NewsstandsApi::class.java)

    private val commerceApi = retrofit.create(CommerceApi::class.java)

    private val entitlementApi = retrofit.create(EntitlementApi::class.java)

    private val fulfillmentApi = retrofit.create(FulfillmentApi::class.java)

    private val latestNewsApi = retrofit.create(LatestNewsApi::class.java)

    private val deviceLimitApi = retrofit.create(DeviceLimitApi::class.java)

    private val savedArticlesApi = retrofit.create(SavedArticlesApi::class.java)

    private val recommendationsApi = retrofit.create(RecommendationsApi::class.java)


    /**
     * Creates OkHttpClient and set the base config.
     */
    private fun createHttpClient(calnovoLoggerRepository: HttpLoggingInterceptor.Logger): OkHttpClient {
        // newBuilder keeps the injected client's connection pool and dispatcher and layers these
        // settings on top. Each timeout is 10_000 ms, which is 10 seconds. Application
        // interceptors run in the order added, so the logging interceptor, added last, sees
        // requests after the header interceptors have changed them. The authenticator is consulted
        // only when a response asks for authentication, such as a 401. The token for both auth
        // objects is read from configurationRepository when this client is built.
        val client = okHttpClient.newBuilder()
            .connectTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(10_000.toLong(), TimeUnit.MILLISECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .addInterceptor(authInterceptors.HeaderInterceptor(configurationRepository.getAuthToken()))
            .authenticator(authInterceptors.TokenAuthenticator(configurationRepository.getAuthToken()))
            .addInterceptor(RequestHeaderInterceptor())
            .addInterceptor(ResponseCompressionInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor(calnovoLoggerRepository)
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            )

        return client.build()
    }

    /**
     * DateAdapter handles java.util.Date fields such as DeviceResponse.lastLogin.
     * BooleanTypeAdapter is registered for the primitive boolean type, which is how non-nullable
     * Kotlin Boolean properties such as DeviceLimitConfigurationResponse.enabled are stored.
     */
    private fun createGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .create()
    }


    /**
     * Each getter returns the instance built at construction. getLoginApi and getSavedArticlesApi
     * are internal, so they are visible only within this module.
     */
    fun getAuthenticationApi() = authenticationApi

    fun getHttpClient() = httpClient

    fun getCommerceApi() = commerceApi

    fun getDeviceLimitApi() = deviceLimitApi

    fun getEntitlementApi() = entitlementApi

    fun getFulfillmentApi() = fulfillmentApi

    fun getLatestNewsApi() = latestNewsApi

    internal fun getLoginApi() = loginApi

    fun getNewsstandsApi() = newsstandsApi

    fun getRecommendationsApi() = recommendationsApi

    fun getRetrofit() = retrofit

    internal fun getSavedArticlesApi() = savedArticlesApi
}
