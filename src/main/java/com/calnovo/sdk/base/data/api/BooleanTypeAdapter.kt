/*
 * A Gson adapter that reads booleans leniently from several JSON forms and always writes a JSON
 * boolean.
 */
package com.calnovo.sdk.base.data.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads true/false, 0/1 and "true"/"false" ("1"/"0"); null reads as false. */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        // A null Boolean is written as false, never as JSON null.
        out.value(value == true)
    }

    override fun read(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // nextInt fails on a fraction such as 1.5. Any other whole number except 0 is true.
        JsonToken.NUMBER -> reader.nextInt() != 0
        // Any other string, such as "yes", reads as false.
        JsonToken.STRING -> reader.nextString().let { it.equals("true", ignoreCase = true) || it == "1" }
        else -> false.also { reader.skipValue() }
    }
}
