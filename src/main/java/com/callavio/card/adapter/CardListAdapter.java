/*
 * ListView adapter that fills market card rows from a list of CardInfoBean. The constructor
 * resolves the row height and the status text colors once, and getView reuses recycled rows
 * through a CardListHolder kept in the view tag. Each bind first sets title, image, USD price and
 * postage, then picks price and label styling by Status (-2 sold, -1 expired, otherwise on sale),
 * then fills the count line by ByWay (1 fixed price, 2 auction). The fields cardInfoBean and
 * fontHtml are scratch values overwritten on every getView.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.Util;

import java.util.List;

import zrc.widget.ZrcAbsListView;

/**
 * 市场列表适配器
 */
public class CardListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Scratch field holding the item of the current getView call; it is replaced on each bind.
     */
    private CardInfoBean cardInfoBean = null;
    private List<CardInfoBean> listCardInfoBean;
    private LayoutInflater inflater;
    private int convertViewHeight;// 每个ListView的Convertview 视图高度
    private int dayIndex;
    private int hours;
    private int hoursInteger;
    private String fontHtml;
    /**
     * One shared LayoutParams instance applied to every newly inflated row, giving each the same
     * fixed height.
     */
    ZrcAbsListView.LayoutParams param;
    /**
     * The four color fields are resolved once in the constructor and reused for every row.
     */
    int moneyIndex, endIndex, startIndex, effectiveTimeColorAboveOneHours, effectiveTimeColorBelowOneHours, complteAtractTextColor, endTaskTextColor;
    private ImageLoad imageLoad;

    public CardListAdapter(Context context, List<CardInfoBean> listCardInfoBean) {
        this.listCardInfoBean = listCardInfoBean;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Pixel size from a dimension resource, so the row height follows screen density.
        convertViewHeight = context.getResources().getDimensionPixelSize(R.dimen.relative_market_detail_item_height);// 每个Convertview的高度
        param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);
        effectiveTimeColorAboveOneHours =context.getResources().getColor(R.color.text_effective_time_text_color);
        effectiveTimeColorBelowOneHours = context.getResources().getColor(R.color.card_finish_text_color);
        complteAtractTextColor = context.getResources().getColor(R.color.card_compte_a_tract_text_color);
        endTaskTextColor = context.getResources().getColor(R.color.card_end_task_text_color);
        imageLoad = new ImageLoad(context);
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
        // The id is the position itself, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            CardListHolder holder;
            if (convertView == null) {
                // Inflated without a parent, so the layout's own root layout params are dropped;
                // that is why the fixed params are set right after.
                convertView = inflater.inflate(R.layout.market_detail_item2, null);
                convertView.setLayoutParams(param);// 确保了 每个convertview的高度和我需要的一样
                holder = new CardListHolder();
                holder.textTitle = (TextView) convertView.findViewById(R.id.text_title);
                holder.textMoney = (TextView) convertView.findViewById(R.id.text_money);
                holder.textEffectiveTime = (TextView) convertView.findViewById(R.id.text_effective_time);
                holder.text_pulisher_and_address = (TextView) convertView.findViewById(R.id.text_pulisher_and_address);
                holder.imageViewIsBarGain = convertView.findViewById(R.id.image_is_bargain);
                holder.textTitleImage = (ImageView) convertView.findViewById(R.id.image_market_detail);
                holder.textBargainCount = (TextView) convertView.findViewById(R.id.bargain_count);
                holder.imageViewBargainPic = (Button) convertView.findViewById(R.id.image_bargain_on_pic);
                holder.textMoneyValue = (TextView) convertView.findViewById(R.id.text_money_value);
                holder.textMoneyValueUsa = (TextView) convertView.findViewById(R.id.text_money_value_usa);
                holder.textPostMoney = (TextView) convertView.findViewById(R.id.text_post_money);
                convertView.setTag(holder);
            } else {
                // A recycled row still shows the previous card, so every field below is rewritten
                // on each bind.
                holder = (CardListHolder) convertView.getTag();
            }
            // Position goes in the default tag and the image URL under a separate key, both
            // refreshed because the view may come from another row.
            holder.textTitleImage.setTag(position);
            // A null entry skips all filling, so a recycled row would keep the previous card's
            // content.
            if ((cardInfoBean = listCardInfoBean.get(position)) != null) {
                holder.textTitle.setText(cardInfoBean.Title);
                holder.textTitleImage.setTag(R.id.list_view_image_view_tag_id, cardInfoBean.TitImg);
                // The placeholder is set before loading so a recycled row does not show the
                // previous card's picture while the new one loads.
                holder.textTitleImage.setImageResource(R.drawable.image_default);
                // HTML font markup colors the USD amount; Html.fromHtml turns it into styled text.
                String mFontHtml = context.getString(R.string.strings_about) + "<font color='#378DB3'> <big>$" + cardInfoBean.priceUsa + "</big></font>";
                holder.textMoneyValueUsa.setText(Html.fromHtml(mFontHtml));
                holder.textMoneyValueUsa.setVisibility(View.VISIBLE);
                holder.textPostMoney.setText(context.getString(R.string.strings_post_fee) + cardInfoBean.PostageMoneyStr_MarketList);
                holder.textPostMoney.setVisibility(View.VISIBLE);
                imageLoad.loadImage(holder.textTitleImage, cardInfoBean.TitImg);
                holder.imageViewIsBarGain.setVisibility(View.VISIBLE);
                // Sold rows get the sold label, the price in the sold color and the label button
                // shown.
                if (cardInfoBean.Status == -2) {//成交
                    holder.textEffectiveTime.setText(R.string.strings_sold);
                    fontHtml = "<font color='#019748'>￥</font>";
                    holder.textMoneyValue.setText(Util.getTwoDecimalCount("" + cardInfoBean.Price));
                    holder.textMoney.setText(Html.fromHtml(fontHtml));
                    holder.imageViewBargainPic.setVisibility(View.VISIBLE);
                    holder.imageViewBargainPic.setText(context.getString(R.string.strings_sold));
                    holder.textMoneyValue.setTextColor(complteAtractTextColor);
                } else if (cardInfoBean.Status == -1) {
                    holder.textEffectiveTime.setText(R.string.strings_time_over);
                    // Only the expired branch hides this view; it is shown again before the status
                    // check on every bind.
                    holder.imageViewIsBarGain.setVisibility(View.INVISIBLE);
                    if (cardInfoBean.ByWay == 2) {
                        fontHtml = "<font color='#d52f30'>￥</font>";
                    } else {
                        fontHtml = "<font color='#d52f30'>￥</font>";
                    }
                    holder.textMoneyValue.setTextColor(endTaskTextColor);
                    holder.textMoneyValue.setText(Util.getTwoDecimalCount("" + cardInfoBean.Price));
                    holder.textMoney.setText(Html.fromHtml(fontHtml));
                    holder.imageViewBargainPic.setVisibility(View.VISIBLE);
                    holder.imageViewBargainPic.setText(context.getString(R.string.strings_time_over));
                } else {//售卖中
                    // The text color is first set to the above-one-hour color, then this call
                    // picks the color by remaining time.
                    holder.textEffectiveTime.setTextColor(effectiveTimeColorAboveOneHours);
                    Util.setEffectiveTextColor(cardInfoBean, holder.textEffectiveTime, effectiveTimeColorAboveOneHours, effectiveTimeColorBelowOneHours);
                    holder.textEffectiveTime.setText(cardInfoBean.effectiveTime);
                    holder.imageViewBargainPic.setVisibility(View.GONE);
                    // On-sale rows hide the label button and show the price in black with the
                    // remaining time text.
                    holder.textMoney.setText(Html.fromHtml("￥"));
                    holder.textMoneyValue.setText(Util.getTwoDecimalCount("" + cardInfoBean.Price));
                    holder.textMoneyValue.setTextColor(Color.BLACK);
                }
                // Made visible on every bind; the branches below hide it again where no count
                // applies.
                holder.textBargainCount.setVisibility(View.VISIBLE);
                if (cardInfoBean.ByWay == 1) {//定价
                    // Only on-sale rows reset currency and price here; sold and expired rows keep
                    // the styling set above.
                    if ((cardInfoBean.Status != -2) && (cardInfoBean.Status != -1)) {
                        fontHtml = "￥";
                        holder.textMoney.setText(Html.fromHtml(fontHtml));
                        holder.textMoneyValue.setText(Util.getTwoDecimalCount("" + cardInfoBean.Price));
                        holder.textMoneyValue.setTextColor(Color.BLACK);
                    }
                    if (cardInfoBean.Bargain == 1) {
                        // The count text is built here but set only after the branch; a ByWay
                        // outside 1 and 2 clears and hides it.
                        fontHtml = "<font>" + cardInfoBean.auctionCount + "</font>" + context.getString(R.string.strings_bargin_time);
                        Util.setDrawLeft(holder.textBargainCount, R.drawable.bargain_indictor, context);
                        holder.textBargainCount.setVisibility(View.VISIBLE);

                    } else
                        holder.textBargainCount.setVisibility(View.GONE);

                } else if (cardInfoBean.ByWay == 2) {//拍卖
                    if ((cardInfoBean.Status != -2) && (cardInfoBean.Status != -1)) {
                        fontHtml = "￥";
                        holder.textMoney.setText(Html.fromHtml(fontHtml));
                        holder.textMoneyValue.setText(Util.getTwoDecimalCount("" + cardInfoBean.Price));
                        holder.textMoneyValue.setTextColor(Color.BLACK);
                    }
                    // Auction rows always show the count with the offer-times text; visibility
                    // stays as set before the branch.
                    fontHtml = "<font>" + cardInfoBean.auctionCount + "</font>" + context.getString(R.string.strings_offer_price_time);
                    Util.setDrawLeft(holder.textBargainCount, R.drawable.auction_indicor, context);
                } else {
                    // Empty markup gives empty text, so a recycled row loses its previous count.
                    fontHtml = "";
                    holder.textBargainCount.setVisibility(View.GONE);
                }
                // Applies the count markup from whichever ByWay branch ran.
                holder.textBargainCount.setText(Html.fromHtml(fontHtml));
                // Text is address, a space, real name and integral in brackets, e.g. address "A",
                // name "B", integral 10 gives "A B(10)".
                holder.text_pulisher_and_address.setText(cardInfoBean.getAddress() + " " + cardInfoBean.RealName + "(" + cardInfoBean.integral + ")");
            }
        } catch (Exception e) {
            // Any exception while binding is logged and the row is returned with whatever was
            // filled before the failure.
            Util.showLog(CardListAdapter.class, "getView", e);
        }

        return convertView;
    }

    /**
     * Holds the row's views so findViewById runs only when a row is first inflated.
     */
    static class CardListHolder {
        TextView textTitle;// 待售卖卡标题
        TextView textMoney;// 待售卖金额符
        TextView textEffectiveTime;// 待售卖卡剩余时间
        TextView text_pulisher_and_address;// 发布者姓名+发布地址
        View imageViewIsBarGain;// 是否议价或者议价红包
        ImageView textTitleImage;// 标题图片
        TextView textBargainCount;//小红包数量
        Button imageViewBargainPic;// 议价红色背景图
        TextView textMoneyValue;// 金额值
        TextView textMoneyValueUsa;// 美金
        TextView textPostMoney;// 邮费
    }

}
