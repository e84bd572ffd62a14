/*
 * Holds the latest search selection as a SearchDataAsp in LiveData so observers of selectedItem
 * receive each new pick; both select methods build a fresh value and assign it with the
 * main-thread setter.
 */
package com.callavio.card.search.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callavio.card.SearchDataAsp
import com.callavio.card.SearchPageBean

class SearchDataViewModel : ViewModel() {
    private val _selectedItem = MutableLiveData<SearchDataAsp>()
    val selectedItem: LiveData<SearchDataAsp> get() = _selectedItem

    fun selectItem(key: Int,code:String?) {
        val searchDataAsp = SearchDataAsp(key,code)
        _selectedItem.value = searchDataAsp
    }

    /**
     * Same as selectItem but also carries id, the find and show values and the page bean.
     */
    fun selectItemById(key: Int,code:String?,id:String,findValue:String,ShowValue:String,bn:SearchPageBean?) {
        val searchDataAsp = SearchDataAsp(key,code,id,findValue,ShowValue,bn)
        _selectedItem.value = searchDataAsp
    }

    private val searchKeyAc = MutableLiveData<SearchDataAsp>()

    val dataSearchKeyAc: LiveData<SearchDataAsp> get() = searchKeyAc

}
