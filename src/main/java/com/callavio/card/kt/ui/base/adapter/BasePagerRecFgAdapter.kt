package com.callavio.card.kt.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 带ViewPager2的界面，ViewPager2数据使用Fragment，采用FragmentStateAdapter
 */
class BasePagerRecFgAdapter: FragmentStateAdapter {
    /**
     * Fragments are created up front and handed out by createFragment, so the adapter returns
     * these same instances rather than building new ones per position.
     */
    private val lists: MutableList<Fragment> = ArrayList()
    val fgLists :List<Fragment>
        get() = lists

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(fragment: Fragment):super(fragment)

    fun setData(list: List<Fragment>) {
        lists.clear()
        lists.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun createFragment(position: Int): Fragment {
        return lists[position]
    }

    /**
     * Ids follow the fragment instance, so after setData with a different list the changed
     * positions get new ids and FragmentStateAdapter shows the new fragments.
     */
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(lists[position]).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return lists.any { System.identityHashCode(it).toLong() == itemId }
    }

}
