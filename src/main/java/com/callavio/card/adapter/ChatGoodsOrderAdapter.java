/*
 * RecyclerView adapter that shows goods in chat as view-bound rows with a thumbnail, a title that
 * gets a country flag for non-CN sources, the lowest price, a price-count line and a countdown.
 * Countdown timers are stored in a SparseArray keyed by the hash of each row's time view, so
 * rebinding a recycled holder cancels its previous timer before a new one starts. The send button
 * reports the item through OnItemSelectListener, a row click reports the position through
 * OnItemClickListener, and cancelAllTimers stops every stored timer.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.PagedMarketItem;
import com.callavio.card.R;
import com.callavio.card.goods.CenterAlignImageSpan;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.user.collection.CollectionListEvent;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.CountryUtils;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatGoodsOrderItemBinding;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ChatGoodsOrderAdapter extends RecyclerView.Adapter<ChatGoodsOrderAdapter.AitContactHolder>{
    private Context context;
    private List<PagedMarketItem> listData;
    private OnItemSelectListener listener;
    private OnItemClickListener mClickListener;
    /**
     * Key is the hashCode of a holder's time TextView, which stays the same for that holder across
     * rebinds, so at most one live entry exists per holder.
     */
    private SparseArray<CountDownTimer> timeList=new SparseArray<>();

    public ChatGoodsOrderAdapter(Context context, List<PagedMarketItem> listData){
        this.context=context;
        this.listData=listData;
    }

    public void setOnItemSelectListener(OnItemSelectListener l) {
        this.listener = l;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mClickListener = l;
    }

    @Override
    public AitContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatGoodsOrderItemBinding inflate = ChatGoodsOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AitContactHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final AitContactHolder holder, final int position) {
        final PagedMarketItem item = listData.get(position);
        final String titImg = listData.get(position).getTitImg();
        if (Util.getUrl(titImg, "aliyuncs")) {
            Util.transUrl(titImg);
        } else {
            Util.tencentUrl(titImg);
        }
        CharSequence title;
        // CN items show the plain title; every other source gets a flag drawable from
        // CountryUtils.
        if (listData.get(position).getSellSource().equals("CN")) {
            title=listData.get(position).getTitle();
        } else {
            Drawable drawable = CountryUtils.getDataCountry(context,item.getSellSource());
            // An image span draws nothing useful without bounds, so the drawable gets its own
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            String string2 = item.getTitle();
            SpannableString spannableString = new SpannableString(string2);
            // The span covers the whole first copy of the title, so for title "Card" the four
            // characters draw as one flag image, followed by the plain text "Card".
            spannableString.setSpan(imageSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 国旗图标在前，标题在后
            title=TextUtils.concat(spannableString, item.getTitle());
        }

        GlideUtils.loadImageCardDefault(context,titImg, holder.binding.ivThumb);
        holder.binding.tvTitle.setText(title);
        // The formatted price is kept in a final local so the send callback reports the same text
        // shown in the row.
        final String decimal = AmountCalculation.decimal(item.getLowestPrice());
        holder.binding.tvOrderMoney.setText("¥ " +decimal);
        String str = "";
        // ByWay 1 uses the bargain icons and other values the auction icons; the _s variant is
        // chosen when more than one price was given.
        if (item.getByWay() == 1) {
            if ( item.getPriceCount() > 1) {
                holder.binding.ivOrderTypeImg.setImageResource(R.mipmap.icon_yijias_s);
            }else{
                holder.binding.ivOrderTypeImg.setImageResource(R.mipmap.icon_yijias);
            }
            // With bargaining on, the line is count plus text, e.g. count 3 gives "3" followed by
            // the bargain-times string; otherwise a fixed-price string.
            if (item.getBargain()==1){
                str=item.getPriceCount() + context.getString(R.string.activity_my_attention_card_present_yijia);
            }else{
                str=context.getString(R.string.activity_my_attention_card_fixed_price);
            }
        } else {
            if ( item.getPriceCount() > 1) {
                holder.binding.ivOrderTypeImg.setImageResource(R.mipmap.icon_home_jp_s);
            }else{
                holder.binding.ivOrderTypeImg.setImageResource(R.mipmap.icon_home_jp);
            }
            str=item.getPriceCount() + context.getString(R.string.activity_my_attention_card_present_chujia);
        }
        holder.binding.tvOrderFreight.setText(str);
        // The holder may still run a timer from its previous item; cancelling it first stops an
        // old countdown from writing over this row.
        CountDownTimer timer = timeList.get(holder.binding.tvOrderTime.hashCode());
        if (timer != null) {
            timer.cancel();
        }
        final String effectiveDate = item.getEffectiveDate();
        if (!TextUtils.isEmpty(effectiveDate)) {
            // Current time is passed as the reference point for counting down to effectiveDate.
            final long time = System.currentTimeMillis();

            TimeUtils.INSTANCE.setKaTaoCountDownData(context,effectiveDate,time,holder.binding.tvOrderTime,holder.binding.ivGoodsItemTime,new TimeUtils.AddListListener() {
                @Override
                public void onCountDownFinish() {
                    // Posts a CollectionListEvent on the default EventBus when a countdown ends.
                    EventBus.getDefault().post(new CollectionListEvent());
                }

                @Override
                public void startSuccess(CountDownTimer timer) {
                    // The started timer replaces any previous entry under this view's key, so the
                    // next rebind can cancel it.
                    timeList.put(holder.binding.tvOrderTime.hashCode(),timer);
                }
            });
        } else {
            // An empty date shows a fixed error text and starts no timer.
            holder.binding.tvOrderTime.setText("时间错误");
        }
        holder.binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time, and the title sent is the
                    // goods' own title, without the flag.
                    listener.onSelect(position, item.getTitle(), titImg, decimal);
                }
            }
        });
        holder.binding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (mClickListener != null) {
                        // Reports the position captured at bind time, like the send button.
                        mClickListener.onClick(position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list counts as no rows, so onBindViewHolder is not reached with a null list.
        return listData!=null?listData.size():0;
    }
    public class AitContactHolder extends RecyclerView.ViewHolder {
        ChatGoodsOrderItemBinding binding;
        public AitContactHolder(ChatGoodsOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemSelectListener {
        void onSelect(int position,String title, String img,String price);
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Only a rebind of the same view cancels a timer otherwise, so timers for rows no longer shown
     * keep running until this is called; entries stay in the array after cancelling.
     */
    public void cancelAllTimers() {
        if(timeList==null){
            return;
        }
        int size = timeList.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timeList.get(timeList.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
