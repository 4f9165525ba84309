package com.calnovo.payments.domain.model

import android.content.Context
import com.calnovo.app.R

enum class SubscriptionTimePeriod(private val plural: Int) {
    Year(R.plurals.years),
    Month(R.plurals.months),
    Week(R.plurals.weeks),
    Day(R.plurals.days);

    /** The unit for the count, lower-cased, e.g. "months" for 3. */
    fun toDisplayString(context: Context, count: Int): String =
        context.resources.getQuantityString(plural, count).lowercase()
}
