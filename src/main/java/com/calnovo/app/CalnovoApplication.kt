package com.calnovo.app

import android.app.Application
import com.calnovo.token.data.TokenConfig
import dagger.hilt.android.HiltAndroidApp
import dispatcher.ActivityDispatcher
import javax.inject.Inject

/** The app's start: builds the object graph and follows which activity is in front. */
@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication() {

    @Inject
    lateinit var activityDispatcher: ActivityDispatcher

    override fun onCreate() {
        super.onCreate()
        TokenConfig.init(resources)
        registerActivityLifecycleCallbacks(activityDispatcher)
    }
}
