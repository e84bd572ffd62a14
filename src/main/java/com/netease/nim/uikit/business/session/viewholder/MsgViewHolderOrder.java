/*
 * Renders an order card chat message and, when tapped, opens the order through the application's
 * navigator. bindContentView accepts any OrderCardBaseAttachment and passes it to setData, which
 * loads the goods image, shows the order code as a bold title, hands the price and status views to
 * ChatOrderStatusUtil and formats the freight line. onItemClick tells the two order attachment
 * kinds apart and sends a different destination code for each. convert runs the base binding and
 * then sets the card's left margin by message direction; inflateContentView must run before all of
 * these, as they use the views it stores.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.im.commonlib.IActivityNavigator;
import com.im.commonlib.OrderCardAttachment;
import com.im.commonlib.OrderCardBaseAttachment;
import com.im.commonlib.OrderTcgCardAttachment;
import com.im.commonlib.utils.ChatOrderStatusUtil;
import com.im.commonlib.widget.CustomTextView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * 订单消息体
 */
public class MsgViewHolderOrder extends MsgViewHolderBase {
    LinearLayout cl_click;
    //产品图
    ImageView iv_thumb;
    //产品标题
    CustomTextView tv_title;

    /**
     * 订单内容
     */
    TextView tv_order_close;

    TextView tv_order_money;
    TextView tv_order_freight;

    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_custom_order;
    }

    @Override
    public void inflateContentView() {
        cl_click = (LinearLayout) findViewById(R.id.cl_click);
        iv_thumb = (ImageView)findViewById( R.id.iv_thumb);
        tv_title = (CustomTextView) findViewById(R.id.tv_title);
        tv_order_close = (TextView) findViewById(R.id.tv_order_close);
        tv_order_money = (TextView) findViewById(R.id.tv_order_money);
        tv_order_freight = (TextView) findViewById(R.id.tv_order_freight);
    }

    @Override
    public void bindContentView() {
        // Attachments of any other type, and a null attachment, fail the instanceof test and leave
        // the views unchanged.
        if(message.getAttachment() instanceof OrderCardBaseAttachment){
            OrderCardBaseAttachment   attachment  =((OrderCardBaseAttachment) message.getAttachment());
            if(attachment==null ){
                return;
            }

            setData(attachment);
        }
    }

    private void setData(OrderCardBaseAttachment attachment) {
        RequestOptions requestOptions = new RequestOptions();
        // The image loads at its original size, scaled with fitCenter, with the default
        // placeholder until it arrives and both source and resized data cached on disk.
        RequestOptions options = requestOptions.fitCenter()
                .placeholder(R.drawable.default_avatar_bg_0)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(NimUIKit.getContext())
                .load(attachment.goodsURL)
                .apply(options)
                .into(iv_thumb);
        // The goods name set here is replaced a few lines below by the order code, so the title
        // ends up showing the order code in 13sp bold dark text.
        tv_title.setText(attachment.getGoodsName());
        /**
         * 1.订单编号展示
         * 2.订单状态展示
         * 3.订单金额展示
         * 4.运费展示格式
         * 5.海淘标识展示
         */
        String orderCode = attachment.orderCode;
        tv_title.setTextSize(  13);
        tv_title.setTextBold();
        tv_title.setTextColor( NimUIKit.getContext().getResources().getColor(R.color.color_333333));
        tv_title.setText(orderCode);
        //金额拼接  展示头
        String priceStr = attachment.priceStr;
        String cn_usd_Price=attachment.cn_usd_Price;
        //订单状态
        String status=attachment.status;
        int statusCode=attachment.statusCode;
        //运费显示
        String postInfo=attachment.postInfo;
        //是否海淘
        boolean  isOverSeas=attachment.isOverSeas;

        // The close label is made visible before chatMoneyShow, which receives it along with the
        // money view, both price strings, the seller price, the status text and code and the
        // sender account to decide what they show.
        tv_order_close.setVisibility(View.VISIBLE);
        ChatOrderStatusUtil.chatMoneyShow(NimUIKit.getContext(), isOverSeas,tv_order_money,tv_order_close,status,priceStr, cn_usd_Price,attachment.sellerOrderPrice,statusCode,  message.getFromAccount());

        // A fee that already contains the arrive-pay text is shown as it is; any other fee, for
        // example 10, is shown after the post fee prefix string, and an empty or null fee clears
        // the line.
        if(!TextUtils.isEmpty(postInfo)){
            if(postInfo.contains(NimUIKit.getContext().getString(R.string.arrive_pay)))
            {
                tv_order_freight.setText(postInfo);
            }else {
                tv_order_freight.setText(NimUIKit.getContext().getString(R.string.strings_post_fee_text9)+postInfo);
            }
        }else {
            tv_order_freight.setText("");
        }
    }






    @Override
    public void onItemClick() {
        // One Intent serves both branches; when the attachment is neither order kind, nothing is
        // launched.
        Intent intent = new Intent();
        if(message.getAttachment() instanceof OrderCardAttachment){
            OrderCardAttachment attachment = (OrderCardAttachment) message.getAttachment();
            if (attachment != null) {
                String cardId = attachment.cardId;
                String orderType= attachment.orderType;
                int type = attachment.type;
                // Both order kinds pass the card id as orderId and the order type string as type;
                // only the destination code differs, 3 here and 4 for the other kind.
                intent.putExtra("orderId", cardId);
                intent.putExtra("type", orderType);
                // The application object must implement IActivityNavigator, or this cast throws.
                IActivityNavigator activityNavigator = (IActivityNavigator) NimUIKit.getContext().getApplicationContext();
                activityNavigator.navigateTo(NimUIKit.getContext(), intent, 3);
            }
        }else if(message.getAttachment() instanceof OrderTcgCardAttachment){
            OrderTcgCardAttachment attachment = (OrderTcgCardAttachment) message.getAttachment();
            if (attachment != null) {
                String cardId = attachment.cardId;
                String orderType= attachment.orderType;
                int type = attachment.type;
                intent.putExtra("orderId", cardId);
                intent.putExtra("type", orderType);
                IActivityNavigator activityNavigator = (IActivityNavigator) NimUIKit.getContext().getApplicationContext();
                activityNavigator.navigateTo(NimUIKit.getContext(), intent, 4);
            }
        }

    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_custom_record_receive_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_custom_record_send_bg;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        super.convert(holder, data, position, isScrolling);
        try {
            // Received cards get a 12dp left margin and sent cards 5dp, converted to pixels for
            // the current screen.
            if (isReceivedMessage()) {
                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) cl_click.getLayoutParams();
                frameParams.leftMargin = SizeUtils.dp2px(12);
            } else {
                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) cl_click.getLayoutParams();
                frameParams.leftMargin =  SizeUtils.dp2px(5);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("MsgViewHolderOrder","error" + e.getMessage());
        }
    }
}
