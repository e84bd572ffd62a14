/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.callavio.card.rate

internal class CcgRateOrderDetailAlipayStatus : () -> Unit {
    override fun invoke() = Unit
}
