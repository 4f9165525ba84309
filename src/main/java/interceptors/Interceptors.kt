/*
 * Holds two OkHttp interceptors. RequestHeaderInterceptor sets fixed headers and the current
 * locale's language tag on each request. ResponseCompressionInterceptor asks for gzip and
 * decompresses a gzip body itself.
 */
package interceptors

import android.os.Build
import java.util.Locale
import java.util.zip.GZIPInputStream
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source

/** The headers every call of the app carries: JSON, the client type, the device and the language. */
class RequestHeaderInterceptor : Interceptor {
    /**
     * header replaces any value the request already had, so these headers override a caller's. The
     * locale is read per call, so a language change applies from the next request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .header("X-Client-Type", CLIENT_TYPE)
                .header("X-Device-Name", Build.MODEL ?: CLIENT_TYPE)
                .build()
        )

    companion object {
        const val CLIENT_TYPE = "android"
    }
}

/** Asks for gzip and unzips a gzip response body. */
class ResponseCompressionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request().newBuilder().header("Accept-Encoding", "gzip").build())
        // The body is checked before the encoding, so a response without a body is returned
        // unchanged.
        val body = response.body ?: return response
        // Setting Accept-Encoding by hand turns off OkHttp's own transparent gzip handling, which
        // is why this step unzips. Any other encoding is passed through as it is.
        if (!response.header("Content-Encoding").equals("gzip", ignoreCase = true)) return response
        // Both headers are removed because they describe the compressed bytes. The -1 marks the
        // new body's length as unknown.
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(GZIPInputStream(body.byteStream()).source().buffer().asResponseBody(body.contentType(), -1))
            .build()
    }
}
