/*
 * Grid version of the ask-card list, built from the same CardInfoBean data. Cells are reused
 * through a holder stored as the view tag. It shows the image, the online/offline label, the
 * prices, the remaining time and the bargain count. OrderType 1 hides both the time and the
 * bargain count. Errors are logged and the cell is returned. This adapter registers no click
 * handling of its own.
 */
package com.callavio.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.Util;
import com.callavio.card.view.OvalImageView;

import java.util.List;

public class AskCardGridViewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ImageLoad imageLoad;//图片加载类
    List<CardInfoBean> listCardInfoBean;
    /**
     * This holds whichever bean was bound last, and it is overwritten on every getView call.
     */
    private CardInfoBean cardInfoBean = null;

    // ViewHodler类 元素列表
    static class CardListHolder {
        OvalImageView textTitleImage;//卡片logo
        TextView textTitle;
        TextView textMoneyValue;
        TextView textMoneyUSValue;
        TextView tvBargainCount;
        TextView tvLeftTime;
        TextView tvPayType;
    }

    public AskCardGridViewAdapter(Context context, List<CardInfoBean> list) {
        this.context=context;
        this.listCardInfoBean =list;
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

        try{
            CardListHolder cardListHolder;
            // 初始化布局
            if(convertView==null){
                convertView = inflater.inflate(R.layout.layout_main_item_ask_card_grid_view,null);
                cardListHolder=new CardListHolder();

                cardListHolder.textTitleImage = (OvalImageView) convertView.findViewById(R.id.main_attention_iv);
                cardListHolder.tvPayType=(TextView)convertView.findViewById(R.id.main_attention_tv_sell_type_name);
                cardListHolder.textTitle = (TextView) convertView.findViewById(R.id.main_attention_tv_title);
                cardListHolder.textMoneyValue = (TextView) convertView.findViewById(R.id.main_attention_tv_price);
                cardListHolder.textMoneyUSValue = (TextView) convertView.findViewById(R.id.main_attention_tv_approx);
                cardListHolder.tvLeftTime=(TextView)convertView.findViewById(R.id.main_attention_tv_date);
                cardListHolder.tvBargainCount=(TextView)convertView.findViewById(R.id.bargain_count);
                convertView.setTag(cardListHolder);
            }else{
                cardListHolder=(CardListHolder)convertView.getTag();
            }
            // Resetting the image first means a reused cell does not show the previous card while
            // loading.
            cardListHolder.textTitleImage.setImageResource(R.drawable.image_default);
            cardInfoBean=listCardInfoBean.get(position);
            // 文本赋值
            if(cardInfoBean!=null)
            {
                imageLoad.loadImage(cardListHolder.textTitleImage,cardInfoBean.TitImg);

                String onLineText=context.getResources().getString(R.string.strings_onLineText);
                String offLineText=context.getResources().getString(R.string.strings_offLineText);
                String texts;
                // IsGuarantee 2 shows the offline label, and any other value shows the online
                // label.
                if(cardInfoBean.IsGuarantee==2)//线下交易
                {
                    texts=offLineText;
                }
                else//线上区域
                {
                    texts=onLineText;
                }
                cardListHolder.tvPayType.setText(texts);
                cardListHolder.textTitle.setText(cardInfoBean.Title);//卡片资料

                // Prices are written when present and cleared otherwise, so a reused cell
                // shows no previous card's price.
                if(!Util.isTextNull(cardInfoBean.Price)){
                    cardListHolder.textMoneyValue.setText("￥"+cardInfoBean.Price);//人民币
                } else {
                    cardListHolder.textMoneyValue.setText("");
                }
                if(!Util.isTextNull(cardInfoBean.priceUsa)) {
                    cardListHolder.textMoneyUSValue.setText("$" + cardInfoBean.priceUsa);//美金
                } else {
                    cardListHolder.textMoneyUSValue.setText("");
                }
                // The colour depends on Status only when a time is present: 1 gives the ask-card
                // colour, and anything else gives the once-again colour. When there is no time,
                // the text is cleared but the colour from the last bind stays.
                if(!Util.isTextNull(cardInfoBean.effectiveTime)) {
                    cardListHolder.tvLeftTime.setText(cardInfoBean.effectiveTime);
                    if (cardInfoBean.Status == 1) {
                        cardListHolder.tvLeftTime.setTextColor(context.getResources().getColor(R.color.color_ask_card_left_time));
                    } else {
                        cardListHolder.tvLeftTime.setTextColor(context.getResources().getColor(R.color.color_once_again));
                    }
                } else {
                    cardListHolder.tvLeftTime.setText("");
                }

                // Both branches set visibility, so a reused cell never keeps a hidden state from
                // an earlier card. Outside OrderType 1, the time view is visible even when its
                // text is empty.
                if (cardInfoBean.OrderType == 1) {
                    cardListHolder.tvLeftTime.setVisibility(View.GONE);
                    cardListHolder.tvBargainCount.setVisibility(View.GONE);

                } else {
                    cardListHolder.tvLeftTime.setVisibility(View.VISIBLE);
                    cardListHolder.tvBargainCount.setVisibility(View.VISIBLE);

                }
                // The count is placed directly before the resource text. For example, an
                // auctionCount of 3 becomes "3" followed by strings_bargin_time.
                cardListHolder.tvBargainCount.setText(cardInfoBean.auctionCount + context.getResources().getString(R.string.strings_bargin_time));
            }
        }catch (Exception e)
        {
            Util.showLog(AskCardGridViewAdapter.class,"getView",e);
        }

        return convertView;
    }
}
