package subscriptions

import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import java.util.Currency

/** An introductory phase: free when its price is 0, paid once for one cycle, or per cycle. */
class IntroductoryOffer(
    private val price: Double,
    private val periodLength: Int,
    private val cycleCount: Int,
    private val timePeriod: SubscriptionTimePeriod?,
) {
    fun price() = price
    fun periodLength() = periodLength
    fun cycleCount() = cycleCount
    fun timePeriod() = timePeriod
}

/** One subscription the store offers: its plan, prices, billing period and introductory offer. */
class SubscriptionOption(
    private val plan: Plan,
    private val pricing: Pricing,
    private val timePeriod: SubscriptionTimePeriod?,
    private val periodLength: Int?,
    private val introductoryOffer: IntroductoryOffer? = null,
    private val term: String? = null,
    private val highlighted: Boolean = false,
) {
    class Plan(private val title: String?, private val periodCount: Int) {
        fun title() = title
        fun periodCount() = periodCount
    }

    class Pricing(private val currency: Currency?, private val price: Double, private val regularPrice: Double) {
        fun currency() = currency
        fun price() = price
        fun regularPrice() = regularPrice
    }

    fun isHighlighted() = highlighted
    fun plan() = plan
    fun pricing() = pricing
    fun timePeriod() = timePeriod
    fun periodLength() = periodLength
    fun introductoryOffer() = introductoryOffer
    fun term() = term

    fun hasFreeTrial() = introductoryOffer?.price() == 0.0

    fun hasSinglePaymentOffer() = introductoryOffer?.let { it.price() > 0 && it.cycleCount() == 1 } == true

    fun hasRecurringOffer() = introductoryOffer?.let { it.price() > 0 && it.cycleCount() > 1 } == true
}

object SubscriptionTextFormatter {
    /** The count with its unit, e.g. "3 months"; the count alone without a unit. */
    fun formatDuration(count: Int, period: String?): String = "$count ${period.orEmpty()}".trim()
}
