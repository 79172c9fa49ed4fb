/*
 * The purchase listener picks one of these by response code; ok can come once per bought product.
 */
package com.fl.bloodpressure.iab.interfaces

import com.fl.bloodpressure.iab.ProductItem

/**
 * The outcome of a purchase started with AppBillingClient.purchaseSkuItem.
 */
interface PurchaseResponse {
    fun ok(productItem: ProductItem)
    fun userCancelled()
    fun error(error: String)
    fun isAlreadyOwned()
}
