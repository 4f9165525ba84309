/*
 * Resource ids for the year, month, week and day plurals.
 */
package plurals

import com.calnovo.app.R

object PluralIds {
    val years get() = R.plurals.years
    val months get() = R.plurals.months
    val weeks get() = R.plurals.weeks
    val days get() = R.plurals.days
}
