/*
 * Builds a new ViewModelParameterFactory carrying closeTimeLong on every invocation, for creating
 * a ViewModel that needs that value.
 */
package com.callavio.card.rate

import androidx.lifecycle.ViewModelProvider
import com.callavio.card.rate.viewmodel.ViewModelParameterFactory

internal class CcgRateOrderDetailTimerFactory(
    private val closeTimeLong: Long
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelParameterFactory(closeTimeLong)
    }
}
