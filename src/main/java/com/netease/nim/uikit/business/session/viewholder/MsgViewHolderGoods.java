/*
 * Renders a goods card chat message and opens the product when the card is tapped.
 * inflateContentView has to run first, since bindContentView and convert read the views it stores.
 * bindContentView fills the image and title from the message's GoodCardAttachment and clears the
 * price and freight text and hides the close label, so a reused view shows no values from another
 * message. convert runs the base binding and then sets the card's left margin by message
 * direction, while onItemClick hands the card id to the application's navigator.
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
import com.im.commonlib.GoodCardAttachment;
import com.im.commonlib.IActivityNavigator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.common.ui.utils.ToastUtils;
import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * 商品消息体
 */
public class MsgViewHolderGoods extends MsgViewHolderBase {
    LinearLayout cl_click;
    //产品图
    ImageView iv_thumb;
    //产品标题
    TextView tv_goods_title;
    /**
     * 订单内容
     */
    TextView tv_order_close;
    TextView tv_order_money;
    TextView tv_order_freight;

    FrameLayout frameLayout;

    public MsgViewHolderGoods(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        cl_click = (LinearLayout) findViewById(R.id.cl_click);
        iv_thumb = (ImageView)findViewById( R.id.iv_thumb);
        tv_goods_title = (TextView) findViewById(R.id.tv_goods_title);
        tv_order_close = (TextView) findViewById(R.id.tv_order_close);
        tv_order_money = (TextView) findViewById(R.id.tv_order_money);
        tv_order_freight = (TextView) findViewById(R.id.tv_order_freight);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
    }

    @Override
    public void bindContentView() {
        // A null attachment skips binding entirely, leaving whatever the views showed before.
        GoodCardAttachment attachment = (GoodCardAttachment) message.getAttachment();
        if(attachment != null) {
            RequestOptions requestOptions = new RequestOptions();
            // The image loads at its original size, scaled with fitCenter, shows the default
            // placeholder until it arrives, and both source and resized data are cached on disk.
            RequestOptions options = requestOptions.fitCenter()
                    .placeholder(R.drawable.default_avatar_bg_0)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(NimUIKit.getContext())
                    .load(attachment.goodsURL)
                    .apply(options)
                    .into(iv_thumb);
            tv_goods_title.setText(attachment.goodsName);
            tv_order_money.setText("");
            tv_order_freight.setText("");
            tv_order_close.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_custom;
    }

    @Override
    public void onItemClick() {
        GoodCardAttachment attachment = (GoodCardAttachment) message.getAttachment();
        if (attachment != null) {
            String cardId = attachment.cardId;
            // An empty or null card id shows the data error toast instead of navigating.
            if (!TextUtils.isEmpty(cardId)) {
                Intent intent = new Intent();
                intent.putExtra("productId", cardId);
                // The application object must implement IActivityNavigator, or this cast throws;
                // destination code 2 is sent with the card id under the productId extra.
                IActivityNavigator activityNavigator = (IActivityNavigator) NimUIKit.getContext().getApplicationContext();
                activityNavigator.navigateTo(NimUIKit.getContext(), intent, 2);
            } else {
                ToastUtils.INSTANCE.showShortToast(NimUIKit.getContext(), NimUIKit.getContext().getString(R.string.data_error));
            }
        }

    }

    /**
     * Returns the message's raw text content.
     */
    protected String getDisplayText() {
        return message.getContent();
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
            Log.i("MsgViewHolderGoods","error" + e.getMessage());
        }
    }
}
