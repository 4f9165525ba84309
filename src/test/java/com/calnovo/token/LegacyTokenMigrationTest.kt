/*
 * Checks that the token repository moves a token from the old encrypted preferences file into its
 * own storage once, and deletes that file. The companion registers a security provider named
 * "AndroidKeyStore" whose KeyStore and AES KeyGenerator keep keys in the shared keys map, so
 * MasterKey and EncryptedSharedPreferences can create and read their keys on the JVM. The test
 * writes the file with that library, then builds fresh repositories to read it, clear the token
 * and read again.
 */
package com.calnovo.token

import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.calnovo.app.AppTest
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.domain.model.ApiToken
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import network.AuthRetrofit
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The legacy token file is encrypted with a key of Android's keystore, which the JVM lacks: a
 * software keystore of that name stands in for it here.
 */
class LegacyTokenMigrationTest : AppTest() {
    /**
     * Handles only secret keys, held by alias in the companion map. Certificates are always
     * absent, and load and store do nothing, so the contents live in memory for the whole JVM run.
     */
    class SoftwareKeyStore : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        /**
         * Reports the time of the call, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String?) = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        /**
         * Entries given as raw bytes are ignored.
         */
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Builds AES keys from the KeyGenParameterSpec passed to init. The init overload that takes
     * params must run before engineGenerateKey, or reading the lateinit spec throws.
     */
    class SoftwareKeyGenerator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * keySize is in bits, so 256 gives 32 random bytes. The key is also stored under the
         * spec's alias, which is how SoftwareKeyStore later finds it.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }, "AES").also { keys[spec.keystoreAlias] = it }
    }

    companion object {
        /**
         * Shared by both classes and by every test. It lives as long as the loaded class, so keys
         * made in one test remain for the next.
         */
        val keys = mutableMapOf<String, SecretKey>()

        init {
            // Runs once, when the companion is initialized. The "KeyStore.AndroidKeyStore" and
            // "KeyGenerator.AES" entries register the two classes as JCA services under those
            // names.
            Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "software stand-in") {
                init {
                    put("KeyStore.AndroidKeyStore", SoftwareKeyStore::class.java.name)
                    put("KeyGenerator.AES", SoftwareKeyGenerator::class.java.name)
                }
            })
        }
    }

    /**
     * Each call builds a new repository, so nothing an earlier one held in memory can hide what is
     * on disk.
     */
    private fun newRepository() =
        TokenRepositoryImpl(app, AuthRetrofit(backend.let { com.calnovo.app.di.AppConfig.zenithBaseUrl!! }, OkHttpClient()), graph.deviceRepository())

    @Test
    fun theLegacyTokenIsMovedOnceAndItsFileDeleted() {
        val masterKey = MasterKey.Builder(app, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        EncryptedSharedPreferences.create(
            app, "token", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        ).edit().putString("access_token", "legacy").putString("auth_type", "bearer").putLong("expire_at", 99).putInt("token_type", 2).commit()
        // The preferences file named "token" sits under shared_prefs in the app's data directory.
        val legacyFile = File(app.filesDir.parent, "shared_prefs/token.xml")

        // The stored fields come back as one ApiToken, and token_type 2 is read as V3User.
        assertEquals(ApiToken("legacy", "bearer", 99, ApiToken.Type.V3User), newRepository().getToken())
        // The first read deletes the old file.
        assertFalse(legacyFile.exists())

        newRepository().clearToken()
        legacyFile.writeText("<map><string name=\"access_token\">stale</string></map>")
        // After the token is cleared, a file written again at that path is not read by a new
        // repository: getToken stays null.
        assertEquals(null, newRepository().getToken())
    }
}
