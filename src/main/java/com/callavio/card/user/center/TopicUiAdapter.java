/*
 * RecyclerView adapter that shows UserVajraDistrictBean items as icon-and-name cells and forwards
 * clicks to an optional listener. It keeps the caller's list by reference, and getItemCount reads
 * that list's size. On every bind it also sets each cell's width to a fifth of the screen width
 * minus 50 px.
 */
package com.callavio.card.user.center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.util.GlideUtils;

import java.util.List;

public class TopicUiAdapter extends RecyclerView.Adapter<TopicUiAdapter.TopicViewHolder> {
    private List<UserVajraDistrictBean> mData;
    private Context mContext;
    /**
     * This is only the divisor for the cell width, and nothing here ties it to the
     * GridLayoutManager's span count.
     */
    private int columnCount = 5;


    /**
     * This listener is optional; while it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onTopicItemClick(UserVajraDistrictBean item);
    }


    public TopicUiAdapter(Context context, List<UserVajraDistrictBean> data) {
        // The list is stored without copying, so later changes to it need a notify call before
        // they show.
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_for_user_center_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // Declared final so the click listener below can capture the item bound at this position.
        final UserVajraDistrictBean item = mData.get(position);

        GlideUtils.loadImageForRe(mContext, item.getIconUrlResouch(), holder.imageTitle);
        holder.tvName.setText(item.getChName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicItemClick(item);
                }
            }
        });


        // 获取 LayoutParams 并设置宽度
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Integer division sets the width; for example, 1080 px / 5 = 216, minus 50 gives 166 px.
        int itemWidth = screenWidth / columnCount - 50;
        layoutParams.width = itemWidth;

        // 设置 LayoutParams 到 itemView
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all cells share one view type and one holder class.
        return super.getItemViewType(position);
    }

    /**
     * Inner non-static class, so each holder keeps a reference to its adapter.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        ImageView imageTitle;
        TextView tvName;

        public TopicViewHolder(View itemView) {
            super(itemView);
            imageTitle = itemView.findViewById(R.id.image_title);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }


}
