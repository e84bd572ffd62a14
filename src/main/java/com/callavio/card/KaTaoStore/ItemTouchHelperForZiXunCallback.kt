/*
 * Drives drag reordering for a RecyclerView through ItemTouchHelper and forwards events to the
 * IMoveAndSwipeCallback set by setiMoveAndSwipeCallback. Dragging stays off until setOpen(true).
 * Once open, grid layouts allow moves in all four directions and other layouts only up and down.
 * Each move reports the source and target adapter positions, and the end of an interaction reports
 * onDragFinished.
 */
package com.callavio.card.KaTaoStore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchHelperForZiXunCallback : ItemTouchHelper.Callback() {
    private var iMoveAndSwipeCallback: IMoveAndSwipeCallback? = null
    private var isOpen = false
    fun setiMoveAndSwipeCallback(iMoveAndSwipeCallback: IMoveAndSwipeCallback?) {
        this.iMoveAndSwipeCallback = iMoveAndSwipeCallback
    }


    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        iMoveAndSwipeCallback?.onDragFinished()
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // Returning zero flags disables both dragging and swiping while closed.
        if (!isOpen) {
            return 0
        }
        // Swipe directions are 0 in both branches, so these flags never enable swiping.
        return  if (recyclerView.layoutManager is GridLayoutManager) {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        } else {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        //得到当拖拽的viewHolder的Position
        //拿到当前拖拽到的item的viewHolder
        iMoveAndSwipeCallback?.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition())
        // Returning true tells ItemTouchHelper the move happened; the data itself is only
        // reordered if the listener's onMove does it.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        iMoveAndSwipeCallback?.onSwiped(viewHolder.getAdapterPosition())
    }

    fun setOpen(open: Boolean) {
        isOpen = open
    }
    interface IMoveAndSwipeCallback {
        fun onDragFinished() {
            //没有实现，就什么都不做
        }

        fun onMove(prePosition: Int, postPosition: Int)

        fun onSwiped(position: Int)
    }
}
