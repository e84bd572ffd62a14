// Stand-in for HighlightPro's HighlightParameter: which view to cut out of the mask, with what shape and padding.
package com.hyy.highlightpro.parameter

import com.hyy.highlightpro.shape.RectShape

class HighlightParameter private constructor(
    val highlightViewId: Int,
    val shape: RectShape,
    val horizontalPadding: Float,
    val verticalPadding: Float,
) {
    class Builder {
        private var id = -1
        private var shape = RectShape()
        private var horizontalPadding = 0f
        private var verticalPadding = 0f

        fun setHighlightViewId(id: Int) = apply { this.id = id }
        fun setHighlightShape(shape: RectShape) = apply { this.shape = shape }
        fun setHighlightHorizontalPadding(padding: Float) = apply { horizontalPadding = padding }
        fun setHighlightVerticalPadding(padding: Float) = apply { verticalPadding = padding }
        fun build() = HighlightParameter(id, shape, horizontalPadding, verticalPadding)
    }
}
