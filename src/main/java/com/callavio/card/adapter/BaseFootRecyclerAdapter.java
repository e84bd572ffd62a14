/*
 * Generic RecyclerView adapter over a caller-supplied list that can add one footer row after the
 * data. getItemCount adds a slot when getFootLayoutId is non-zero, getItemViewType gives that slot
 * type -1, and onCreateViewHolder inflates the footer layout for -1 and the item layout otherwise.
 * Binding of every position, footer included, is left to the subclass's bindData. The mutators
 * edit or swap the shared datas list and then ask the RecyclerView to redraw.
 */
package com.callavio.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * title:抽取独立RecyclerView 适配器
 *
 */
public abstract class BaseFootRecyclerAdapter<T> extends RecyclerView.Adapter<BaseFootRecyclerAdapter.BaseViewHolder> {

    /**
     * The constructor stores the caller's list by reference, so refresh, addData and delete change
     * that same object, while replace and refreshAll(null) point this field at a different list.
     */
    public List<T> datas = null;

    /**
     * 获取布局文件
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * Returning 0 turns the footer off: getItemCount then counts only data rows, so no position
     * reaches datas.size() and type -1 never appears.
     */
    public abstract int getFootLayoutId();

    public BaseFootRecyclerAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // -1 comes only from getItemViewType for the slot just past the data; with 5 items the
        // footer is position 5.
        if(viewType==-1){
            inflate = inflater.inflate(getFootLayoutId(), parent, false);
            BaseFootRecyclerAdapter.BaseViewHolder viewHolder = new BaseFootRecyclerAdapter.BaseViewHolder(inflate);
            return viewHolder;
        }else{
            inflate = inflater.inflate(getLayoutId(), parent, false);
            BaseViewHolder viewHolder = new BaseViewHolder(inflate);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Also called for the footer slot with position equal to datas.size(), so bindData must
        // not read datas at that index.
        bindData(holder, position);
    }

    protected abstract void bindData(BaseViewHolder holder, final int position);

    /**
     * 适用于 下拉刷新添加并刷新话数据，上拉加载数据
     *
     * @param list
     */
    public void refresh(List<T> list) {
        if (list != null) {
            // Copying a list into itself would clear it first and leave it empty, so when the
            // adapter's own list is passed only the redraw runs; a null list does nothing at all.
            if (list != datas) {
                datas.clear();
                datas.addAll(list);
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * 直接替换原来的数据
     *
     * @param list
     */
    public void replace(List<T> list) {
        if (list != null) {
            // The caller's list is kept rather than copied, so later changes to it show at the
            // next redraw.
            datas = list;
            this.notifyDataSetChanged();
        }
    }

    /**
     * 单个数据文字更新
     */
    public void replace(T data, int index) {
        if (datas != null) {
            datas.set(index, data);
            this.notifyDataSetChanged();
        }

    }

    /**
     * 适用于 下拉刷新添加并刷新话数据，上拉加载数据
     *
     * @param list
     */
    public void refreshAll(List<T> list) {
        // Unlike refresh, a null list swaps in a new empty list, so the adapter shows no rows
        // until data is added or replaced.
        if (list != null) {
            if (list != datas) {
                datas.clear();
                datas.addAll(list);
            }
            this.notifyDataSetChanged();
        } else {
            datas = new ArrayList<>();
            this.notifyDataSetChanged();
        }
    }

    /**
     * 上拉加载更多时调用！！！
     *
     * @param list
     */
    public void addData(List<T> list) {
        try {
            // Any exception from addAll, such as one from a null list, is caught and ignored, and
            // then no redraw is sent.
            datas.addAll(list);
            this.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    public void addData(T data) {
        datas.add(data);
        this.notifyDataSetChanged();
    }

    /**
     * 在末尾插入数据，使用插入动画
     *
     * @param data
     */
    public void addItemData(T data) {
        datas.add(data);
        // The new item is last, so its index is size minus one: 3 items become 4 and index 3 is
        // reported, animating only that row.
        notifyItemInserted(datas.size() - 1);
    }

    /**
     * 清空原有数据后添加单条数据并刷新
     *
     * @param data
     */
    public void addDatadelete(T data) {
        if (null != datas) {
            datas.clear();
        }
        datas.add(data);
        this.notifyDataSetChanged();
    }

    /**
     * 用于数据的清空
     */
    public void delete() {
        if (datas == null) {
            return;
        }
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * 根据索引删除数据并刷新
     */
    public void delete(int index) {
        datas.remove(index);
        notifyDataSetChanged();
    }

    /**
     * 用于获取数据
     *
     * @return
     */
    public List<T> getData() {
        return datas;
    }


    /**
     * Holds the last view inflated in onCreateViewHolder; each call overwrites it.
     */
    private View inflate;
    private int position;
    private RecyclerView.ViewHolder holder;

    @Override
    public int getItemViewType(int position) {
        // Only the slot one past the last data index is the footer; all other positions keep the
        // superclass default type 0.
        if (position == datas.size()) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Per-holder cache from view id to found view, so findViewById runs once per id for the
         * row.
         */
        private Map<Integer, View> mViewMap;

        public BaseViewHolder(View itemView) {
            super(itemView);
            mViewMap = new HashMap<>();
        }


        public View getView(int id) {
            View v = mViewMap.get(id);
            if (v == null) {
                v = itemView.findViewById(id);
                mViewMap.put(id, v);
            }
            return v;
        }

    }

    @Override
    public int getItemCount() {
        // The footer slot is added even when datas is empty, so an empty list still shows the
        // footer.
        if (getFootLayoutId() != 0) {
            return datas.size() + 1;
        } else {
            return datas.size();
        }

    }
}
