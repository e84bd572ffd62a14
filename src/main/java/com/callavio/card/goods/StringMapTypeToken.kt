/*
 * Gson type token describing a LinkedHashMap with nullable String keys and values.
 */
package com.callavio.card.goods

import com.google.gson.reflect.TypeToken

internal class StringMapTypeToken : TypeToken<LinkedHashMap<String?, String?>?>()
