package com.callavio.card.kt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.callavio.card.kt.bean.BaseBean
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.listener.getLastClickTime
import com.callavio.card.kt.listener.setLastClickTime

/**
 * 基本的 列表 Adapter
 * 实现了部分基本的实现列表功能，包括单击、长按、增加数据等
 * getViewHolder(viewGroup: ViewGroup, viewType: Int) 必须由子类实现，为 Adapter 提供 ViewHolder
 * 不同类型的数据通过 BaseBean 的 itemType 区分，对应不同的 Holder
 */
abstract class BaseRecAdapter<T:BaseBean> : RecyclerView.Adapter<BaseRecHolder<T>>() {
    var lists: MutableList<T>? = null
        private set
    var itemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Kept so that edits can be refused while the RecyclerView is computing layout, when notify
     * calls would throw.
     */
    private var recycler: RecyclerView? = null

    /**
     * 子类可以直接调用 createViewId 来生成 View
     *
     * @param viewGroup viewGroup
     * @param viewType  viewType
     * @return BaseRecHolder
     */
    abstract fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<T>

    /**
     * 子类覆盖的方法  绑定数据
     *
     * @param viewHolder viewHolder
     * @param position   position
     */
    open fun bindHolder(viewHolder: BaseRecHolder<T>, position: Int) {}

    /**
     * Called by RecyclerView when it starts observing this Adapter.
     *
     * @param recyclerView recyclerView
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recycler = recyclerView
    }

    /**
     * 初始化设置数据
     *
     * @param lists 数据集合
     */
    open fun setData(lists: MutableList<T>?) {
        this.lists = lists
        notifyDataSetChanged()
    }

    /**
     * 增加数据
     *
     * @param lists 数据集合
     */
    open fun addData(lists: MutableList<T>?) {
        if (lists != null) {
            // An empty or null current list is replaced by the caller's list instance instead of
            // being copied into.
            if (this.lists == null || this.lists!!.isEmpty()) {
                this.lists = lists
            } else {
                this.lists?.addAll(lists)
            }
            // Start is the old size and count the new items, e.g. 5 items plus 3 new inserts 3 at 5.
            val start: Int = this.lists!!.size - lists.size
            val count: Int = lists.size
            notifyItemRangeInserted(start, count)
        }
    }

    /**
     * 添加 Item 数据
     *
     * @param data 数据
     */
    fun addItemData(data: T?) {
        if (data == null) {
            return
        }
        // Calls made during layout are dropped silently, not queued.
        if (recycler != null && recycler!!.isComputingLayout) {
            return
        }
        if (lists == null) {
            lists = ArrayList()
        }
        // Appends at the end by inserting at index size.
        addItemData(lists?.size ?: 0, data)
    }

    /**
     * 添加 Item 数据
     *
     * @param position 位置
     * @param data     数据
     */
    fun addItemData(position: Int, data: T?) {
        if (data == null) {
            return
        }
        if (recycler != null && recycler!!.isComputingLayout) {
            return
        }
        if (lists == null) {
            lists = ArrayList()
        }
        // Position must lie in 0..size, or add throws IndexOutOfBoundsException.
        lists?.add(position, data)
        notifyDataSetChanged()
    }

    /**
     * 添加 Item 数据
     *
     * @param data 数据
     */
    fun addItemData(data: List<T>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        if (recycler != null && recycler!!.isComputingLayout) {
            return
        }
        if (lists == null) {
            lists = ArrayList()
        }
        addItemData(lists?.size ?: 0, data)
    }

    /**
     * 添加 Item 数据
     *
     * @param position 位置
     * @param data     数据
     */
    fun addItemData(position: Int, data: List<T>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        if (recycler != null && recycler!!.isComputingLayout) {
            return
        }
        if (lists == null) {
            lists = ArrayList()
        }
        // Position must lie in 0..size, or addAll throws IndexOutOfBoundsException.
        lists?.addAll(position, data)
        notifyDataSetChanged()
    }

    /**
     * 删除指定位置 Item 数据
     *
     * @param position 位置
     */
    fun removeItemData(position: Int) {
        if (recycler != null && recycler!!.isComputingLayout) {
            return
        }
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= lists!!.size) {
            return
        }
        lists?.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * 更新指定位置 Item 数据
     *
     * @param data 数据
     */
    fun updateItemData(data: T?) {
        if (data == null) {
            return
        }
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        // Lookup uses equals, so the first equal item is refreshed; the list itself is not
        // changed.
        val position = lists!!.indexOf(data)
        if (position < 0 || position >= lists!!.size) {
            return
        }
        // Only a redraw is requested; the caller must already have changed the item in place.
        notifyItemRangeChanged(position, 1)
    }

