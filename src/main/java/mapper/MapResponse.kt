/*
 * Returns a ZenithResponse's value through unwrap, under another name.
 */
package mapper

import com.calnovo.core.data.model.ZenithResponse
import response.unwrap

fun <T> ZenithResponse<T>.mapResponse(): T = unwrap()
