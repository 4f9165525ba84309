/*
 * Gives the sign-in and sign-up button string resource ids.
 */
package authresources

import com.calnovo.app.R

object AuthStrings {
    val sign_in_button get() = R.string.sign_in_button
    val sign_up_button get() = R.string.sign_up_button
}