    /**
     * 某些情况下在更新数据时需要得到之前的状态， payloads就是用于传递某些数据
     *
     * @param data     data
     * @param payloads payloads
     */
    fun updateItemData(data: T?, payloads: Any) {
        if (data == null) {
            return
        }
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        val position = lists!!.indexOf(data)
        if (position < 0 || position >= lists!!.size) {
            return
        }
        // The payload reaches the three-argument onBindViewHolder, which hands it to updateData in
        // place of a full rebind.
        notifyItemRangeChanged(position, 1, payloads)
    }

    /**
     * 更新指定位置 Item 数据
     *
     * @param position position
     */
    fun updateItemData(position: Int) {
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        if (position < 0 || position >= lists!!.size) {
            return
        }
        notifyItemRangeChanged(position, 1)
    }

    /**
     * 更新指定位置 Item 数据
     *
     * @param position position
     * @param payloads payloads
     */
    fun updateItemData(position: Int, payloads: Any) {
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        if (position < 0 || position >= lists!!.size) {
            return
        }
        notifyItemRangeChanged(position, 1, payloads)
    }

    /**
     * 获取 Item 数据
     *
     * @param position 位置
     * @return 数据
     */
    fun getItemData(position: Int): T? {
        return lists?.getOrNull(position)
    }

    /**
     * 设置监听器
     *
     * @param itemClickListener 监听器
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 设置监听器
     *
     * @param onItemLongClickListener 监听器
     */
    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * 重写创建 ViewHolder ，并且设置监听器
     *
     * @param parent   parent
     * @param viewType viewType
     * @return BaseRecHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecHolder<T> {
        val viewHolder = getViewHolder(parent, viewType)
        viewHolder.itemView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val current = System.currentTimeMillis()
                    // Clicks within 300 ms of the previous one on the same view are dropped,
                    // except for Checkable views, so every toggle registers.
                    if (current - viewHolder.itemView.getLastClickTime() > 300
                        || viewHolder.itemView is Checkable
                    ) {
                        viewHolder.itemView.setLastClickTime(current)
                        // The position is read at click time, because the bind-time position goes
                        // stale after inserts or removals.
                        val position = viewHolder.bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            return
                        }
                        itemClickListener?.itemClick(position)
                    }
                }
            }
        )
        viewHolder.itemView.setOnLongClickListener(
            object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    val position = viewHolder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) {
                        // Returning true consumes the long press even when nothing is notified, so
                        // no normal click follows.
                        return true
                    }
                    onItemLongClickListener?.itemLongClick(position)
                    return true
                }
            }
        )

        return viewHolder
    }

    /**
     * 重写绑定 ViewHolder 数据
     *
     * @param holder   holder
     * @param position position
     */
    override fun onBindViewHolder(holder: BaseRecHolder<T>, position: Int) {
        // The tag holds the bind-time position and can be stale after list changes.
        holder.itemView.tag = position
        holder.setData((lists ?: return)[position], position)
        bindHolder(holder, position)
    }

    override fun onBindViewHolder(
        holder: BaseRecHolder<T>, position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is used; any others in the batch are ignored.
            holder.updateData((lists ?: return)[position], position, payloads[0])
        }
    }

    /**
     * Item条目点击事件
     */
    interface OnItemClickListener {
        /**
         * @param position position
         */
        fun itemClick(position: Int)
    }

    /**
     * item 长按事件
     */
    interface OnItemLongClickListener {
        /**
         * @param position position
         */
        fun itemLongClick(position: Int)
    }

    fun createViewId(layoutId: Int, viewGroup: ViewGroup?): View {
        // Passing false keeps the parent's layout params but lets RecyclerView attach the view
        // itself.
        return LayoutInflater.from(viewGroup?.context).inflate(layoutId, viewGroup, false)
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to view type 0 when there is no item at that position.
        return lists?.getOrNull(position)?.itemType ?: 0
    }

    override fun getItemCount(): Int {
        return lists?.size ?: 0
    }
    @JvmName("listsValue") fun getLists() = lists
}
