/*
 * Caps the height of a RecyclerView at a size read from its layout attributes. The size is read
 * once during construction and then replaces the parent's height spec on every measure pass.
 */
package com.callavio.card.kt.ui.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var mMaxHeight: Int = 0
    private fun initialize(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // first attribute of the MaxHeightRecyclerView styleable
        mMaxHeight = ta.getLayoutDimension(
            0,
            mMaxHeight
        )
        ta.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // getLayoutDimension can return the negative match_parent or wrap_content codes, and those
        // skip the cap just as 0 does. With 300 px set, 500 px of items are measured to at most
        // 300 px.
        if (mMaxHeight > 0) {
            heightSpec =
                MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * This runs after the initializer of mMaxHeight above, so the value read here is not reset to
     * 0.
     */
    init {
        initialize(attrs)
    }
}
