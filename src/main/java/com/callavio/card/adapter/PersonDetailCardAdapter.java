/*
 * Supplies rows of card items to a swipe-menu list and returns itself as its own wrapped adapter.
 * getView inflates a fixed-height row once per view, caches its child views in a CardListHolder
 * tag, and fills it from the item. Status -2 and -1 show the sold and time-over labels, colours
 * and badge, and other statuses show the effective time. ByWay then decides the count line: 1
 * shows a bargain count when Bargain is 1, 2 shows an offer count, and other values hide it. The
 * fields cardInfoBean and fontHtml are rewritten on every getView call and shared across rows.
 * Exceptions are logged rather than thrown.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.List;

import zrc.widget.SwipeMenu;
import zrc.widget.SwipeMenuView;
import zrc.widget.ZrcAbsListView;

public class PersonDetailCardAdapter extends BaseAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds only the item of the latest getView call; it is overwritten for every row.
     */
    private CardInfoBean cardInfoBean = null;
    /**
     * Also shared state. If ByWay is neither 1 nor 2, the count text below is cleared and
     * hidden.
     */
    private String fontHtml;
    /**
     * The constructor keeps the caller's list reference, so getCount and getItem read that same
     * list.
     */
    List<CardInfoBean> listCardInfoBean;
    /**
     * Fixed-height parameters built from the row-height dimension and applied to every newly
     * inflated row.
     */
    ZrcAbsListView.LayoutParams param;
    private int convertViewHeight;
    private ImageLoad imageLoad;
    private int store_type = 1;
    /**
     * Price colour for time-over items, read once in the constructor; the next field is the colour
     * for sold items.
     */
    int endTaskTextColor;
    int complteAtractTextColor;

    public PersonDetailCardAdapter(Context context, List<CardInfoBean> list) {
        this.context = context;
        this.imageLoad = new ImageLoad(context);
        this.listCardInfoBean = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Resources are read once here instead of on every getView call.
        convertViewHeight = context.getResources().getDimensionPixelSize(R.dimen.relative_market_detail_item_height);
        param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);
        complteAtractTextColor = context.getResources().getColor(R.color.card_compte_a_tract_text_color);
        endTaskTextColor = context.getResources().getColor(R.color.card_end_task_text_color);
        param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);

    }

    public void setStoreType(int store_type) {
        try {
            this.store_type = store_type;
        } catch (Exception exception) {
            LogUtil.e(getClass(), "setListType", exception);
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
        // The position itself serves as the id.
        return position;
    }

    /**
     * Returns convertView in whatever state it reached, even when binding throws partway.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardListHolder holder = null;
        try {
            if (convertView == null) {
                // Inflating with a null parent applies no layout parameters from the XML root, so
                // the fixed-height parameters are set just after.
                convertView = inflater.inflate(R.layout.market_detail_item, null);
                //设置标准高度
                convertView.setLayoutParams(param);
                holder = new CardListHolder();
                holder.textTitle = (TextView) convertView.findViewById(R.id.txt_card_list_item_titles);
                holder.textMoney = (TextView) convertView.findViewById(R.id.text_money);
                holder.textMoneyValue = (TextView) convertView.findViewById(R.id.text_money_value);
                holder.textEffectiveTime = (TextView) convertView.findViewById(R.id.text_effective_time);
                holder.text_pulisher_and_address = ((TextView) convertView.findViewById(R.id.text_pulisher_and_address));
                holder.imageViewIsBarGain = convertView.findViewById(R.id.image_is_bargain);
                holder.textTitleImage = (ImageView) convertView.findViewById(R.id.image_market_detail);
                holder.textBargainCount = (TextView) convertView.findViewById(R.id.bargain_count);
                holder.imageViewBargainPic = (Button) convertView.findViewById(R.id.image_bargain_on_pic);
                // The holder is stored as the tag, so a recycled view skips the findViewById
                // calls.
                convertView.setTag(holder);
            } else {
                holder = (CardListHolder) convertView.getTag();
            }
            // A null entry skips all binding, and the view is returned as it was.
            cardInfoBean = listCardInfoBean.get(position);
            if (cardInfoBean != null) {
                // The badge is hidden first and shown again only for Status -2 or -1, so a
                // recycled row does not keep it.
                holder.imageViewBargainPic.setVisibility(View.GONE);
                holder.textTitle.setText(cardInfoBean.Title);
                //显示图片
                GlideUtils.loadImageCardDefault(context, cardInfoBean.TitImg, holder.textTitleImage);
                //显示价格 如果类型为交易已完成
                if (cardInfoBean.Status == -2) {
                    holder.textEffectiveTime.setText(context.getResources().getString(R.string.strings_sold));
                    // Sold items use a green currency sign and the completed colour for the
                    // amount.
                    fontHtml = "<font color='#019748'>￥</font>";
                    holder.textMoney.setText(Html.fromHtml(fontHtml));
                    holder.textMoneyValue.setText(""+cardInfoBean.Price);
                    holder.textMoneyValue.setTextColor(complteAtractTextColor);
                    holder.imageViewBargainPic.setVisibility(View.VISIBLE);
                    holder.imageViewBargainPic.setText(context.getResources().getString(R.string.strings_sold));
                } else if (cardInfoBean.Status == -1) {
                    holder.textEffectiveTime.setText(context.getResources().getString(R.string.strings_time_over));
                    if (cardInfoBean.ByWay == 2) {
                        fontHtml = "<font color='#d52f30'>￥</font>";
                    } else {
                        fontHtml = "<font color='#d52f30'>￥</font>";
                    }
                    holder.textMoneyValue.setText(""+cardInfoBean.Price);
                    holder.textMoney.setText(Html.fromHtml(fontHtml));
                    holder.textMoneyValue.setTextColor(endTaskTextColor);
                    holder.imageViewBargainPic.setVisibility(View.VISIBLE);
                    holder.imageViewBargainPic.setText(context.getResources().getString(R.string.strings_time_over));
                } else {
                    // Other statuses show effectiveTime with a plain currency sign and black
                    // amount.
                    holder.textEffectiveTime.setText(cardInfoBean.effectiveTime);
                    holder.textMoney.setText(Html.fromHtml("<font>￥</font>"));
                    holder.textMoneyValue.setText(""+cardInfoBean.Price);
                    holder.textMoneyValue.setTextColor(Color.parseColor("#000000"));
                }
                //显示次数--
                holder.textBargainCount.setVisibility(View.VISIBLE);
                if (cardInfoBean.ByWay == 1) {
                    // For active items this repeats the plain sign and black amount; sold and
                    // time-over items keep the colours set above.
                    if (cardInfoBean.Status != -2 && cardInfoBean.Status != -1) {
                        fontHtml = "<font>￥</font>";
                        holder.textMoney.setText(Html.fromHtml(fontHtml));
                        holder.textMoneyValue.setText(""+cardInfoBean.Price);
                        holder.textMoneyValue.setTextColor(Color.parseColor("#000000"));
                    }
                    // When Bargain is 1, the line shows auctionCount followed by the bargain-times
                    // label, with the bargain icon on the left. Other values hide the line.
                    if (cardInfoBean.Bargain == 1) {
                        holder.textBargainCount.setVisibility(View.VISIBLE);
                        fontHtml = "<font>" + cardInfoBean.auctionCount + "</font>" + context.getResources().getString(R.string.strings_bargin_time);
                        setDrawLeft(holder.textBargainCount, R.drawable.bargain_indictor);
                    } else {
                        holder.textBargainCount.setVisibility(View.GONE);
                    }

                } else if (cardInfoBean.ByWay == 2) {
                    //加价
                    if (cardInfoBean.Status != -2 && cardInfoBean.Status != -1) {
                        fontHtml = "<font>￥</font>";
                        holder.textMoney.setText(Html.fromHtml(fontHtml));
                        holder.textMoneyValue.setText(""+cardInfoBean.Price);
                        holder.textMoneyValue.setTextColor(Color.parseColor("#000000"));
                    }
                    // ByWay 2 always shows auctionCount followed by the offer-times label, with
                    // the auction icon on the left.
                    fontHtml = "<font>" + cardInfoBean.auctionCount + "</font>" + context.getResources().getString(R.string.strings_offer_price_time);
                    setDrawLeft(holder.textBargainCount, R.drawable.auction_indicor);
                } else {
                    fontHtml = "";
                    holder.textBargainCount.setVisibility(View.GONE);
                }
                // Html.fromHtml renders the font tags in whatever fontHtml holds at this point.
                holder.textBargainCount.setText(Html.fromHtml(fontHtml));
                //显示卖家信息
                holder.text_pulisher_and_address.setText(cardInfoBean.Address + " " + cardInfoBean.RealName);

            }
        } catch (Exception e) {
            // Any exception is logged here and not thrown.
            Util.showLog(PersonDetailCardAdapter.class, "getView", e);
        }
        return convertView;
    }

    /**
     * Filled once per inflated view and reused through the view tag.
     */
    static class CardListHolder {
        TextView textTitle, textMoney, textMoneyValue, textEffectiveTime, textBargainCount, text_pulisher_and_address;
        Button imageViewBargainPic;
        ImageView textTitleImage;
        View imageViewIsBarGain;
    }

    /**
     * Swipe menu clicks are accepted and ignored.
     */
    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {

    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return this;
    }

    /**
     * Bounds must be set because setCompoundDrawables uses them as given; they come from the
     * drawable's minimum width and height. If loading fails, the error is logged and the text view
     * is left unchanged.
     */
    private void setDrawLeft(TextView textView, int drawable) {
        try {
            Drawable drawableLeft = context.getResources().getDrawable(drawable);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            textView.setCompoundDrawables(drawableLeft, null, null, null);
        } catch (Exception exception) {
            Util.showLog(PersonDetailCardAdapter.class, "setDrawLeft", exception);
        }
    }
}
