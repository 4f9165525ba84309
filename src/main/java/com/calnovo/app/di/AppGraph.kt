/*
 * Lets code outside injection pull bindings from the application's singleton component. Hilt
 * generates an accessor for each method, which returns the graph's binding for that type. The
 * interface adds no bindings itself, so every type listed must be provided or bound elsewhere in
 * the graph, or the build fails.
 */
package com.calnovo.app.di

import com.calnovo.app.library.domain.SyncLibraryInteractor
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.profile.preferences.privacydata.domain.DoNotSellTracker
import com.calnovo.app.profile.preferences.privacydata.domain.PrivacyDataInteractor
import com.calnovo.data.repository2.ZenithIdentityRepository
import com.calnovo.data.repository2.ZenithNewsstandRepository
import com.calnovo.data.source.cache.UserCacheSource
import com.calnovo.services.core.ApiServices
import com.calnovo.services.savedarticles.services.SavedArticlesService
import com.calnovo.token.domain.TokenRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import device.DeviceRepository
import devicerepository.DeviceLimitRepository
import stubs.HelpCenter

/** The graph's parts that the app's services are used through outside a screen (tries and tests). */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface AppGraph {
    /**
     * ApiServices also supplies the Retrofit instance that SyncLibraryInteractor builds its
     * LibraryApi from.
     */
    fun apiServices(): ApiServices
    /**
     * TokenRepository is bound as a singleton in AppBindings, so this is the same instance
     * AuthInterceptors receives.
     */
    fun tokenRepository(): TokenRepository
    fun deviceRepository(): DeviceRepository
    fun deviceLimitRepository(): DeviceLimitRepository
    fun savedArticlesService(): SavedArticlesService
    fun identityRepository(): ZenithIdentityRepository
    fun newsstandRepository(): ZenithNewsstandRepository
    fun privacyDataInteractor(): PrivacyDataInteractor
    fun doNotSellTracker(): DoNotSellTracker
    fun authenticationNavigator(): AuthenticationNavigator
    fun userCacheSource(): UserCacheSource
    /**
     * SyncLibraryInteractor is a singleton, so this returns the instance every injector shares.
     */
    fun syncLibraryInteractor(): SyncLibraryInteractor
    fun helpCenter(): HelpCenter
}
