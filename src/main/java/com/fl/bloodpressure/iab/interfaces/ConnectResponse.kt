/*
 * AppBillingClient calls exactly one of these for each connection attempt, except disconnected,
 * which can also come later.
 */
package com.fl.bloodpressure.iab.interfaces

import com.fl.bloodpressure.iab.subscription.SubscriptionItem

/**
 * The outcome of AppBillingClient.connect: ok with the offered subscriptions, or one call naming
 * what went wrong.
 */
interface ConnectResponse {
    /**
     * A dropped service connection after setup, unlike serviceDisconnected, which reports a result
     * code.
     */
    fun disconnected()
    fun error()
    fun developerError()
    fun serviceUnavailable()
    fun featureNotSupported()
    fun itemUnavailable()
    fun serviceDisconnected()
    fun billingUnavailable()
    fun ok(subscriptionItems: List<SubscriptionItem>)
}
