/*
 * Lists CardInfoBean.Details entries in a RecyclerView. setData swaps in a new list and redraws
 * everything, and getItemCount is zero until then. onCreateViewHolder inflates own_chird_item, and
 * the holder finds its views once. onBindViewHolder writes quantity, price, title and image, then
 * hooks a tap on the row container to the optional IItemClick listener with the row position.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.LoadImage;

import java.text.DecimalFormat;
import java.util.List;

public class RecyclerOwnBuyCardAdapter extends RecyclerView.Adapter<RecyclerOwnBuyCardAdapter.OwnBuyCardViewHoler> {
    /**
     * The pattern always prints two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private IItemClick iItemClick;
    private List<CardInfoBean.Details> detailsList;
    private LoadImage loadImage;
    private Context context;

    public RecyclerOwnBuyCardAdapter(Context context) {
        this.context = context;
    }

    public void setiItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    public void setData(List<CardInfoBean.Details> detailsList) {
        this.detailsList = detailsList;
        notifyDataSetChanged();
    }

    @Override
    public OwnBuyCardViewHoler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.own_chird_item, viewGroup, false);
        return new OwnBuyCardViewHoler(view);
    }

    @Override
    public void onBindViewHolder(OwnBuyCardViewHoler viewHoler, final int i) {
        loadImage = new LoadImage(context);

        CardInfoBean.Details details = detailsList.get(i);
        // A quantity of 2 shows as "x 2".
        viewHoler.tvColumn.setText("x " + details.getQuantitySold());
        viewHoler.tvPrice.setText("￥" + df.format(details.getPrice()));
        viewHoler.tvTitle.setText(details.getTitle());
        //加载图片
        loadImage.loadImage3(details.getTitImg(), viewHoler.ivPicture);
        // Stores the image address on the ImageView under the iv_picture key, so code holding the
        // view can read which address it was bound to.
        viewHoler.ivPicture.setTag(R.id.iv_picture, details.getTitImg());

        viewHoler.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("jsc", "ll_content -onClick: ");
                // The listener is optional. i is the position captured when the row was bound, not
                // re-read at click time.
                if (iItemClick != null) {
                    iItemClick.onItem(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return detailsList != null ? detailsList.size() : 0;
    }

    public interface IItemClick {
        void onItem(int i);
    }

    public class OwnBuyCardViewHoler extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvColumn;
        LinearLayout ll_content;

        public OwnBuyCardViewHoler(View v) {
            super(v);
            initView(v);
        }

        private void initView(View v) {
            ivPicture = v.findViewById(R.id.iv_picture);
            // The title id comes from com.customer.R, while the other ids come from this module's
            // R.
            tvTitle = v.findViewById(com.customer.R.id.tv_title);
            tvPrice = v.findViewById(R.id.tv_price);
            tvColumn = v.findViewById(R.id.tv_column);
            ll_content = v.findViewById(R.id.ll_content);

        }
    }


}
