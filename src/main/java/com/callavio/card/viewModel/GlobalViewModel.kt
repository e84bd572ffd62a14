/*
 * Shares GlobalData between screens through two SingleLiveEvent channels, each exposed as
 * read-only LiveData. setData fills only the list fields and posts to the first channel. setData2
 * fills only the item, name, URL and price and posts to the second. clearData sets both channels
 * back to null, which is also their starting value.
 */
package com.callavio.card.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.callavio.card.PagedMarketItem

class GlobalViewModel:ViewModel() {
    private val _data = SingleLiveEvent<GlobalData>().apply {
        value = null
    }

    private val _data2 = SingleLiveEvent<GlobalData>().apply {
        value = null
    }

    //对外只读
    val globalData: LiveData<GlobalData> = _data

    //对外只读
    val globalData2: LiveData<GlobalData> = _data2

    // 公共方法用于修改和通知 _data 的变化
    fun setData(
        images:ArrayList<String>,
        index:ArrayList<String>,
        ids: ArrayList<String>,
        addImages:ArrayList<String>,
    ) {
        // A fresh GlobalData is built on every call, so this object never carries setData2's
        // fields; its item stays null and its name, URL and price stay empty strings.
        val globalData = GlobalData().apply {
            this.images = images
            this.index = index
            this.ids = ids
            this.addImages = addImages
        }
        _data.value = globalData
    }

    // 公共方法用于修改和通知 _data2 的变化
    fun setData2(
        pagedMarketItem: PagedMarketItem?,
        goodName:String?,
        goodUrl:String?,
        price: String?,
        ) {
        // Likewise a new object, so the lists here stay null even if setData was called before.
        val globalData2 = GlobalData().apply {
            this.pagedMarketItem = pagedMarketItem
            this.goodName = goodName
            this.goodUrl = goodUrl
            this.price = price
        }
        _data2.value = globalData2
    }

    fun clearData(){
        // Observers receive null rather than an emptied GlobalData, so they must handle a null
        // value.
        _data.value = null
        _data2.value = null
    }

}
