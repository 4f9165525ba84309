/*
 * Holds the app's Resources and reads each token setting from them on every call.
 */
package com.calnovo.token.data

import android.content.res.Resources
import com.calnovo.app.R

/** The token settings of the app (resources), read once the application has started. */
object TokenConfig {
    /**
     * Because this is lateinit, any getter called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resources: Resources

    /**
     * A later call replaces the held Resources.
     */
    fun init(resources: Resources) {
        this.resources = resources
    }

    fun clientId(): String = resources.getString(R.string.token_client_id)

    fun clientSecret(): String = resources.getString(R.string.token_client_secret)

    fun projectId(): Int = resources.getInteger(R.integer.project_id)

    fun trackingSecret(): String = resources.getString(R.string.tracking_secret)

    fun applicationId(): Int = resources.getInteger(R.integer.application_id)
}
