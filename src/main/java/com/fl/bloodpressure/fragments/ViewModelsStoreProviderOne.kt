/*
 * Gives the ViewModelStore of the lazily resolved owner; the first call forces ownerDelegate to
 * produce that owner.
 */
package com.fl.bloodpressure.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProviderOne(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
