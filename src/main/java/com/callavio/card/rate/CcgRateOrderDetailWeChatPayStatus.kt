/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package com.callavio.card.rate

internal class CcgRateOrderDetailWeChatPayStatus : () -> Unit {
    override fun invoke() = Unit
}
