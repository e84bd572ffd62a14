/*
 * Plain mutable holder with image, index, id and add-image lists that default to null, plus a
 * market item, name, URL and price.
 */
package com.callavio.card.viewModel

import com.callavio.card.PagedMarketItem

class GlobalData {
    var images: ArrayList<String>? = null
    var index: ArrayList<String>? = null
    var addImages: ArrayList<String>? = null
    var ids: ArrayList<String>? = null
    var pagedMarketItem: PagedMarketItem? = null
    var goodName: String? = ""
    var goodUrl: String? = ""
    var price: String? = ""
}
