/*
 * Pairs a title string with an id that can be null.
 */
package com.callavio.card

data class SearchCacheAsp(val title: String, val id: String?)
