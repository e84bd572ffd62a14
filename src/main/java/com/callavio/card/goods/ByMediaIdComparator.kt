/*
 * Orders LocalMedia items by ascending id, converting each id to Int before comparing with
 * compareValues.
 */
package com.callavio.card.goods

import com.luck.picture.lib.entity.LocalMedia

class ByMediaIdComparator : Comparator<LocalMedia> {
    override fun compare(o1: LocalMedia, o2: LocalMedia): Int {
        val o1Id = o1.id.toInt()
        val o2Id = o2.id.toInt()

        return compareValues(o1Id, o2Id)
    }
}
