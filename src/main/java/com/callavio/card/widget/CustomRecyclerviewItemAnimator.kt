package com.callavio.card.widget

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the shopping cart lists: adds, removes and moves animate, but a changed row
 * (a new count or check state) is redrawn in place without the cross-fade flicker.
 */
class CustomRecyclerviewItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
