/*
 * Fragment for the sell side of the release screen. Its init fills the pager with one tab holding
 * the drafts list and ties the tab bar to that pager. The start row opens the product entry screen
 * for a new, empty product, and clicks on it go through singleClick.
 */
package com.callavio.card.main

import android.content.Intent
import android.os.Bundle
import com.callavio.card.R
import com.callavio.card.databinding.FragmentSellCardBinding
import com.callavio.card.goods.EnterProductActivity
import com.callavio.card.kt.bean.release.CommodityByPage
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.ui.fragment.DraftFragment
import com.callavio.card.singleClick
import com.callavio.card.util.TabLayoutAdapter

/**
 * 发布页（ReleaseActivity）的卖卡主体：顶部 ll_start 进入商品录入，下面是标签页（草稿箱）。
 */
class SellCardFragment : BaseFragment() {

    companion object {
        fun newInstance() = SellCardFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sell_card

    override fun init() {
        // requireView throws before the view exists, so init must only be called after the layout
        // from getLayoutResId is inflated.
        val binding = FragmentSellCardBinding.bind(requireView())
        binding.viewPagerSell.adapter =
            TabLayoutAdapter(childFragmentManager, listOf(getString(R.string.words_drafts)), listOf(DraftFragment.getInstance()))
        binding.xTablayout.setupWithViewPager(binding.viewPagerSell)
        binding.llStart.singleClick {
            // 新建商品：空的 commodityByPage 加 form，录入页不回填草稿内容
            val bundle = Bundle().apply {
                putSerializable("commodityByPage", CommodityByPage())
                putInt("form", 1)
            }
            startActivity(Intent(requireActivity(), EnterProductActivity::class.java).putExtras(bundle))
        }
    }
}
