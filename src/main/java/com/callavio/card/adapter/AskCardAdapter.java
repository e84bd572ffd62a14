/*
 * Feeds a ListView of ask-card entries (CardInfoBean). Each row is inflated once, and its holder
 * is cached as the view tag for reuse. getView shows the image, the online/offline label, the
 * prices, the bargain count and the name with its integral. It also stores the row's bean as a tag
 * so a tap can hand that bean to CallBack. Any exception while binding is logged through
 * Util.showLog, and the view is returned as it stands.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.Util;

import java.util.List;

/**
 * 求卡列表框列表
 */
public class AskCardAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ImageLoad imageLoad;//图片加载类
    /**
     * The list is held by reference, so changes made by the caller appear after
     * notifyDataSetChanged. A null list throws in getCount.
     */
    List<CardInfoBean> listCardInfoBean;
    /**
     * This shared field only holds the most recently bound bean. That is why the click handler
     * reads the bean from the view tag instead.
     */
    private CardInfoBean cardInfoBean = null;
    private CallBack callBack;      //更新界面回调函数

    // ViewHodler类 元素列表
    static class CardListHolder {
        LinearLayout llAllLayout;
        ImageView textTitleImage;//卡片logo
        TextView LastOnTime;
        TextView textTitle;
        TextView textMoneyValue;
        TextView tvName;
        TextView textMoneyUSValue;
        TextView textBargainCount;
        TextView tvLeftTime;
        TextView textPostMoney;
        TextView textMoney;
        TextView text_pulisher_and_address;

        TextView tvPayType;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    //通过接口 更新界面
    public interface CallBack {
        void onItemClick(CardInfoBean cardInfoBean);
    }

    /**
     * A single ImageLoad instance is created per adapter and serves every row.
     */
    public AskCardAdapter(Context context, List<CardInfoBean> list) {
        this.context = context;
        this.listCardInfoBean = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoad = new ImageLoad(context);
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

        try {
            CardListHolder cardListHolder;
            // 初始化布局
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_main_item_ask_card, null);
                cardListHolder = new CardListHolder();
                cardListHolder.llAllLayout = (LinearLayout) convertView.findViewById(R.id.ll_ask_card_all_layout);
                cardListHolder.textTitleImage = (ImageView) convertView.findViewById(R.id.main_ask_card_iv);
                cardListHolder.tvPayType = convertView.findViewById(R.id.main_ask_card_tv_sell_type_name);
                cardListHolder.textTitle = (TextView) convertView.findViewById(R.id.main_ask_card_tv_title);
                cardListHolder.textMoneyValue = (TextView) convertView.findViewById(R.id.text_money_value);
                cardListHolder.textMoneyUSValue = (TextView) convertView.findViewById(R.id.text_money_us_value);

                cardListHolder.textBargainCount = (TextView) convertView.findViewById(R.id.bargain_count);
                cardListHolder.tvLeftTime = (TextView) convertView.findViewById(R.id.text_left_time_value);
                cardListHolder.tvName = (TextView) convertView.findViewById(R.id.main_ask_card_tv_name);

                convertView.setTag(cardListHolder);
            } else {
                cardListHolder = (CardListHolder) convertView.getTag();
            }
            // Resetting to the default drawable first stops a reused row from showing the previous
            // card's image while the new one loads.
            cardListHolder.textTitleImage.setImageResource(R.drawable.image_default);
            cardInfoBean = listCardInfoBean.get(position);
            // The bean is stored under the key R.id.card_info on the clickable layout, so each
            // row's listener retrieves its own card.
            cardListHolder.llAllLayout.setTag(R.id.card_info, cardInfoBean);
            // 文本赋值
            if (cardInfoBean != null) {
                imageLoad.loadImage(cardListHolder.textTitleImage, cardInfoBean.TitImg);

                String onLineText = context.getResources().getString(R.string.strings_onLineText);
                String offLineText = context.getResources().getString(R.string.strings_offLineText);
                String texts;
                // Only the value 2 selects the offline label. Every other value, including 0,
                // shows the online label.
                if (cardInfoBean.IsGuarantee == 2)//线下交易
                {
                    texts = offLineText;
                } else//线上区域
                {
                    texts = onLineText;
                }
                cardListHolder.tvPayType.setText(texts);
                cardListHolder.textTitle.setText(cardInfoBean.Title);//卡片资料 标题

                // An empty price leaves the view's existing text untouched, with no else branch to
                // clear it.
                if (!Util.isTextNull(cardInfoBean.Price)) {
                    cardListHolder.textMoneyValue.setText("￥" + cardInfoBean.Price);//人民币
                }
                if (!Util.isTextNull(cardInfoBean.priceUsa)) {
                    cardListHolder.textMoneyUSValue.setText("$" + cardInfoBean.priceUsa);//美金
                }


                // OrderType 1 hides the bargain count, but its text is still set below.
                if (cardInfoBean.OrderType == 1) {
                    cardListHolder.textBargainCount.setVisibility(View.GONE);
                } else {
                    cardListHolder.textBargainCount.setVisibility(View.VISIBLE);
                }
                //砍价次数
                cardListHolder.textBargainCount.setText(cardInfoBean.auctionCount + context.getResources().getString(R.string.strings_bargin_time));

                //剩余时间
                if (!Util.isTextNull(cardInfoBean.effectiveTime)) {
                    cardListHolder.tvLeftTime.setText(cardInfoBean.effectiveTime);
                    if (cardInfoBean.Status == 1) {
                        cardListHolder.tvLeftTime.setTextColor(context.getResources().getColor(R.color.color_ask_card_left_time));
                    } else {
                        cardListHolder.tvLeftTime.setTextColor(context.getResources().getColor(R.color.color_once_again));
                    }
                }
                //求卡不显示剩余时间
                cardListHolder.tvLeftTime.setVisibility(View.GONE);
                // A RealName of "Name" and an integral of 80 display as "Name(80)".
                cardListHolder.tvName.setText(cardInfoBean.RealName + "(" + cardInfoBean.integral + ")");

                // 点击事件
                cardListHolder.llAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CardInfoBean cardInfoBean = (CardInfoBean) v.getTag(R.id.card_info);
                        if (callBack != null) {
                            callBack.onItemClick(cardInfoBean);//通过接口 更新界面
                        }
                    }
                });
            }
        } catch (Exception e) {
            // If inflation itself fails, convertView may still be null when it is returned.
            Util.showLog(AskCardAdapter.class, "getView", e);
        }

        return convertView;
    }
}
