/*
 * Supplies view model creation extras. If the producer is non-null and returns non-null extras,
 * those are used; otherwise the activity's default extras are used.
 */
package com.fl.bloodpressure.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
