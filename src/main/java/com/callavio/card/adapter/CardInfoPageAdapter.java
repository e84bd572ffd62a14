/*
 * Builds the rows of an order list: each row shows the counterparty, the order status, an action
 * button, the ordered items and a total price. listType 1 rows show the seller's name and chat
 * account; listType 2 rows show RealName and the buyer's chat account. The constructor casts the
 * Context to both callback interfaces, so clicks go to whatever activity created the adapter.
 * getView inflates a new row on every call, tags the row's bean onto each clickable view, and
 * fills the item lines through setDetailData. It then builds an HTML total in Chinese or English,
 * chosen by the selected language.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.inter.OnCardBtnClickCallback;
import com.callavio.card.inter.OnCardItemClickCallback;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.view.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import zrc.widget.ZrcAbsListView;

public class CardInfoPageAdapter extends BaseAdapter {
    /**
     * The adapter holds this list directly, so changes to it appear in getCount and getView.
     */
    List<CardInfoBean> listCardInfo;
    float sumPrice;
    int complteAtractTextColor;//交易完成和有意交易文字颜色
    int endTaskTextColor;//任务到期文字颜色
    int effectiveTimeColorAboveOneHours;//距离任务到期时间大于1小时
    int effectiveTimeColorBelowOneHours;//距离任务到期时间小于1小时
    int otherSidePriceTextColor;//买家或卖家报价文字颜色
    int bargainColorGreen;//议价中绿色
    int bargainColorRed;//议价中红色
    int bargainColorBlack;//议价中黑色

    private Context context;
    private LoadImage loadImage;

    ZrcAbsListView.LayoutParams param;
    private int convertViewHeight;
    private LayoutInflater inflater;
    private int listType;
    List<CardInfoBean> adapterCardInfos = new ArrayList<CardInfoBean>();
    private CardInfoBean adapterCardInfo = null;
    private boolean isFristLoad = true;
    private String fontHtml;
    private String textHtml;
    private ImageLoad imageLoad;
    /**
     * Formats prices with exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private OnCardBtnClickCallback btnClickCallback;
    private OnCardItemClickCallback onCardItemClickCallback;
    private List<CardInfoBean.Details> detailsList = new ArrayList<>();
    public CardInfoPageAdapter(Context context, int listType, List<CardInfoBean> listCardInfo) {
        super();
        this.listCardInfo = listCardInfo;
        this.context = context;
        loadImage = new LoadImage(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Colors are resolved once here rather than on every getView call.
        complteAtractTextColor = context.getResources().getColor(R.color.card_compte_a_tract_text_color);
        endTaskTextColor = context.getResources().getColor(R.color.card_end_task_text_color);
        effectiveTimeColorAboveOneHours = context.getResources().getColor(R.color.text_effective_time_text_color);
        effectiveTimeColorBelowOneHours = context.getResources().getColor(R.color.card_finish_text_color);
        otherSidePriceTextColor = Color.BLACK;
        bargainColorGreen = context.getResources().getColor(R.color.bargain_color_green);
        bargainColorRed = context.getResources().getColor(R.color.bargain_color_red);
        bargainColorBlack = Color.BLACK;
        this.listType = listType;
        imageLoad = new ImageLoad(context);
        // The Context must implement both OnCardBtnClickCallback and OnCardItemClickCallback;
        // otherwise these casts throw ClassCastException when the adapter is built.
        btnClickCallback = (OnCardBtnClickCallback) context;
        onCardItemClickCallback = (OnCardItemClickCallback) context;
    }

    @Override
    public int getCount() {
        return listCardInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listCardInfo.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and a freshly inflated row are made on each call; the convertView argument
        // is not reused. As a result, an INVISIBLE button or added detail views from another row
        // never carry over, and own_ll_detail starts empty.
        final CardListHolder holder = new CardListHolder();
        convertView = inflater.inflate(R.layout.own_to_sell_item_new, null);
        holder.ll_all_layout = (LinearLayout) convertView.findViewById(R.id.relative_card_info);
        holder.iv_head = (CircleImageView) convertView.findViewById(R.id.image_head);
        holder.textName = (TextView) convertView.findViewById(R.id.text_name);
        holder.textStatusMsg = (TextView) convertView.findViewById(R.id.text_order_status_msg);
        holder.tv_is_guarantee = (TextView) convertView.findViewById(R.id.img_rl_in_totalfee_guarantee);
        holder.tv_is_guarantee_not = (TextView) convertView.findViewById(R.id.img_rl_in_totalfee_guarantee_not);
        holder.tv_total = (TextView) convertView.findViewById(R.id.text_total);
        holder.own_ll_detail = (LinearLayout) convertView.findViewById(R.id.own_ll_detail);
        holder.own_btn1 = (Button) convertView.findViewById(R.id.card_btn1);
        holder.own_btn2 = (Button) convertView.findViewById(R.id.card_btn2);
        holder.own_btn3 = (Button) convertView.findViewById(R.id.card_btn3);

        // The shared adapterCardInfo and detailsList fields are overwritten for each row. The
        // click listeners therefore read the CardInfoBean from the view tag and not from these fields.
        adapterCardInfo = listCardInfo.get(position);
        // A null entry returns the inflated row with no data bound and no listeners set.
        if (adapterCardInfo != null) {
             // The detail string of the order is parsed into item entries; the same list feeds the
             // item rows and the product count below.
             detailsList = Util.getCardInfoDetail(adapterCardInfo.detail);
            holder.own_btn1.setTag(R.id.card_info, adapterCardInfo);
            holder.own_btn2.setTag(R.id.card_info, adapterCardInfo);
            holder.own_btn3.setTag(R.id.card_info, adapterCardInfo);
            holder.ll_all_layout.setTag(R.id.card_info, adapterCardInfo);

            imageLoad.loadImage(holder.iv_head, adapterCardInfo.HeadPortrait);
            // For listType 1, button 1's label follows OrderStatus. Status 1 shows a pay label, or
            // a confirm-pay label when IsGuarantee is 2. Status 2 hides the button, 3 shows
            // confirm and 4 shows evaluate. Any other status keeps the layout's default label.
            if (listType == 1) {
                 holder.textName.setText(adapterCardInfo.SellRealName + ">");
                // Status 6 replaces the server's status message with a fixed deal-closed string.
                if (adapterCardInfo.OrderStatus==6)//交易完成了
                {
                    holder.textStatusMsg.setText(context.getResources().getString(R.string.own_buy_card_close_the_deal));
                }
                else
                {
                    holder.textStatusMsg.setText(adapterCardInfo.StatusMsg);
                }
                holder.textStatusMsg.setTextColor(Color.rgb(255, 168, 36));
                if (adapterCardInfo.OrderStatus == 1) {
                    if (adapterCardInfo.IsGuarantee == 2) {
                         holder.own_btn1
                                .setText(context
                                        .getResources()
                                        .getString(
                                                R.string.own_buy_card_confirm_play));
                    } else {
                         holder.own_btn1.setText(context.getResources()
                                .getString(R.string.own_buy_card_play));
                    }
                } else if (adapterCardInfo.OrderStatus == 2) {
                    holder.own_btn1.setVisibility(View.INVISIBLE);
                } else if (adapterCardInfo.OrderStatus == 3) {
                     holder.own_btn1.setText(context.getResources()
                            .getString(R.string.own_buy_card_confirm));
                } else if (adapterCardInfo.OrderStatus == 4) {
                     holder.own_btn1
                            .setText(context
                                    .getResources()
                                    .getString(
                                            R.string.own_buy_card_evaluate1));
                }

            } else if (listType == 2) {
                 holder.textName.setText(adapterCardInfo.RealName + ">");
                 holder.textStatusMsg.setText(adapterCardInfo.StatusMsg);
                 holder.textStatusMsg.setTextColor(Color.rgb(255, 168, 36));
                if (adapterCardInfo.OrderStatus == 1) {
                     holder.own_btn1.setText(context
                            .getResources().getString(R.string.strings_own_alert_post_fee));
                } else if (adapterCardInfo.OrderStatus == 2) {
                     holder.own_btn1.setText(context.getResources()
                            .getString(R.string.buy_card_aflter_confirm));
                } else if (adapterCardInfo.OrderStatus == 3) {
                    holder.own_btn1.setVisibility(View.INVISIBLE);
                } else if (adapterCardInfo.OrderStatus == 4) {
                     holder.own_btn1
                            .setText(context
                                    .getResources()
                                    .getString(
                                            R.string.own_buy_card_evaluate1));
                }
            }
            // The dispatch mirrors the labels above, but keys on the tagged bean. Type 1 maps
            // status 1 to OnPay (whatever IsGuarantee is), 3 to OnReceive and 4 to OnEvaluate.
            // Type 2 maps 1 to OnAlertPostFee, 2 to OnSendProduct and 4 to OnEvaluate. Any other
            // status does nothing.
            holder.own_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfoBean cardInfo= (CardInfoBean) view.getTag(R.id.card_info);
                    if (listType == 1) {
                        if (cardInfo.OrderStatus == 1) {
                            btnClickCallback.OnPay(cardInfo);
                        } else if (cardInfo.OrderStatus == 3) {
                            btnClickCallback.OnReceive(cardInfo);
                        } else if (cardInfo.OrderStatus == 4) {
                            btnClickCallback.OnEvaluate(cardInfo);
                        }
                    } else if (listType == 2) {
                        if (cardInfo.OrderStatus == 1) {
                            btnClickCallback.OnAlertPostFee(cardInfo);
                        } else if (cardInfo.OrderStatus == 2) {
                            btnClickCallback.OnSendProduct(cardInfo);
                        } else if (cardInfo.OrderStatus == 4) {
                            btnClickCallback.OnEvaluate(cardInfo);
                        }
                    }
                }
            });
            holder.own_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfoBean cardInfo= (CardInfoBean) view.getTag(R.id.card_info);
                    // Type 1 chats with the seller's account; any other listType uses the buyer's
                    // account.
                    String chatAcctid="";
                    if (listType == 1) {
                        chatAcctid=cardInfo.SellerWyAccId;
                    }
                    else
                    {
                        chatAcctid=cardInfo.BuyerWyAccId;
                    }
                    btnClickCallback.OnLeaveMsg(chatAcctid);
                }
            });
            holder.own_btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfoBean cardInfo= (CardInfoBean) view.getTag(R.id.card_info);
                    btnClickCallback.OnComplain(cardInfo);
                }
            });

                // The items are appended to the freshly inflated container, one child view per
                // detail entry.
                setDetailData(holder.own_ll_detail, detailsList);

            //显示总价
            if (Util.IsOrderGuarantee(adapterCardInfo.IsGuarantee)) {
                 holder.tv_is_guarantee.setVisibility(View.VISIBLE);
                 holder.tv_is_guarantee_not.setVisibility(View.GONE);
            } else {
                 holder.tv_is_guarantee.setVisibility(View.GONE);
                 holder.tv_is_guarantee_not.setVisibility(View.VISIBLE);
            }
            // A nonzero PostageMoney is concatenated as is, without the two-decimal format. It
            // gets the unit string for OrderType 1, or a "￥" prefix otherwise. A zero amount uses
            // the server's PostageMoneyStr text instead.
            String postageStr = "";
            if (adapterCardInfo.PostageMoney != 0) {
                if (adapterCardInfo.OrderType == 1) {
                    postageStr = context.getResources().getString(R.string.strings_own_contain_post_fee) + ":" + adapterCardInfo.PostageMoney + " " + context.getResources().getString(R.string.strings_guanfang_dian);
                } else {
                    postageStr = context.getResources().getString(R.string.strings_own_contain_post_fee) + ": ￥" + adapterCardInfo.PostageMoney;
                }
            } else {
                postageStr = adapterCardInfo.PostageMoneyStr;
            }
            // These locals shadow the fields of the same names, so the fields are not written
            // here. textHtml feeds the Chinese line and fontHtml the English one. The English line
            // always shows PostageMoneyStr, whatever PostageMoney is.
            String textHtml;
            String fontHtml;
            if (adapterCardInfo.OrderType == 1) {
                textHtml = ": <font color='#040404'><big>" + df.format(adapterCardInfo.TotalPrice) + " " + context.getResources().getString(R.string.strings_guanfang_dian) + "</big></font> <font color='#959595'>(" + postageStr + ")</font>";
                fontHtml = "<font color='#040404'><big>" + df.format(adapterCardInfo.TotalPrice) + " " + context.getResources().getString(R.string.strings_guanfang_dian) + "</big></font><br> <font color='#959595'>(includes " + adapterCardInfo.PostageMoneyStr + ")</font>";

            } else {
                // Example for OrderType 2 with TotalPrice 12.5: the English line reads "￥12.50 RMB
                // total" followed by "(includes " and PostageMoneyStr on a new line.
                textHtml = ": <font color='#040404'><big>￥" + df.format(adapterCardInfo.TotalPrice) + "</big></font> <font color='#959595'>(" + postageStr + ")</font>";
                fontHtml = "<font color='#040404'><big>￥" + df.format(adapterCardInfo.TotalPrice) + " RMB total</big></font><br> <font color='#959595'>(includes " + adapterCardInfo.PostageMoneyStr + ")</font>";
            }




            // The count is the number of detail entries, not the summed quantities; two entries
            // with quantity 3 each give 2.
            int totalCountProduct=detailsList.size();
            String fontHtmlCn = context.getResources().getString(R.string.own_buy_card_cont)+" "+totalCountProduct+ context.getResources().getString(R.string.own_buy_card_product)+" "+context.getResources().getString(R.string.own_buy_card_total) + textHtml;
            String curlag=Util.getSelectLagInfo(context);
            // Only a language value of exactly "zh" selects the Chinese line; any other value
            // shows the English one.
            if(curlag.equals("zh"))//中文
            {
                 holder.tv_total.setText(Html.fromHtml(fontHtmlCn));
            }
            else
            {
                holder.tv_total.setText(Html.fromHtml(fontHtml));
            }

            // A tap anywhere on the row hands the tagged bean to the item-click callback.
            holder.ll_all_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.v(getClass(),"onClick---holder.ll_all_layout.setOn:");
                    CardInfoBean cardInfo= (CardInfoBean) view.getTag(R.id.card_info);
                    onCardItemClickCallback.OnCardListItemClick(cardInfo);
                }
            });

        }
        return convertView;
    }

    /**
     * Inflates one child view per detail entry and appends it to the given layout. Each child
     * shows the quantity prefixed with "x ", the two-decimal price and the title. The price
     * carries the unit string for OrderType 1, or a "￥" prefix otherwise. An exception is logged
     * and stops the loop, so rows already appended stay in place.
     */
    private void setDetailData(LinearLayout linearLayout, List<CardInfoBean.Details> detailsList) {
        try {
            for (int i = 0; i < detailsList.size(); i++) {
                CardInfoBean.Details details = detailsList.get(i);
                LayoutInflater inflaterChild;
                inflaterChild = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The child is inflated with a null root, so its layout params are set by addView
                // from the LinearLayout's defaults.
                View viewChild = inflaterChild.inflate(
                        R.layout.own_chird_item, null);
                ImageView iv_picture = (ImageView) viewChild.findViewById(R.id.iv_picture);
                TextView tv_title = (TextView) viewChild.findViewById(R.id.tv_title);
                TextView tv_price = (TextView) viewChild.findViewById(R.id.tv_price);
                TextView tv_column = (TextView) viewChild.findViewById(R.id.tv_column);
                tv_column.setText("x "+details.getQuantitySold());
                if (details.getOrderType() == 1) {
                    tv_price.setText(df.format(details.getPrice())+" "+context.getResources().getString(R.string.strings_guanfang_dian));
                } else {
                    tv_price.setText("￥" + df.format(details.getPrice()));
                }
                tv_title.setText(details.getTitle());
                imageLoad.loadImage(iv_picture,details.getTitImg());
                linearLayout.addView(viewChild);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "setDetailData", e);
        }
    }
    /**
     * Lives only inside one getView call; it is never stored as the row's tag.
     */
    static class   CardListHolder {
        CircleImageView iv_head;//头像
        TextView textName;//卡店名字
        TextView textStatusMsg;//订单状态
        TextView tv_is_guarantee;//是否担保
        TextView tv_is_guarantee_not;//是否担保
        TextView tv_total;//总价
        LinearLayout ll_all_layout;//条目
        LinearLayout own_ll_detail;//订单商品明细
        Button own_btn1;//订单操作按钮1
        Button own_btn2;//订单操作按钮2
        Button own_btn3;//订单操作按钮3
    }
}
