/*
 * Keeps the signed-in user's id in private shared preferences so it survives restarts. saveUser
 * writes it, and getUser reads it back.
 */
package com.calnovo.data.source.cache

import android.app.Application
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in user, kept across restarts. */
@Singleton
class UserCacheSource @Inject constructor(application: Application) {
    data class User(val id: Long)

    private val preferences = application.getSharedPreferences("user_cache", Context.MODE_PRIVATE)

    /**
     * Checks contains first, so a stored id of 0 is still a user, and only an absent key gives
     * null.
     */
    suspend fun getUser(): User? =
        if (preferences.contains(KEY_USER_ID)) User(preferences.getLong(KEY_USER_ID, 0)) else null

    fun saveUser(user: User) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // getUser right after sees the new id.
        preferences.edit().putLong(KEY_USER_ID, user.id).apply()
    }

    private companion object {
        const val KEY_USER_ID = "user_id"
    }
}
