/*
 * Supplies ViewModel creation extras from the given producer when present, and otherwise the
 * activity's default extras.
 */
package com.callavio.card.rate

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CcgRateOrderDetailExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,

    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
