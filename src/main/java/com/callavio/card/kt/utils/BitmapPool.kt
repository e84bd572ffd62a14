package com.callavio.card.kt.utils

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Wraps an LruCache keyed by string; an existing entry for a key is never replaced by put.
 */
class BitmapPool(maxSize: Int) {
    // LruCache 是泛型类，第一个为 key 的类型，第二个为 value 的类型
    private val bitmapCache: LruCache<String, Bitmap>

    init {
        // 根据 maxSize 大小设置可用内存
        bitmapCache = object : LruCache<String, Bitmap>(maxSize) {
            override fun sizeOf(key: String, value: Bitmap): Int {
                return value.byteCount
            }
        }
    }

    /**
     * Returns null when the key is absent or has been evicted.
     */
    fun get(key: String): Bitmap? {
        return bitmapCache[key]
    }

    /**
     * Adds the bitmap only if the key has no entry yet and its byteCount is not above the cache's
     * maxSize.
     */
    fun put(key: String, bitmap: Bitmap) {
        // 首先是判断缓存中是否有 key 对应的数据
        val cache = get(key)

        // 如果没有则需要将其加入缓存，但是还需要判断当前的 bitmap 占用内存大小是否大于分配给 LruCache 的内存大小
        if (cache == null && bitmap.byteCount <= bitmapCache.maxSize()) {
            bitmapCache.put(key, bitmap)
        }
    }

    /**
     * Drops every entry. Later get calls return null until put runs again.
     */
    fun clear() {
        bitmapCache.evictAll()
    }

    fun size(): Int {
        return bitmapCache.size()
    }

    /*
     * 获取 LruCache 当前占用多少内存
     */
    fun currentSize(): Int {
        return bitmapCache.size()
    }


}
