/*
 * Getters that return string resource ids, not text, so a caller must resolve each id with its own
 * format arguments.
 */
package strings

import com.calnovo.app.R

object StringIds {
    val multi_subscription_term get() = R.string.multi_subscription_term
    val multi_subscription_free_trial_price get() = R.string.multi_subscription_free_trial_price
    val multi_subscription_single_payment get() = R.string.multi_subscription_single_payment
    val issue_profile_time_based_price_label get() = R.string.issue_profile_time_based_price_label
    val issue_profile_time_based_recurrent_payment get() = R.string.issue_profile_time_based_recurrent_payment
    val multi_subscription_price get() = R.string.multi_subscription_price
}
