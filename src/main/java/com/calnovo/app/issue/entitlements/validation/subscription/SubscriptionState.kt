package com.calnovo.app.issue.entitlements.validation.subscription

/** Where the store's subscription offers stand for an issue. */
sealed class SubscriptionState {
    data object Loading : SubscriptionState()
    data object Loaded : SubscriptionState()
    data object Active : SubscriptionState()
}
