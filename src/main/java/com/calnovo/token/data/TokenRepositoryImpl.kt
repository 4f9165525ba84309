/*
 * Persists the API token in a plain SharedPreferences file and calls the auth endpoints that
 * issue, renew and track it. openPreferences runs during construction and copies any token from
 * the older encrypted file before other members read the store. saveToken writes four keys and
 * fills an in-memory cache. getToken rebuilds that cache from the keys when it is empty.
 * clearToken removes only the access token and drops the cache. The renewal calls read the current
 * token through getToken to build their authorization header.
 */
package com.calnovo.token.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.token.data.remote.model.DeviceRequest
import com.calnovo.token.data.remote.model.TokenResponse
import com.calnovo.token.data.remote.model.TrackingRequest
import com.calnovo.token.domain.TokenRepository
import com.calnovo.token.domain.model.ApiToken
import device.DeviceRepository
import devicehash.deviceHash
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.io.File
import javax.inject.Inject
import network.AuthRetrofit
import response.unwrap
import sharedprefs.remove

class TokenRepositoryImpl @Inject constructor(
    private val application: Application,
    private val authRetrofit: AuthRetrofit,
    private val deviceRepository: DeviceRepository,
) : TokenRepository {

    /**
     * Initialized during construction, so the legacy migration finishes before any getter or
     * network call can read the store.
     */
    private val preferences = openPreferences()

    /**
     * Null means not yet loaded or just cleared; getToken refills it from preferences whenever an
     * access token is stored.
     */
    private var cachedToken: ApiToken? = null

    /**
     * Assigning null is ignored and leaves the stored token in place; clearToken is the only path
     * that removes it.
     */
    var accessToken: String?
        get() {
            return preferences.getString(KEY_ACCESS_TOKEN, null)
        }
        set(value) {
            if (value != null) {
                preferences
                    .edit()
                    .putString(KEY_ACCESS_TOKEN, value)
                    .apply()
            }
        }

    private val authType: String
        get() {
            return preferences.getString(KEY_AUTH_TYPE, "") ?: ""
        }

    private val expireAt: Long
        get() {
            return preferences.getLong(KEY_EXPIRE_AT, 0)
        }

    private val tokenType: ApiToken.Type
        get() {
            // Stored codes map 1 to V3Anonymous and 2 to V3User; 0, a missing key and any other
            // number all read as V2, matching the codes written by setTokenType.
            return when (preferences.getInt(KEY_TOKEN_TYPE, 0)) {
                1 -> ApiToken.Type.V3Anonymous
                2 -> ApiToken.Type.V3User
                else -> ApiToken.Type.V2
            }
        }

    /**
     * Returns the TokenResponse as received, because this endpoint's result has no envelope and
     * needs no unwrap.
     */
    override suspend fun requestClientToken(): TokenResponse {
        return authRetrofit.authApi()
            .clientToken(
                clientId = TokenConfig.clientId(),
                clientSecret = TokenConfig.clientSecret(),
                grantType = "client_credentials",
            )
    }

    /**
     * Sends the device hash together with the current token's header, then unwraps the response
     * envelope into a TokenResponse.
     */
    override suspend fun renewToken(): TokenResponse {
        return authRetrofit.authApi()
            .renewalToken(
                projectId = TokenConfig.projectId(),
                request = DeviceRequest(deviceHash = deviceHash(deviceRepository.getDevice())),
                authorization = getToken()?.authorizationHeader ?: "bearer",
            )
            .unwrap()
    }

    /**
     * Same flow as renewToken, but against the OpenID renewal endpoint.
     */
    override suspend fun renewOpenIdToken(): TokenResponse {
        return authRetrofit.authApi()
            .renewalOpenIdToken(
                projectId = TokenConfig.projectId(),
                request = DeviceRequest(deviceHash = deviceHash(deviceRepository.getDevice())),
                authorization = getToken()?.authorizationHeader ?: "bearer",
            )
            .unwrap()
    }

    @Throws(CalnovoException::class)
    override suspend fun tracking(userId: Long, authorization: String): TokenResponse {
        // The HMAC secret is the tracking secret and the project id joined by an underscore; for
        // example, secret "abc" and project 7 give "abc_7".
        val key = "${TokenConfig.trackingSecret()}_${TokenConfig.projectId()}"
        val keyBytes = key.toByteArray(charset = Charsets.UTF_8)
        // JJWT rejects HMAC keys under 256 bits, so the joined string must encode to at least 32
        // UTF-8 bytes; signWith then picks the HMAC-SHA strength from the key length.
        val hmacKey = Keys.hmacShaKeyFor(keyBytes)
        // The signed token carries the application id, the user id as a string and the device
        // hash; the caller's authorization goes separately as a header.
        val jwt = Jwts
            .builder()
            .claim("application_id", TokenConfig.applicationId())
            .claim("user_id", userId.toString())
            .claim("device", deviceHash(deviceRepository.getDevice()))
            .signWith(hmacKey)
            .compact()

        return authRetrofit.authApi()
            .tracking(
                projectId = TokenConfig.projectId(),
                request = TrackingRequest(jwt),
                authorization = authorization,
            )
            .unwrap()
    }

    override fun clearToken() {
        // Auth type, expiry and token type stay stored, but without the access token getToken
        // returns null.
        preferences.remove(KEY_ACCESS_TOKEN)
        cachedToken = null
    }

    override fun saveToken(apiToken: ApiToken) {
        // Each field is written with its own apply; the cache is set last so that getToken returns
        // this same object.
        accessToken = apiToken.accessToken
        setAuthType(value = apiToken.authType)
        setExpireAt(millis = apiToken.expireAt)
        setTokenType(type = apiToken.type)
        cachedToken = apiToken
    }

    override fun getToken(): ApiToken? {
        // The first call after construction or clearToken builds the token from the four keys;
        // later calls return that same instance.
        if (cachedToken == null) {
            accessToken?.let {
                cachedToken = ApiToken(
                    accessToken = it,
                    authType = authType,
                    expireAt = expireAt,
                    type = tokenType,
                )
            }
        }

        return cachedToken
    }

    private fun setAuthType(value: String) {
        preferences
            .edit()
            .putString(KEY_AUTH_TYPE, value)
            .apply()
    }

    private fun setExpireAt(millis: Long) {
        preferences
            .edit()
            .putLong(KEY_EXPIRE_AT, millis)
            .apply()
    }

    private fun setTokenType(type: ApiToken.Type) {
        preferences
            .edit()
            .putInt(
                KEY_TOKEN_TYPE,
                when (type) {
                    // These codes must stay in step with the tokenType getter, which decodes them.
                    ApiToken.Type.V3Anonymous -> 1
                    ApiToken.Type.V3User -> 2
                    ApiToken.Type.V2 -> 0
                },
            )
            .apply()
    }

    // Copies the token from the legacy encrypted preferences once, then deletes the legacy file.
    private fun openPreferences(): SharedPreferences {
        val preferences = application.getSharedPreferences("token_v3", Context.MODE_PRIVATE)

        // The flag is set even when no legacy store opens, so the copy is attempted only on the
        // first open of this file.
        if (!preferences.getBoolean("migrated", false)) {
            val editor = preferences.edit()
            val legacyPreferences = openLegacyPreferences()

            if (legacyPreferences != null) {
                // Writing a null legacy access token with putString removes the key, so getToken
                // later finds no token.
                editor
                    .putString(
                        KEY_ACCESS_TOKEN,
                        legacyPreferences.getString(KEY_ACCESS_TOKEN, null),
                    )
                    .putString(
                        KEY_AUTH_TYPE,
                        legacyPreferences.getString(KEY_AUTH_TYPE, ""),
                    )
                    .putLong(
                        KEY_EXPIRE_AT,
                        legacyPreferences.getLong(KEY_EXPIRE_AT, 0),
                    )
                    .putInt(
                        KEY_TOKEN_TYPE,
                        legacyPreferences.getInt(KEY_TOKEN_TYPE, 0),
                    )

                // A failed deletion is swallowed, and the migration still completes and sets the
                // flag.
                runCatching {
                    getTokenFile()?.delete()
                }
            }

            // The flag and the copied values share one editor, so a single apply commits them
            // together.
            editor.putBoolean("migrated", true).apply()
        }

        return preferences
    }

    private fun openLegacyPreferences(): SharedPreferences? {
        val file = getTokenFile() ?: return null

        // Any failure while creating the encrypted store, such as an unusable master key, yields
        // null, and nothing is copied.
        return runCatching {
            EncryptedSharedPreferences.create(
                application,
                "token",
                MasterKey.Builder(application, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                PrefKeyEncryptionScheme.AES256_SIV,
                PrefValueEncryptionScheme.AES256_GCM,
            )
        }.getOrNull()
    }

    private fun getTokenFile(): File? {
        // The parent of filesDir is the app data directory, so this points at the "token"
        // preferences XML that the encrypted store uses.
        val file = File(application.filesDir.parent, "shared_prefs/token.xml")

        return if (file.exists()) {
            file
        } else {
            null
        }
    }

    /**
     * The current and legacy stores share these key names, which lets the migration copy each
     * value under the same name.
     */
    private companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_AUTH_TYPE = "auth_type"
        const val KEY_EXPIRE_AT = "expire_at"
        const val KEY_TOKEN_TYPE = "token_type"
    }
}
