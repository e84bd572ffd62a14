/*
 * Fills the single-card summary inside the bargain_list view of the given Activity from one
 * CardInfoBean. It loads the image and title first. Status then picks the time text and the sold
 * or expired styling. ByWay and Bargain set the price label and the bargain views, but they leave
 * the price alone for statuses -2 and -1. Address and publisher are filled last. The two
 * effective-time colours are read once in the constructor and passed to
 * Util.setEffectiveTextColor. A null bean leaves every view as it was.
 */
package com.callavio.card.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;

/*******************************************************************************
 *
 * 显示单张卡片信息
 * 
 */
public class ShowSingleCard {
	private LoadImage loadImage;
	private Context context;
	/**
	 * Resolved once from resources so each setTextView call reuses the same pair of colours.
	 */
	int effectiveTimeColorAboveOneHours;// 有效时间大于1小时字体颜色
	int effectiveTimeColorBelowOneHours;// 有效时间小于1小时字体颜色

	public ShowSingleCard(LoadImage loadImage, Context context) {
		this.loadImage = loadImage;
		this.context = context;
		effectiveTimeColorAboveOneHours = context.getResources().getColor(
				R.color.text_effective_time_text_color);
		effectiveTimeColorBelowOneHours = context.getResources().getColor(
				R.color.card_finish_text_color);
	}

