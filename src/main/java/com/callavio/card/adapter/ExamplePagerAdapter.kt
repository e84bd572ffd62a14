/*
 * Supplies a ViewPager with one centered, black, 24sp TextView per string, and the string is both
 * the page text and the page title. instantiateItem adds the view to the container and returns
 * that view as the page key. isViewFromObject matches it by identity and destroyItem removes it.
 */
package com.callavio.card.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

class ExamplePagerAdapter internal constructor(mDataList: List<String>?) :
    PagerAdapter() {
    private val mDataList: List<String>?
    override fun getCount(): Int {
        return mDataList?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val text = TextView(container.context)
        text.text = mDataList!![position]
        text.gravity = Gravity.CENTER
        text.setTextColor(Color.BLACK)
        text.textSize = 24f
        container.addView(text)
        return text
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * indexOf returns the first match, so duplicate strings map to the first index. Text that is
     * no longer in the list gives POSITION_NONE, and the pager drops that page on the next
     * notifyDataSetChanged.
     */
    override fun getItemPosition(any: Any): Int {
        val present = (any as TextView).text.toString()
        val position = mDataList!!.indexOf(present)
        return if (position >= 0) {
            position
        } else POSITION_NONE
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mDataList!![position]
    }

    init {
        this.mDataList = mDataList
    }
}
