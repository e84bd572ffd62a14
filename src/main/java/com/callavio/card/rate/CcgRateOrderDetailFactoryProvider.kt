/*
 * Returns the activity's default ViewModel factory on every invocation, usable as a
 * factory-producing function.
 */
package com.callavio.card.rate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CcgRateOrderDetailFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
