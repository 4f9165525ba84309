/*
 * Exposes two string resource ids through getters that are read at each access.
 */
package coreresources

import com.calnovo.app.R

object CoreStrings {
    val network_error get() = R.string.network_error
    val unexpected_error get() = R.string.unexpected_error
}
