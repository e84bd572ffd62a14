/*
 * Holds LiveDataItem records in an ArrayList; each override only calls super, so lookups and
 * removals match items by data class equality over all ten constructor properties.
 */
package com.callavio.card

class LiveData : ArrayList<LiveDataItem>(){
    override fun contains(element: LiveDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LiveDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LiveDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LiveDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LiveDataItem {
        return super.removeAt(index)
    }

}
