/*
 * Binds the same CardInfoBean listing rows as SellCardAdapter, but each row is a daimajia
 * SwipeLayout that can reveal a delete button. BaseSwipeAdapter calls generateView to inflate a
 * row and build its CardListHolder once, then calls fillValues to bind an item to it. fillValues
 * also sets click handlers that report positions through the optional CallBack. refresh(type)
 * decides swipeability, but type is read only in generateView. It therefore applies to rows
 * inflated after the change, while rows already built keep their setting.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.List;

import zrc.widget.ZrcAbsListView;

public class SellCardNewAdapter extends BaseSwipeAdapter {

	private Context context;

	private LayoutInflater inflater;
	List<CardInfoBean> listCardInfoBean;
	private CardInfoBean cardInfoBean = null;
	private int store_type = 1;//store_type,1:拍卖，2：特卖，3：一口价
	ZrcAbsListView.LayoutParams param;
    private int type;
	private int convertViewHeight;
	int effectiveTimeColorAboveOneHours;//有效期超过一小时的颜色
	int effectiveTimeColorBelowOneHours;//有效期不足一小时的颜色
	int complteAtractTextColor;//完成拍卖未成交的颜色
	int endTaskTextColor;//完成任务或流拍的颜色
	private ImageLoad imageLoad;
	private String fontHtml;

	public SellCardNewAdapter(Context context, List<CardInfoBean> listCardInfoBean){
		this.context = context;
		this.listCardInfoBean = listCardInfoBean;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		convertViewHeight = context.getResources().getDimensionPixelSize(
				R.dimen.relative_market_detail_item_height);

		// Built once and set on each generated row, fixing every row at convertViewHeight pixels.
		param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.FILL_PARENT, convertViewHeight);

		effectiveTimeColorAboveOneHours = context.getResources().getColor(R.color.text_effective_time_text_color);
		effectiveTimeColorBelowOneHours = context.getResources().getColor(R.color.card_finish_text_color);
		complteAtractTextColor = context.getResources().getColor(R.color.card_compte_a_tract_text_color);
		endTaskTextColor = context.getResources().getColor(R.color.card_end_task_text_color);
		imageLoad = new ImageLoad(context);
	}

	public void setStoreType(int store_type){
		try {
			this.store_type = store_type;
		} catch (Exception e) {
			LogUtil.e(SellCardNewAdapter.this.getClass(), "setListType", e);
		}
	}

    /**
     * Redraws all rows and closes any swiped-open item, so no row stays open after the list
     * changes.
     */
    public void refresh(int type) {
        this.type = type;
        notifyDataSetChanged();
        closeAllItems();
    }

	@Override
	public int getCount() {
		return listCardInfoBean.size();
	}

	/**
	 * Returns CardInfoBean directly, so callers need no cast.
	 */
	@Override
	public CardInfoBean getItem(int position) {
		return listCardInfoBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class CardListHolder {
		TextView text_pulisher_and_address;
		TextView textMoney;
		TextView textMoneyValue;
		TextView textTitle;
		TextView textBargainCount;
		TextView textPostMoney;
		TextView LastOnTime;
		ImageView textTitleImage;
		ImageButton btnDelete;
		View surfaceView;
	}

	/**
	 * The swipe library looks up each row's SwipeLayout by this id, and every row uses the same
	 * one.
	 */
	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.swipe;
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		// The root of sell_detail_item must be a SwipeLayout, or this cast throws.
		SwipeLayout v = (SwipeLayout) inflater.inflate(R.layout.sell_detail_item, null);
		v.setLayoutParams(param);

		CardListHolder holder = new CardListHolder();

		holder.textTitle = v
				.findViewById(R.id.text_market_detail);

		holder.textMoney = v
				.findViewById(R.id.text_money);

		holder.textMoneyValue = v
				.findViewById(R.id.text_money_value);

		holder.text_pulisher_and_address = v
				.findViewById(R.id.text_pulisher_and_address);

		holder.textBargainCount = v
				.findViewById(R.id.bargain_count);

		holder.textTitleImage = v
				.findViewById(R.id.image_market_detail);
		holder.textPostMoney = v.findViewById(R.id.text_post_money);

		holder.LastOnTime = v.findViewById(R.id.text_effective_time);

		// Only the delete button id comes from com.customer.R; the other ids come from this
		// module's R.
		holder.btnDelete = v.findViewById(com.customer.R.id.delete_btn);
		v.setTag(holder);

        // Type 1 uses LayDown mode with the delete button as the view revealed from the right
        // edge; any other type turns swiping off for this row.
        if (type == 1) {
            v.setShowMode(SwipeLayout.ShowMode.LayDown);
            v.addDrag(SwipeLayout.DragEdge.Right, holder.btnDelete);
        } else {
            v.setSwipeEnabled(false);
        }

		// The surface is the part of the row that slides; it is kept for the click handler set in
		// fillValues.
		holder.surfaceView = v.getSurfaceView();


		return v;
	}

	@Override
	public void fillValues(int position, View convertView) {
		// The holder was attached in generateView, so this relies on convertView having come from
		// there.
		CardListHolder holder = (CardListHolder) convertView.getTag();

        // Same bind order as SellCardAdapter.getView, but with no catch here, so an exception
        // while binding reaches the caller.
        holder.textTitleImage.setTag(position);
        holder.textTitleImage.setImageResource(R.drawable.image_default);

        // The current item is kept in a field that every fillValues call overwrites.
        cardInfoBean = listCardInfoBean.get(position);

        if (cardInfoBean != null) {

            //显示剩余时间
            if (store_type == 3) {
                //一口价
                if(!TextUtils.isEmpty(cardInfoBean.effectiveTime)){
                    holder.LastOnTime.setText(cardInfoBean.effectiveTime);
                }else{
                    holder.LastOnTime.setText("");
                }
            }else if(store_type == 2){
                //特卖
                if(!TextUtils.isEmpty(cardInfoBean.LastOnTime)){
                    holder.LastOnTime.setText(cardInfoBean.LastOnTime);
                }else{
                    holder.LastOnTime.setText("");
                }
            }else {
                //拍卖
                holder.LastOnTime.setText("");
            }


            //设置标题
            holder.textTitle.setText(cardInfoBean.Title);
            holder.textTitleImage.setTag(R.id.list_view_image_view_tag_id,cardInfoBean.TitImg);

            // For ByWay 1 the price shows unless Status rules it out. The count shows only when
            // Bargain is 1; for example, auctionCount 3 gives "<font>3</font>" plus the
            // bargain-count string.
            if (cardInfoBean.ByWay == 1) {

                holder.textMoney
                        .setTextColor(Color.BLACK);

                // Statuses -1 and -2 show no price.
                if(cardInfoBean.Status != -2 && cardInfoBean.Status != -1){
                    //竟拍
                    fontHtml = "￥";
                    holder.textMoney.setText(Html.fromHtml(fontHtml));
                    holder.textMoneyValue.setText(cardInfoBean.Price+"");
                    holder.textMoneyValue.setTextColor(Color.BLACK);
                } else {
                    holder.textMoney.setText("");
                    holder.textMoneyValue.setText("");
                }

                //是否是砍价===Bargain = 1
                if (cardInfoBean.Bargain == 1) {

                    holder.textBargainCount.setVisibility(View.VISIBLE);

                    fontHtml = "<font>"
                            + cardInfoBean.auctionCount + "</font>"
                            + context.getResources().getString(R.string.strings_bargin_time);

                    holder.textBargainCount.setText(Html
                            .fromHtml(fontHtml));
                    Util.setDrawLeft(holder.textBargainCount,
                            R.drawable.bargain_indictor,context);
                }else {
                    holder.textBargainCount.setVisibility(View.GONE);
                }

            }

            // The image loads for every non-null item, whatever its ByWay.
            imageLoad.loadImage(holder.textTitleImage,
                    cardInfoBean.TitImg);


            //设置特卖
            if (cardInfoBean.ByWay == 2) {
                // For ByWay 2, store_type 1 always shows the price and hides the count. Other
                // store types let Status decide the price and show the bid count with the auction
                // indicator. Other ByWay values leave these views as the reused row had them.
                holder.textMoney.setTextColor(Color.BLACK);
                if (store_type == 1) {
                    holder.textBargainCount.setVisibility(View.GONE);
                    holder.textMoneyValue
                            .setTextColor(Color.BLACK);

                    holder.textMoney
                            .setText(Html.fromHtml("<font>￥</font>"));
                    holder.textMoneyValue.setText(cardInfoBean.Price);
                } else {
                    //竟价===
                    holder.textBargainCount.setVisibility(View.VISIBLE);

                    if(cardInfoBean.Status != -2 && cardInfoBean.Status != -1){
                        //未完成
                        fontHtml = "￥";
                        holder.textMoney.setText(Html.fromHtml(fontHtml));
                        holder.textMoneyValue.setText(cardInfoBean.Price+"");
                        holder.textMoneyValue.setTextColor(Color.BLACK);
                    } else {
                        holder.textMoney.setText("");
                        holder.textMoneyValue.setText("");
                    }

                    fontHtml = "<font>"
                            + cardInfoBean.auctionCount + "</font>"
                            + context.getResources().getString(R.string.strings_offer_price_time);

                    holder.textBargainCount.setText(Html
                            .fromHtml(fontHtml));
                    Util.setDrawLeft(holder.textBargainCount,
                            R.drawable.auction_indicor,context);
                }
            }

            holder.text_pulisher_and_address
                    .setText(cardInfoBean.Address);
            // A PostageMoney of 12 gives the post-fee string followed by "¥12".
            holder.textPostMoney.setText(context.getResources().getString(R.string.strings_post_fee)+"¥"+cardInfoBean.PostageMoney);
            holder.textPostMoney.setVisibility(View.VISIBLE);
        }

        // The position goes in the view tag and is read at tap time, so a reused row reports the
        // position it was last bound to.
        holder.surfaceView.setTag(position);
        holder.surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open row is closed before the tap is reported.
                closeAllItems();
                if (callBack != null) {
                    callBack.onItemClick((Integer) v.getTag());
                }
            }
        });

        // The delete tap reports the position without closing the open row.
        holder.btnDelete.setTag(position);
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onItemDelete((Integer) v.getTag());
                }
            }
        });
	}


    /**
     * Null until setCallBack is called; until then, taps are ignored.
     */
    private CallBack callBack;

    /**
     * Both methods receive the list position of the tapped row.
     */
    public interface CallBack {
        void onItemClick(int position);
        void onItemDelete(int position);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
