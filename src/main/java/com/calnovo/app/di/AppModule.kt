/*
 * Builds the app-wide Hilt bindings. AppModule provides values read from resources or overridden
 * through AppConfig, plus a shared HTTP client and feature objects. AppBindings maps interfaces to
 * their implementations and declares types that may be injected as Optional. AppConfig is read
 * when a value is provided, so it must be set before the graph first asks for that value.
 */
package com.calnovo.app.di

import android.app.Application
import com.calnovo.app.R
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl
import com.calnovo.app_features.bridge.multiconent.media.list.PodcastFeature
import com.calnovo.app_features.bridge.multiconent.media.list.VideoFeature
import com.calnovo.auth.auth0.presentation.Auth0WelcomeRenderer
import com.calnovo.auth.domain.AuthRenderer
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.domain.TokenRepository
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import devicerepository.DeviceLimitRepository
import facebook.FacebookCCPAProvider
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import logging.LogcatLoggerRepository
import logging.LoggerRepository
import okhttp3.OkHttpClient
import webauth.Auth0WebAuthProviderFactory
import webauth.WebAuthProviderFactory

/**
 * What the graph takes from outside the app's settings: a try or a test sets these before the
 * application's graph is first used (the backend address, the sign-in page).
 */
object AppConfig {
    /**
     * Null means the zenith_base_url string resource is used.
     */
    var zenithBaseUrl: String? = null
    /**
     * Null means the injected default factory is used.
     */
    var webAuthProviderFactory: WebAuthProviderFactory? = null
}

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Unscoped, so the override or the resource is read again on each injection.
     */
    @Provides
    @Named("zenithBaseUrl")
    fun zenithBaseUrl(application: Application): String =
        AppConfig.zenithBaseUrl ?: application.getString(R.string.zenith_base_url)

    /**
     * getInteger throws Resources.NotFoundException if the resource is missing, at injection time.
     */
    @Provides
    @Named("projectId")
    fun projectId(application: Application): Int = application.resources.getInteger(R.integer.project_id)

    @Provides
    @Named("applicationId")
    fun applicationId(application: Application): Int = application.resources.getInteger(R.integer.application_id)

    /**
     * Singleton, so every injector shares one client and its connection pool.
     */
    @Provides
    @Singleton
    fun okHttpClient(): OkHttpClient = OkHttpClient()

    /**
     * Unqualified, so any plain CoroutineDispatcher injection gets Dispatchers.Default rather than
     * an I/O dispatcher.
     */
    @Provides
    fun coroutineDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun videoFeature() = VideoFeature()

    @Provides
    fun podcastFeature() = PodcastFeature()

    /**
     * Chosen anew on each injection, so an AppConfig factory set later takes effect for later
     * injections.
     */
    @Provides
    fun webAuthProviderFactory(auth0: Auth0WebAuthProviderFactory): WebAuthProviderFactory =
        AppConfig.webAuthProviderFactory ?: auth0
}

@Module
@InstallIn(SingletonComponent::class)
interface AppBindings {
    /**
     * Scoped on the binding, so TokenRepositoryImpl is created once and every TokenRepository
     * injection shares it.
     */
    @Binds
    @Singleton
    fun tokenRepository(impl: TokenRepositoryImpl): TokenRepository

    /**
     * Unscoped: each injection gets an instance according to the implementation's own scope, if it
     * has one.
     */
    @Binds
    fun deviceLimitRepository(impl: DeviceLimitRepositoryImpl): DeviceLimitRepository

    @Binds
    fun welcomeRenderer(impl: Auth0WelcomeRenderer): AuthRenderer.Welcome

    @Binds
    fun loggerRepository(impl: LogcatLoggerRepository): LoggerRepository

    /**
     * Lets code inject Optional of this type, which is empty unless some module binds it.
     */
    @BindsOptionalOf
    fun facebookCCPAProvider(): FacebookCCPAProvider

    /**
     * AppModule provides VideoFeature, so an injected Optional of it is present.
     */
    @BindsOptionalOf
    fun videoFeature(): VideoFeature

    @BindsOptionalOf
    fun podcastFeature(): PodcastFeature
}
