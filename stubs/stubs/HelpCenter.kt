package stubs

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stand-in for the help centre's support SDK (Zendesk): instead of opening the help articles it
 * keeps what it was asked to open, so that a try or a test can read it.
 */
@Singleton
class HelpCenter @Inject constructor() {
    data class Request(
        val articleLabel: String,
        val articleId: String,
        val appName: String,
        val appId: String,
        val oauthId: String,
        val categories: List<String>,
        val withContactUs: Boolean,
        val metadata: Map<String, String>,
    )

    var opened: Request? = null
        private set

    fun open(activity: Activity, request: Request) {
        opened = request
    }
}
