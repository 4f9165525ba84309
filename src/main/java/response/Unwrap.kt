package response

import com.calnovo.core.data.model.ZenithResponse
import com.calnovo.core.domain.exception.CalnovoException

/** The payload, or the envelope's error as a CalnovoException. */
fun <T> ZenithResponse<T>.unwrap(): T =
    data ?: throw CalnovoException(error?.code ?: 0, error?.message.orEmpty())
