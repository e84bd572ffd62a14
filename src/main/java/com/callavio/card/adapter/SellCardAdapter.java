/*
 * Renders CardInfoBean listings as fixed-height rows for a ZrcAbsListView. The constructor reads
 * the row height, four colors and an image loader from the context once. getView reuses rows
 * through a CardListHolder tag. It then fills the remaining time according to store_type, the
 * title, and the price and bargain or bid count according to ByWay and Status, followed by the
 * image, address and postage. store_type starts at 1 and changes only via setStoreType, so rows
 * already on screen show a new value only after they are rebound. Any exception during binding is
 * logged, and the row is returned as it stands.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.List;

import zrc.widget.ZrcAbsListView;

public class SellCardAdapter extends BaseAdapter {
	
	private Context context;

	private LayoutInflater inflater;
	List<CardInfoBean> listCardInfoBean;
    private CardInfoBean cardInfoBean = null;
    private int store_type = 1;//store_type,1:拍卖，2：特卖，3：一口价
    /**
     * Fixed-height params built once and given to every newly inflated row, so all rows share the
     * convertViewHeight pixel height.
     */
    ZrcAbsListView.LayoutParams param;
	
	private int convertViewHeight;
	int effectiveTimeColorAboveOneHours;//有效期超过一小时的颜色
	int effectiveTimeColorBelowOneHours;//有效期不足一小时的颜色
	int complteAtractTextColor;//完成拍卖未成交的颜色
	int endTaskTextColor;//完成任务或流拍的颜色
	private ImageLoad imageLoad;
	private String fontHtml;

	public SellCardAdapter(Context context, List<CardInfoBean> listCardInfoBean){
		this.context = context;
		this.listCardInfoBean = listCardInfoBean;
		inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Read in pixels once, since every row uses the same height.
		convertViewHeight = context.getResources().getDimensionPixelSize(
				R.dimen.relative_market_detail_item_height);
		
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
			LogUtil.e(SellCardAdapter.this.getClass(), "setListType", e);
		}
	}
	
	@Override
	public int getCount() {
		return listCardInfoBean.size();
	}

	@Override
	public Object getItem(int position) {
		return listCardInfoBean.get(position);
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		// Everything below runs inside one try, so an exception from one item only affects its own
		// row.
		try {
			
			CardListHolder holder;
			
			if (convertView == null) {
				
				convertView = inflater.inflate(R.layout.market_detail_item, null);
				convertView.setLayoutParams(param);
				holder = new CardListHolder();
				
				holder.textTitle = (TextView) convertView
						.findViewById(R.id.text_market_detail);
				
				holder.textMoney = (TextView) convertView
						.findViewById(R.id.text_money);
				
				holder.textMoneyValue = (TextView) convertView
						.findViewById(R.id.text_money_value);
				
				holder.text_pulisher_and_address = (TextView) convertView
						.findViewById(R.id.text_pulisher_and_address);
				
				holder.textBargainCount = (TextView) convertView
						.findViewById(R.id.bargain_count);
				
				holder.textTitleImage = (ImageView) convertView
						.findViewById(R.id.image_market_detail);
				holder.textPostMoney = (TextView) convertView.findViewById(R.id.text_post_money);
				
				holder.LastOnTime = (TextView) convertView.findViewById(R.id.text_effective_time);
				
				convertView.setTag(holder);
			} else {
				holder = (CardListHolder) convertView.getTag();
			}

			
			// The position tag and the default image are set first, so a reused row drops the
			// previous item's picture before the new load starts.
			holder.textTitleImage.setTag(position);
			holder.textTitleImage.setImageResource(R.drawable.image_default);
			
			// The current item is kept in a field that every getView call overwrites.
			cardInfoBean = listCardInfoBean.get(position);
			
			// A null entry skips all text binding; only the tag and default image set above apply
			// to that row.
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
				
				// For ByWay 1 the price comes from Price unless Status rules it out, and the count
				// shows only when Bargain is 1.
				if (cardInfoBean.ByWay == 1) {
					
					holder.textMoney
					.setTextColor(Color.BLACK);
					
					// Status -1 and -2 skip the price, so the price text is cleared.
					if(cardInfoBean.Status != -2 && cardInfoBean.Status != -1){
						//竟拍
						fontHtml = "￥";
						holder.textMoney.setText(Html.fromHtml(fontHtml));
						holder.textMoneyValue.setText(cardInfoBean.Price+"");					
						holder.textMoneyValue.setTextColor(Color.BLACK);
					}else{
						holder.textMoney.setText("");
						holder.textMoneyValue.setText("");
					}
					
					//是否是砍价===Bargain = 1
					if (cardInfoBean.Bargain == 1) {
						
						holder.textBargainCount.setVisibility(View.VISIBLE);
						
						// With auctionCount 5 this builds "<font>5</font>" followed by the
						// bargain-count string, which Html.fromHtml turns into styled text.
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
					// store types let Status decide the price and show the bid count with the
					// auction indicator. ByWay values other than 1 and 2 leave the price and count
					// views as the reused row had them.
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
						}else{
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
				// A PostageMoney of 8 gives the post-fee string followed by "¥8".
				holder.textPostMoney.setText(context.getResources().getString(R.string.strings_post_fee)+"¥"+cardInfoBean.PostageMoney);
				holder.textPostMoney.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			// On failure the row is still returned, bound up to the step that threw.
			Util.showLog(SellCardAdapter.class, "getView", e);
		}

		return convertView;
	}

	/**
	 * Static, so it holds no reference to the adapter; one instance lives on each row as its tag.
	 */
	static class CardListHolder {
		TextView text_pulisher_and_address;
		TextView textMoney;
		TextView textMoneyValue;
		TextView textTitle;
		TextView textBargainCount;
		TextView textPostMoney;
		TextView LastOnTime;
		ImageView textTitleImage;
	}

}
