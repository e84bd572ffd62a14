/*
 * Returns the activity's ViewModelStore on each invocation, for scoping ViewModels to that
 * activity.
 */
package com.callavio.card.rate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CcgRateOrderDetailStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
