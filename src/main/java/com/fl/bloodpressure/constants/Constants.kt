/*
 * Holds the fixed item SKU strings for week, month and year.
 */
package com.fl.bloodpressure.constants

object Constants {

    val ITEM_SKU_ONE_WEEK: String = "item_1w"
    val ITEM_SKU_ONE_MONTH: String = "item_1m"
    val ITEM_SKU_ONE_YEAR: String = "item_1year"

}
