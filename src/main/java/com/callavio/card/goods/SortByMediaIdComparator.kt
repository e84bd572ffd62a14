package com.callavio.card.goods

import com.luck.picture.lib.entity.LocalMedia

class SortByMediaIdComparator : Comparator<LocalMedia> {
    /**
     * Same ascending order by numeric id as ByMediaIdComparator; toInt throws on a non-numeric or
     * out-of-range id.
     */
    override fun compare(p0: LocalMedia, p1: LocalMedia): Int {
        val o1Id = p0.id.toInt()
        val o2Id = p1.id.toInt()

        return compareValues(o1Id, o2Id)
    }

}
