/*
 * Enumerates item kinds, each carrying a fixed integer typeCode.
 */
package com.fl.bloodpressure.constants

enum class ItemType (val typeCode: Int) {
    ITEM (11),
    ADS (13),
}
