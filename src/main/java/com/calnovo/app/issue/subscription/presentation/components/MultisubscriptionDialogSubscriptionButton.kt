/*
 * Renders one subscription choice in a multi-subscription dialog as a fixed-width button with up
 * to three centred lines of text. getTexts chooses the three strings from the subscription state
 * and the kind of offer, and the button draws only the non-empty ones. It also picks a filled
 * style for highlighted options and an outlined style for the rest. The private helpers turn an
 * introductory offer's period into localized plural text. Every text is resolved during
 * composition, because the helpers read string resources and LocalContext.current.
 */
package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.formatPrice
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import plurals.PluralIds
import strings.StringIds
import subscriptions.IntroductoryOffer
import subscriptions.SubscriptionOption
import subscriptions.SubscriptionTextFormatter
import theme.AppTheme

@Composable
fun MultisubscriptionDialogSubscriptionButton(
    subscription: SubscriptionOption,
    subscriptionState: SubscriptionState,
    onClick: () -> Unit
) {
    // Both button variants share this one content lambda, so highlighted and plain options lay out
    // their text the same way.
    val buttonContent: @Composable RowScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every branch of getTexts yields a Triple of Strings, with "" meaning that the line
            // is absent.
            val (topText, middleText, bottomText) = getTexts(subscription, subscriptionState)
            // Skipping an empty line entirely, rather than drawing an empty Text, keeps the button
            // from reserving space for missing lines.
            if (topText.isNotEmpty()) {
                Text(
                    text = topText,
                    style = AppTheme.typography.label,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            if (middleText.isNotEmpty()) {
                Text(
                    text = middleText,
                    style = AppTheme.typography.label,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // Unlike the two lines above, the bottom line has no maxLines or ellipsis, so it can
            // wrap freely and make the button taller.
            if (bottomText.isNotEmpty()) {
                Text(
                    text = bottomText,
                    style = AppTheme.typography.label,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
    // Highlighted options get a filled button, all others an outlined one
    if (subscription.isHighlighted()) {
        // requiredWidth forces 300dp even if the parent is narrower, while heightIn only sets a
        // minimum, so wrapped text can grow the button.
        Button(
            modifier = Modifier
                .requiredWidth(300.dp)
                .heightIn(min = 51.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.colors.primaryColor,
                contentColor = AppTheme.colors.main,
            ),
            onClick = onClick,
            content = buttonContent
        )
    } else {
        // The default outlined border is copied with a 2dp width and the theme border colour.
        OutlinedButton(
            modifier = Modifier
                .requiredWidth(300.dp)
                .heightIn(min = 51.dp),
            border = ButtonDefaults.outlinedBorder.copy(
                width = 2.dp,
                brush = SolidColor(AppTheme.colors.borderColor)
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = AppTheme.colors.outlinedContentColor,
            ),
            onClick = onClick,
            content = buttonContent
        )
    }
}

/**
 * Returns (top, middle, bottom) texts and must be called from composition, since it uses
 * stringResource and LocalContext.current. Any state other than Loaded or Active yields three
 * empty strings and a button without text.
 */
@Composable
private fun getTexts(
    subscription: SubscriptionOption,
    subscriptionState: SubscriptionState
) = when {
    // Loaded shows the plan title on top and the formatted current price in the middle; a missing
    // currency turns the price into "".
    subscriptionState is SubscriptionState.Loaded -> {
        Triple(
            subscription.plan().title().orEmpty(),
            subscription.pricing().currency()?.formatPrice(subscription.pricing().price()).orEmpty(),
            ""
        )
    }

    // The checks run in order: free trial, then single payment, then recurring offer. An option
    // matching several of them shows only the first.
    subscriptionState is SubscriptionState.Active -> {
        when {
            subscription.hasFreeTrial() -> {
                // The plan's period count and the display period are paired for formatDuration.
                // When periodLength is null, the period text is built for a count of 1, and a null
                // timePeriod leaves the period null.
                Pair(
                    subscription.plan().periodCount(),
                    subscription.timePeriod()?.toDisplayString(LocalContext.current, subscription.periodLength() ?: 1),
                ).let { (price, period) ->
                    val formattedPrice = SubscriptionTextFormatter.formatDuration(price, period)
                    val formattedTerm = stringResource(
                        StringIds.multi_subscription_term,
                        subscription.term().orEmpty()
                    )
                    // The free-trial text combines the formatted current price with the plan
                    // duration and lands in the bottom slot, leaving the middle slot empty.
                    val formattedFreeTrial = stringResource(
                        StringIds.multi_subscription_free_trial_price,
                        subscription.pricing().currency()?.formatPrice(subscription.pricing().price()).orEmpty(),
                        formattedPrice,
                        "",
                    )
                    Triple(
                        formattedTerm, "", formattedFreeTrial
                    )
                }
            }

            subscription.hasSinglePaymentOffer() -> {
                // Without an introductory offer, all three texts are empty even though the option
                // claims a single-payment offer.
                subscription.introductoryOffer()?.let { introductoryOffer ->
                    Pair(
                        subscription.plan().periodCount(),
                        subscription.timePeriod()?.toDisplayString(LocalContext.current, subscription.periodLength() ?: 1),
                    ).let { (price, period) ->
                        val formattedPrice = SubscriptionTextFormatter.formatDuration(price, period)

                        // The top line shows the offer's own price and its single period length,
                        // not multiplied by cycles.
                        val singlePayment = stringResource(
                            StringIds.multi_subscription_single_payment,
                            subscription.pricing().currency()?.formatPrice(introductoryOffer.price()).orEmpty(),
                            introductoryOffer.toDisplayPeriodString(),
                            ""
                        )
                        // The middle line uses regularPrice rather than price, so it shows what is
                        // charged after the offer ends.
                        val formattedPriceLabel = stringResource(
                            StringIds.issue_profile_time_based_price_label,
                            subscription.pricing().currency()?.formatPrice(subscription.pricing().regularPrice()).orEmpty(),
                            formattedPrice,
                            ""
                        )

                        Triple(
                            singlePayment, formattedPriceLabel, ""
                        )
                    }
                } ?: Triple("", "", "")
            }

            subscription.hasRecurringOffer() -> {
                subscription.introductoryOffer()?.let { introductoryOffer ->
                    Pair(
                        subscription.plan().periodCount(),
                        subscription.timePeriod()?.toDisplayString(LocalContext.current, subscription.periodLength() ?: 1),
                    ).let { (price, period) ->
                        val formattedPrice = SubscriptionTextFormatter.formatDuration(price, period)

                        // A recurring offer passes both the single-cycle period and the total
                        // across all cycles. For example, periodLength 1 and cycleCount 3 give
                        // counts 1 and 3.
                        val singlePayment = stringResource(
                            StringIds.issue_profile_time_based_recurrent_payment,
                            subscription.pricing().currency()?.formatPrice(introductoryOffer.price()).orEmpty(),
                            introductoryOffer.toDisplayPeriodString(),
                            introductoryOffer.toDisplayPeriodString(true)
                        )
                        // Same regular-price label as the single-payment case, placed in the
                        // middle slot.
                        val formattedPriceLabel = stringResource(
                            StringIds.issue_profile_time_based_price_label,
                            subscription.pricing().currency()?.formatPrice(subscription.pricing().regularPrice())
                                .orEmpty(),
                            formattedPrice,
                            ""
                        )
                        Triple(
                            singlePayment, formattedPriceLabel, ""
                        )
                    }
                } ?: Triple("", "", "")
            }

            else -> {
                Pair(
                    subscription.plan().periodCount(),
                    subscription.timePeriod()?.toDisplayString(LocalContext.current, subscription.periodLength() ?: 1),
                ).let { (price, period) ->
                    val formattedPrice = SubscriptionTextFormatter.formatDuration(price, period)
                    // Plain subscriptions without an offer show only a middle line with the
                    // current price and the plan duration.
                    val formattedPriceLabel = stringResource(
                        StringIds.multi_subscription_price,
                        subscription.pricing().currency()?.formatPrice(subscription.pricing().price()).orEmpty(),
                        formattedPrice,
                        ""
                    )
                    Triple(
                        "", formattedPriceLabel, "",
                    )
                }
            }
        }
    }

    else -> Triple("", "", "")
}

// With multiplyByCount the period length is multiplied by the number of cycles
@Composable
private fun IntroductoryOffer.toDisplayPeriodString(multiplyByCount: Boolean = false): String {
    // For example, periodLength 2 and cycleCount 3 give displayCount 6 when multiplied and 2
    // otherwise. The same count picks the plural form and is passed to formatDuration.
    val displayCount = if (multiplyByCount) periodLength() * cycleCount() else periodLength()
    val billingPeriod = timePeriod().toPeriodString(displayCount)
    return SubscriptionTextFormatter.formatDuration(displayCount, billingPeriod)
}

@Composable
private fun SubscriptionTimePeriod?.toPeriodString(count: Int = 1): String {
    // The receiver is nullable, so a null period, or any value not listed here, gives "" instead
    // of failing.
    return when (this) {
        // The plural form is chosen from count; Kotlin's lowercase() uses the invariant locale,
        // not the device locale.
        SubscriptionTimePeriod.Year -> pluralStringResource(PluralIds.years, count).lowercase()
        SubscriptionTimePeriod.Month -> pluralStringResource(PluralIds.months, count).lowercase()
        SubscriptionTimePeriod.Week -> pluralStringResource(PluralIds.weeks, count).lowercase()
        SubscriptionTimePeriod.Day -> pluralStringResource(PluralIds.days, count).lowercase()
        else -> ""
    }
}