	public void setTextView(Activity activity, CardInfoBean cardInfo) {
		try {
			// 上集布局控件
			View parent = activity.findViewById(R.id.bargain_list);
			ImageView image = (ImageView) parent
					.findViewById(R.id.image_market_detail);
			TextView cardName = (TextView) parent.findViewById(R.id.text_title);
			TextView Money = (TextView) parent.findViewById(R.id.text_money);
			TextView money_value = (TextView) parent
					.findViewById(R.id.text_money_value);
			ImageView isBargain = (ImageView) parent
					.findViewById(R.id.image_is_bargain);
			TextView effectiveTime = (TextView) parent
					.findViewById(R.id.text_effective_time);
			TextView pulisher = (TextView) parent
					.findViewById(R.id.text_pulisher_and_address);
			// 下集布局控件
			TextView bargain_count = (TextView) parent
					.findViewById(R.id.bargain_count);
			TextView postMoney = (TextView) parent
					.findViewById(R.id.text_post_money);
			Button bargainImage = (Button) parent
					.findViewById(R.id.image_bargain_on_pic);
			TextView countNum = (TextView) parent
					.findViewById(R.id.text_count_num);
			TextView address = (TextView) parent
					.findViewById(R.id.textview_address);
			if (cardInfo != null) {
                loadImage.loadImage3(cardInfo.TitImg, image);
				cardName.setText(cardInfo.Title);
				// With isBuyShowCardDetail set, the price replaces the time text in green at size
				// 19 and the button is hidden. Otherwise the button stays visible and the time
				// view shows the status text.
				if (cardInfo.Status == -2) {// 已售出状态
					if(cardInfo.isBuyShowCardDetail){
						parent.findViewById(R.id.image_bargain_on_pic).setVisibility(View.INVISIBLE);
						effectiveTime.setText("￥"+cardInfo.Price);
						effectiveTime.setTextColor(context.getResources().getColor(R.color.card_compte_a_tract_text_color));
						effectiveTime.setTextSize(19);
					}else{
						parent.findViewById(R.id.image_bargain_on_pic).setVisibility(View.VISIBLE);
						effectiveTime.setText(context.getResources().getString(R.string.strings_filter_card_status_selled));
					}

					// The price views are filled but then hidden along with the publisher, and
					// only countNum is made visible.
					bargainImage.setText(context.getResources().getString(R.string.strings_sold));
					money_value.setText(cardInfo.Price + "");
					Money.setText(Html.fromHtml("<font color='#019748'>￥</font>"));
					money_value.setTextColor(context.getResources().getColor(R.color.card_compte_a_tract_text_color));
					Money.setVisibility(View.INVISIBLE);
					money_value.setVisibility(View.INVISIBLE);
					pulisher.setVisibility(View.INVISIBLE);
					countNum.setVisibility(View.VISIBLE);
				} else if (cardInfo.Status == -1) {
					effectiveTime.setText(context.getResources().getString(
							R.string.strings_time_over));
					Money.setText(Html
							.fromHtml("<font color='#d52f30'>￥</font>"));
					money_value.setText(cardInfo.Price + "");
					money_value.setTextColor(context.getResources().getColor(
							R.color.card_end_task_text_color));
					bargainImage.setVisibility(View.VISIBLE);
					bargainImage.setText(context.getResources().getString(
							R.string.strings_time_over));
				} else {
					// For any status other than -2 and -1, the time text comes from the bean and
					// Util picks its colour from the two cached values.
					effectiveTime.setText(cardInfo.effectiveTime);
					Util.setEffectiveTextColor(cardInfo, effectiveTime,
							effectiveTimeColorAboveOneHours,
							effectiveTimeColorBelowOneHours);
				}
				// The status guard keeps the -2 and -1 styling from being overwritten. For
				// example, ByWay 1, Status 0 and Price 25 give "￥" and "25" in black.
				if (cardInfo.ByWay == 1) {
					if (cardInfo.Status != -2 && cardInfo.Status != -1) {
						Money.setText(Html.fromHtml("<font>￥</font>"));
						money_value.setText(cardInfo.Price + "");
						money_value.setTextColor(Color.BLACK);
					}
					// The bargain count gets its left icon and the postage line gets text such as
					// "label:¥8", yet both stay INVISIBLE, so they keep their space in the layout.
					if (cardInfo.Bargain == 1) {// 可议价
						int countMum = cardInfo.auctionCount;
                        String minverUnit = context.getResources().getString(R.string.strings_bargin_time);
						setDrawLeft(bargain_count, R.drawable.bargain_indictor);
						bargain_count.setVisibility(View.INVISIBLE);
						postMoney.setText(context.getResources().getString(
								R.string.strings_post_fee_text)
								+ ":¥" + cardInfo.PostageMoney);
						postMoney.setVisibility(View.INVISIBLE);
					} else {// 不议价
						postMoney.setVisibility(View.INVISIBLE);
						// GONE here, unlike the INVISIBLE above, so with Bargain not 1 the count
						// view takes no space.
						bargain_count.setVisibility(View.GONE);
					}

				} else {// 一口价
					if (cardInfo.Status != -2 && cardInfo.Status != -1) {
						Money.setText(Html.fromHtml(context.getResources().getString(R.string.strings_current_price)+"：<font>￥</font>"));
						money_value.setText(cardInfo.Price + "");
						money_value.setTextColor(Color.BLACK);
					}
				}
				address.setText(cardInfo.Address);
				// Shows the seller name followed by the integral in brackets, so name "A" with
				// integral 120 gives "A(120)".
				pulisher.setText(cardInfo.SellRealName + "(" + cardInfo.integral + ")");
			}
		} catch (Exception e) {
			Util.showLog(ShowSingleCard.class, "setTextView", e);
		}
	}

	/**
	 * 给起拍价文字前面加个多少次标记
	 * 
	 * @param textView
	 * @param drawable
	 */
	private void setDrawLeft(TextView textView, int drawable) {
		// setCompoundDrawables draws using the drawable's own bounds, so they are set to its
		// minimum size first; without that the icon would have empty bounds.
		try {
			Drawable moneyImge = context.getResources().getDrawable(drawable);
			moneyImge.setBounds(0, 0, moneyImge.getMinimumWidth(),
					moneyImge.getMinimumHeight());
			textView.setCompoundDrawables(moneyImge, null, null, null);
		} catch (Exception e) {
			Util.showLog(ShowSingleCard.class, "setDrawLeft", e);
		}
	}
}
