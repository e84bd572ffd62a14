/*
 * A list of RemovalReportDataItem whose size and removeAt overrides just delegate to ArrayList.
 */
package com.callavio.card

class RemovalReportData : ArrayList<RemovalReportDataItem>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): RemovalReportDataItem {
        return super.removeAt(index)
    }
}
