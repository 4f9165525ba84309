/*
 * Gives one string resource id, read from R on each access.
 */
package appresources

import com.calnovo.app.R

object AppStrings {
    val calnovo_have_account get() = R.string.calnovo_have_account
}
