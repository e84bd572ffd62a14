/*
 * Binds a list of home-page entries to a grid in which each cell shows an icon loaded through
 * GlideUtils.loadImageForGray and a Chinese or English name, and forwards taps to an optional
 * listener. Cell width is set at bind time to the screen width divided by columnCount.
 */
package com.callavio.card.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.kt.bean.home.VajraDistrictBean;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    /**
     * Held by reference, not copied, so changes to the list need a notify call before they show.
     */
    private List<VajraDistrictBean> mData;
    private Context mContext;
    /**
     * Divides the screen width for each cell but does not set the GridLayoutManager span count, so
     * the two must be kept equal.
     */
    private int columnCount = 4;

    public TopicAdapter(Context context, List<VajraDistrictBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        final VajraDistrictBean item = mData.get(position);
        GlideUtils.loadImageForGray(mContext, item.getIconUrl(), holder.imageTitle);
        // The language is read on every bind, so a language change shows after the next rebind.
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            holder.tvName.setText(item.getChName());
        } else {
            holder.tvName.setText(item.getEnName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after binding still takes
                // effect.
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicItemClick(item);
                }
            }
        });
        // The cast requires the RecyclerView to use a GridLayoutManager; for example a
        // 1080-pixel-wide screen gives each cell 1080 / 4 = 270 pixels.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels / columnCount;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all cells share one layout.
        return super.getItemViewType(position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        ImageView imageTitle;
        TextView tvName;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            imageTitle = itemView.findViewById(R.id.image_title);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTopicItemClick(VajraDistrictBean districtBean);
    }
}
