/*
 * Gives a list of TeamOderDataItem records its own type; each override below only calls ArrayList,
 * so the class behaves as a plain list.
 */
package com.callavio.card

class TeamOderData : ArrayList<TeamOderDataItem>(){
    override fun contains(element: TeamOderDataItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TeamOderDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TeamOderDataItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Drops only the first equal element, compared field by field through the data class equals,
     * and returns false when none matches.
     */
    override fun remove(element: TeamOderDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TeamOderDataItem {
        return super.removeAt(index)
    }
}
