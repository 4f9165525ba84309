/*
 * A logger for OkHttp's HttpLoggingInterceptor. The Logcat version writes each line at debug level
 * under the tag Api.
 */
package logging

import android.util.Log
import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor

interface LoggerRepository : HttpLoggingInterceptor.Logger

class LogcatLoggerRepository @Inject constructor() : LoggerRepository {
    override fun log(message: String) {
        Log.d("Api", message)
    }
}
