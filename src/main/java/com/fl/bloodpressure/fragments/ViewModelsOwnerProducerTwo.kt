/*
 * Widens a producer of some ViewModelStoreOwner subtype to the base type and delegates every
 * invoke to that producer.
 */
package com.fl.bloodpressure.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducerTwo<out T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
