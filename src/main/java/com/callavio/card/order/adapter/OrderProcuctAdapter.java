/*
 * Binds a list of order product details to RecyclerView rows. Each row shows the price, the title
 * and an image loaded from a URL. The list from the constructor or setList is kept by reference,
 * and remove changes it in place. Neither call notifies the RecyclerView, so a refresh is left to
 * the caller.
 */
package com.callavio.card.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.inter.MyOnItemLongClickListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @function:订单商品
 */
public class OrderProcuctAdapter extends RecyclerView.Adapter<OrderProcuctAdapter.ViewHolder>  {

    private final LayoutInflater mInflater;
    public static final String TAG = "PictureSelector";
    private OnItemClickListener mItemClickListener;
    private List<CardInfoBean.Details> list = new ArrayList<>();
    private MyOnItemLongClickListener mItemLongClickListener;

    public OrderProcuctAdapter(Context context, List<CardInfoBean.Details> list) {
        mInflater = LayoutInflater.from(context);
        // This replaces the empty default list. A null list makes getItemCount report zero rows.
        this.list = list;
    }

    public void setList(List<CardInfoBean.Details> list) {
        this.list = list;
    }


    /**
     * A null list, or an index at or past the size, is ignored. For example, with 3 items
     * remove(3) does nothing, while remove(2) drops the last item.
     */
    public void remove(int i) {
        if (list != null && i < list.size()) {
            list.remove(i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null && list.size() >= 0 ? list.size() : 0;
    }

    @Override
    public OrderProcuctAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_product, viewGroup, false);
        return new OrderProcuctAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderProcuctAdapter.ViewHolder holder, int position) {
        // The price is appended to a yuan sign as it comes from the bean. For example, a price of
        // 12.5 shows as "￥12.5".
        holder.tvPrice.setText("￥" + list.get(position).getPrice());
        holder.tvProductName.setText(list.get(position).getTitle());
        // The image URL is handed to the SuperTextView, which loads it itself.
        holder.imageLoad.setUrlImage(list.get(position).getTitImg());

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(MyOnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SuperTextView imageLoad;
        TextView tvPrice;
        TextView tvProductName;

        public ViewHolder(View itemView) {
            super(itemView);
            // All three ids must exist in item_order_product. Otherwise these fields stay null and
            // onBindViewHolder throws.
            imageLoad = itemView.findViewById(R.id.imageLoad);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvProductName = itemView.findViewById(R.id.tv_pro_name);



        }
    }

}
