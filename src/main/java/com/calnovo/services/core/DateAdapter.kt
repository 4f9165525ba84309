/*
 * A Gson adapter between Date and JSON that formats in UTC and also accepts numeric timestamps.
 */
package com.calnovo.services.core

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates as ISO-8601 strings ("2024-05-01T10:00:00+00:00"); numbers are read as epoch seconds. */
class DateAdapter : TypeAdapter<Date>() {
    /**
     * A new SimpleDateFormat is made on each call, because that class keeps mutable state while it
     * parses or formats.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun write(out: JsonWriter, value: Date?) {
        // The zone is UTC, so every written date carries a zero offset whatever the device's zone.
        if (value == null) out.nullValue() else out.value(format().format(value))
    }

    /**
     * A number is read as epoch seconds: 1700000000 becomes Date(1700000000000). Any other token
     * is parsed as text, and parse throws ParseException when the text does not match the pattern.
     */
    override fun read(reader: JsonReader): Date? = when (reader.peek()) {
        JsonToken.NULL -> null.also { reader.nextNull() }
        JsonToken.NUMBER -> Date(reader.nextLong() * 1000)
        else -> format().parse(reader.nextString())
    }
}
