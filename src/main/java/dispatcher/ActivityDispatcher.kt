/*
 * Tracks the resumed activity through lifecycle callbacks and runs blocks against it. onActivity
 * runs a block at once while an activity is resumed, and otherwise queues it. onActivityResumed
 * sets the current activity and then drains the queue in order.
 */
package dispatcher

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Knows the resumed activity (the application registers it for activity callbacks). A block
 * waits for the next resumed activity when none is resumed.
 */
@Singleton
class ActivityDispatcher @Inject constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Set on resume and cleared only by a pause of that same activity. If another activity pauses
     * after a new one has resumed, this is not cleared.
     */
    private var current: Activity? = null
    private val pending = ArrayDeque<(Activity) -> Unit>()

    fun onActivity(block: (Activity) -> Unit) {
        // let(block) returns Unit, never null, so a block that has run is not also queued.
        current?.let(block) ?: pending.addLast(block)
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
        // A block that calls onActivity while the queue drains runs at once, because current is
        // already set.
        while (pending.isNotEmpty()) pending.removeFirst()(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Queued blocks are not run on pause. Blocks added after this wait for the next resume.
        if (current === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
