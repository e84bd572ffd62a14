/*
 * A typed ArrayList of AlreadyBeanItem whose overrides each pass straight to the ArrayList
 * implementation, so it behaves like a plain list.
 */
package com.callavio.card

/**
 * Being a concrete subclass gives Gson a non-generic list type to parse into.
 */
class AlreadyBean : ArrayList<AlreadyBeanItem>(){
    override fun contains(element: AlreadyBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: AlreadyBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AlreadyBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AlreadyBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AlreadyBeanItem {
        return super.removeAt(index)
    }


}
