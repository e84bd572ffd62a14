/*
 * Lets a RecyclerView's items be dragged to reorder them only after setOpen(true), and passes
 * positions to a registered listener. Grid layouts may drag in all four directions and other
 * layouts only up and down. Swipe flags are 0, so no swipe is enabled. The adapter data is not
 * reordered here; the listener receives the start and target positions and must perform the move.
 */
package com.callavio.card.kt.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchHelperCallback : ItemTouchHelper.Callback() {
    private var iMoveAndSwipeCallback: IMoveAndSwipeCallback? = null

    /**
     * Defaults to false, so getMovementFlags returns 0 and no drag starts until setOpen(true) is
     * called.
     */
    private var isOpen = false

    fun setiMoveAndSwipeCallback(iMoveAndSwipeCallback: IMoveAndSwipeCallback?) {
        this.iMoveAndSwipeCallback = iMoveAndSwipeCallback
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (isOpen) {
            if (recyclerView.layoutManager is GridLayoutManager) {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            } else {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }
        } else {
            0
        }

    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper the move was accepted. The data must already be
        // reordered by the listener, or the dragged view and its data will not match.
        // adapterPosition can be RecyclerView.NO_POSITION while a layout is pending.
        iMoveAndSwipeCallback?.onMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        iMoveAndSwipeCallback?.onSwiped(viewHolder.adapterPosition)
    }

    /**
     * The new value is read on the next getMovementFlags call, so it affects drags that start
     * after this call.
     */
    fun setOpen(isOpen: Boolean) {
        this.isOpen = isOpen
    }

    /**
     * 拖拽和滑动回调接口
     */
    interface IMoveAndSwipeCallback {
        fun onMove(prePosition: Int, postPosition: Int)
        fun onSwiped(position: Int)
    }
}
