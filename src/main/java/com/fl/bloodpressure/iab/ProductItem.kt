package com.fl.bloodpressure.iab

import com.android.billingclient.api.ProductDetails

/**
 * One product the store offers, as the billing library described it.
 */
open class ProductItem(val productDetails: ProductDetails)
