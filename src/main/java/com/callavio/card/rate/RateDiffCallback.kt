package com.callavio.card.rate

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import com.callavio.card.RateOrderListBean

/**
 * Diffs two snapshots of rate orders: an order is the same item by its id, and its contents are the
 * same when all its fields are equal.
 */
class RateDiffCallback(
    val mOldListData: List<RateOrderListBean>,  //旧数据集合
    val mNewListData: List<RateOrderListBean> //新数据集合
) :
    DiffUtil.Callback() {
    override fun getOldListSize() = mOldListData.size //旧数据集大小

    override fun getNewListSize() = mNewListData.size //新数据集大小

        //判断是否是同一个item
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        Log.d("lgq", "areItemsTheSame $oldItemPosition $newItemPosition ")
        return mOldListData[oldItemPosition].id == mNewListData[newItemPosition].id
    }
    //旧数据集与新数据集item的内容是否同一个
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCode : Int = mOldListData[oldItemPosition].statusCode
        val newCode : Int = mNewListData[newItemPosition].statusCode
        Log.d("lgq", "areContentsTheSame $oldCode $newCode")
        return mOldListData[oldItemPosition] == mNewListData[newItemPosition]
    }

    /**
     * 当areContentsTheSame返回false的时候，才会执行这个方法
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldCode : Int = mOldListData[oldItemPosition].statusCode
        val newCode : Int = mNewListData[newItemPosition].statusCode

        val bundle = Bundle()
        if (oldCode != newCode) {
            bundle.putString("code", newCode.toString())
        }

        // Null tells the adapter to rebind the whole row instead of applying a partial payload.
        if (bundle.size() == 0) return null

        Log.d("lgq", "getChangePayload")
        return bundle
    }
}
