/*
 * Runs a block with the resumed activity, or once one resumes, by handing it to
 * ActivityDispatcher.
 */
package dispatch

import android.app.Activity
import dispatcher.ActivityDispatcher
import javax.inject.Inject

class AuthDispatcher @Inject constructor(private val activityDispatcher: ActivityDispatcher) {
    fun withActivity(block: (Activity) -> Unit) = activityDispatcher.onActivity(block)
}
