/*
 * Removes one key through an asynchronous apply.
 */
package sharedprefs

import android.content.SharedPreferences

fun SharedPreferences.remove(key: String) {
    edit().remove(key).apply()
}
