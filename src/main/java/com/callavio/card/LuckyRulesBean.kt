/*
 * Holds LuckyRulesBeanItem elements in an ArrayList; every override only forwards to super, so
 * contains, indexOf, lastIndexOf, remove and removeAt behave exactly as in ArrayList, matching by
 * the element's equals.
 */
package com.callavio.card

class LuckyRulesBean : ArrayList<LuckyRulesBeanItem>(){
    override fun contains(element: LuckyRulesBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LuckyRulesBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LuckyRulesBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LuckyRulesBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LuckyRulesBeanItem {
        return super.removeAt(index)
    }

}
