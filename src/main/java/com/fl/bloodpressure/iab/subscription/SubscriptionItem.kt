package com.fl.bloodpressure.iab.subscription

import com.android.billingclient.api.ProductDetails
import com.fl.bloodpressure.iab.ProductItem

/**
 * A subscription with the offer that is bought (offerToken) and its recurring price
 * (pricingPhase, the last phase of the offer, after any trial).
 */
class SubscriptionItem(
    productDetails: ProductDetails,
    val offerToken: String?,
    val pricingPhase: ProductDetails.PricingPhase?
) : ProductItem(productDetails)
