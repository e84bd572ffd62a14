/*
 * Static helpers behind the order screens' action buttons. Each one opens another screen with the
 * order's data packed into Intent extras, shows a confirmation dialog, or sends a request through
 * BaseLoadMode and reacts in the listener callbacks. Network actions return nothing to the caller.
 * Instead they post refresh events on the simple EventBus: order list and detail, sell list, and
 * the TCG and office variants. TCG calls chain two requests, fetching a token first and passing it
 * into the second. Two static fields keep the last shown "more" dialogs, and a formatter turns a
 * millisecond difference into countdown text.
 */
package com.callavio.card.order.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.callavio.card.IntegrationBean;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.kt.bean.ChatTransferDataBean;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.MyInputFilter;
import com.callavio.card.newbie.NewbieSettlementActivity;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.office.OfficeGoodsDetailActivity;
import com.callavio.card.office.OfficeOrderDetailEvent;
import com.callavio.card.office.OfficeOrderListEvent;
import com.callavio.card.office.OfficeOrderListMoreDialog;
import com.callavio.card.order.bean.Detail;
import com.callavio.card.order.bean.NewOrderCardListBean;
import com.callavio.card.order.bean.OrderDetailEvent;
import com.callavio.card.order.bean.OrderListEvent;
import com.callavio.card.order.bean.OrderSellListEvent;
import com.callavio.card.order.check.CheckOrderActivity;
import com.callavio.card.order.dialog.NovicePayTimeOutDialog;
import com.callavio.card.order.dialog.OrderListMoreDialog;
import com.callavio.card.order.list.MergeOrderActivity;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;
import com.callavio.card.order.pay.SettlementActivity;
import com.callavio.card.order.pay.XOfficeSettlementActivity;
import com.callavio.card.order.post.NewModifyPostMoneyActivity;
import com.callavio.card.order.send.DeliveryDetailsActivity;
import com.callavio.card.order.send.NewLogisticsActivity;
import com.callavio.card.protection.RightsProtectionDetailsActivity;
import com.callavio.card.tcg.CommodityBean;
import com.callavio.card.tcg.TcgUserInfoBean;
import com.callavio.card.tcg.order.OrderExpressWebActivity;
import com.callavio.card.tcg.order.TcgOrderDetailBean;
import com.callavio.card.tcg.order.TcgOrderDetailEvent;
import com.callavio.card.tcg.order.TcgOrderListEvent;
import com.callavio.card.tcg.order.TcgOrderListMoreDialog;
import com.callavio.card.transferbin.ConfirmWarehousingActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpRequestOffLine;
import com.callavio.card.util.HttpSetReceive;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.PickCodeDialog;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Has no instance state; every member is static, and callers supply the Context or Activity each
 * action needs for resources, stored preferences and starting screens.
 */
public class OrderButtonUtils {
    /**
     * Holds the most recently shown card-order "more" dialog; showMoreDialog replaces it on each
     * call with a non-empty list, and nothing in this class clears it.
     */
    private static OrderListMoreDialog orderListMoreDialog;
    /**
     * Holds the most recently shown TCG "more" dialog, set the same way by showMoreForTcgDialog
     * and likewise never cleared here.
     */
    private static TcgOrderListMoreDialog tcgOrderListMoreDialog;



    /**
     * 点击查看提货码
     * @param id
     */
    public static void getPickUpCode(Activity context,String id, NewOrderCardListBean itemData) {
        // The current user id is turned into text by concatenating it with an empty string and
        // sent with the order id; the String result is the pickup code, and a failure shows the
        // error text passed to fail as a toast.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getOrdersPickUpCode(
                        (""+Util.getUserIdFromSharedPreferce(context)),
                        id),
                new BaseLoadListener<String>() {
                    @Override
                    public void subDis(Disposable disposable) {
                    }

                    @Override
                    public void fail(String error) {
                        ToastUtils.show(error);
                    }

                    @Override
                    public void success(String result) {
                        //设置提货码对象
                        itemData.setAbholungCode(result);
                        // The code was stored on itemData just above, so the list item keeps it
                        // after this dialog closes and later taps can reuse it.
                        showLookPick(context,result);
                    }
                });
    }


    /**
     * Runs two chained requests. The first fetches a TCG token with fixed app parameters, and only
     * its success callback starts the delivery-code request with result.Token, so the second call
     * never runs without a token. Both fail callbacks are empty, so a failure at either step shows
     * nothing to the user.
     */
    public static void getPickUpCodeForTcg(Activity context,String id, TcgOrderDetailBean itemData) {
        Map<String,Object> paramsa = new MapHelper()
                .param("appid","tcg")
                .param("appkey","YOUR_APP_KEY")
                .build();

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(paramsa), new BaseLoadListener<TcgUserInfoBean>() {
            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void fail(String error) {
            }

            @Override
            public void success(TcgUserInfoBean result) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetDeliveryCode(result.Token,id), new BaseLoadListener<String>() {
                    @Override
                    public void subDis(Disposable disposable) {
                    }

                    @Override
                    public void fail(String error) {
                    }

                    @Override
                    public void success(String result) {
                        // Stores the code on the TCG detail bean with setDeliveryCode before
                        // showing it through the same dialog helper the card-order path uses.
                        itemData.setDeliveryCode(result);
                        showLookPick(context,result);
                    }
                });

            }
        });


    }

    /**
     * 关闭订单
     * @param id
     * @param headTitle
     */
    public static void closeOrder(Context context,String id, String headTitle) {
        // Nothing is sent until the user presses confirm; the negative button only dismisses. The
        // body carries the order id, the current user and the fixed app fields read from HttpUrl.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.prompt));
        builder.setMessage(context.getResources().getString(R.string.order_closer));
        builder.setPositiveButton(context.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JSONObject jsonObject=new JSONObject();
                // The catch covers JSONException from put and a checked
                // UnsupportedEncodingException from one of the Util calls. It only prints the
                // trace, and the request below is still built from whatever keys were put before
                // the throw.
                try {
                    jsonObject.put("memberid",""+Util.getUserIdFromSharedPreferce(context));
                    jsonObject.put("orderId",id);
                    jsonObject.put("token", HttpUrl.TOAKEN);
                    jsonObject.put("appname", "Card");
                    jsonObject.put("operator_id",HttpUrl.USERID);
                    jsonObject.put("device", "AND");
                    jsonObject.put("version", 217);
                    jsonObject.put("mbname", Util.getPhoneModel().toString());
                    jsonObject.put("memberId",Util.getUserIdFromSharedPreferce(context));
                    jsonObject.put("version", 217);
                } catch (JSONException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The JSON object is sent as the raw request body with a UTF-8 JSON media type,
                // not as form fields.
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().OrderClose(body), new BaseLoadListener<String>() {
                    @Override
                    public void subDis(Disposable disposable) {
                    }

                    @Override
                    public void fail(String error) {
                        // A fixed failure text is shown here; the error string from the server is
                        // not displayed.
                        ToastUtils.show("关闭订单失败");
                    }

                    @Override
                    public void success(String result) {
                        // Both the order detail and the sell list are told to reload. The
                        // confirmation dialog is dismissed only in this success callback, so after
                        // a failure it is still on screen for another try or a cancel.
                        EventBus.getDefault().post(new OrderDetailEvent());
                        EventBus.getDefault().post(new OrderSellListEvent());
                        ToastUtils.show("关闭订单成功");
                        dialog.dismiss();
                    }
                });
            }

        });
        // Cancel closes the dialog without any request.
        builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                (di, which) -> di.dismiss());
        builder.create().show();
    }

    /**
     * 重新开启
     * @param oderId
     */
    public static void againOen(Context context,String oderId) {
        // Reopens an order with no confirmation of its own; onOpen is the wrapper that asks first.
        // The id is sent under both orderId and OrderId, and RealName is read from the stored
        // UserInfo.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("memberid",""+Util.getUserIdFromSharedPreferce(context));
            jsonObject.put("orderId",oderId);
            jsonObject.put("OrderId",oderId);
            jsonObject.put("RealName",Util.getUserInfo(context).realName);
            jsonObject.put("token", HttpUrl.TOAKEN);
            jsonObject.put("appname", "Card");
            jsonObject.put("operator_id",HttpUrl.USERID);
            jsonObject.put("device", "AND");
            jsonObject.put("version", 217);
            jsonObject.put("mbname", Util.getPhoneModel().toString());
            jsonObject.put("memberId",Util.getUserIdFromSharedPreferce(context));
            jsonObject.put("version", 217);
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().OpenOrder(body), new BaseLoadListener<String>() {
            @Override
            public void subDis(Disposable disposable) {
            }

            @Override
            public void fail(String error) {
                // Failure shows a fixed message, and no refresh event is posted.
                ToastUtils.show("重新开启订单失败");
            }

            @Override
            public void success(String result) {
                // Success shows no toast; the change only becomes visible through the detail and
                // sell list screens reloading on these events.
                EventBus.getDefault().post(new OrderDetailEvent());
                EventBus.getDefault().post(new OrderSellListEvent());
            }
        });
    }

    /**
     * 跳转聊天界面
     * @param accountId 要聊天用户ID
     */
    public static void onTalkMessage(Context context, String accountId) {
        // Any exception while reading the user or starting the session is logged and swallowed, so
        // a failed start leaves the user on the current screen.
        try {
            Log.i("onTalkMessage","====="+accountId);
            // An empty id shows the no-account toast. A non-empty id equal to the logged-in user's
            // own WyAccId does nothing, so a user never opens a chat with themselves. When no
            // UserInfo is stored, the session starts anyway.
            if (!Util.isTextNull(accountId)) {
                UserInfo userInfo=Util.getUserInfo(context);
                if(userInfo==null||!accountId.equals(userInfo.WyAccId)){
                    SessionHelper.startP2PSession(context, accountId);
                }

            } else {
                ToastManager.showToast(context,
                        context.getResources().getString(R.string.strings_own_null_wyid));
            }
        } catch (Exception e) {
            Log.e("onTalkMessage", "start chat failed", e);
        }
    }
    /**
     * Opens FunChatP2PActivity with an order card attached, marked type "2". It has the same
     * empty-id and self checks as onTalkMessage, but here equals is called on userInfo.WyAccId
     * rather than on accountId.
     */
    public static void onTalkMessageOrderTwo(Context context,String accountId,
                                             Detail itemDetailBean,NewOrderCardListBean bean,String headTitle,
                                             String shoptitle, String desp, String cnUsd_Price,
                                             String cnUsd_PostInfo, String cnUsd_realLowestPriceUnit,
                                             int cnUsd_statusCode, String cnUsd_sellerWyAccId,
                                             double freight) {
        //进入聊天界面  - order
        if (!Util.isTextNull(accountId)) {
            UserInfo userInfo=Util.getUserInfo(context);
            if(userInfo==null||!userInfo.WyAccId.equals(accountId)) {
                Intent intent = new Intent(context, FunChatP2PActivity.class);
                intent.putExtra("chat_account_id", accountId);
                intent.putExtra("order_image", itemDetailBean.getTitImg());
                intent.putExtra("order_code", bean.getCode());
                intent.putExtra("order_id", "" + bean.getID());
                intent.putExtra("order_order_id", "" + itemDetailBean.getOrderID());
                // Status codes 1 to 6 map to the to-pay, paid, shipped, processing, finished and
                // closed strings in that order; any other code sends an empty string.
                intent.putExtra("order_status", bean.getOrderStatus() == 1 ? context.getResources().getString(R.string.katao_chat_order_status_to_paid) :
                        bean.getOrderStatus() == 2 ? context.getResources().getString(R.string.katao_chat_order_status_order_paid) :
                                bean.getOrderStatus() == 3 ? context.getResources().getString(R.string.katao_chat_order_status_shipped) :
                                        bean.getOrderStatus() == 4 ? context.getResources().getString(R.string.katao_chat_order_status_processing) :
                                                bean.getOrderStatus() == 5 ? context.getResources().getString(R.string.katao_chat_order_status_finished) :
                                                        bean.getOrderStatus() == 6 ? context.getResources().getString(R.string.katao_chat_order_status_closed) : "");
                // The item price comes from the detail line, while the total is the whole order's
                // price passed through MyInputFilter.decimal.
                intent.putExtra("order_price", "" + itemDetailBean.getPrice());
                intent.putExtra("order_total_price", MyInputFilter.INSTANCE.decimal("" + bean.getTotalPrice()));
                // BigDecimal.compareTo ignores scale, so 0.0 counts as zero. A non-zero freight is
                // sent as the unit prefix plus the raw double: unit "$" and 12.5 give "$12.5".
                // Otherwise the order's own postage money is formatted by decimalTwo.
                if (BigDecimal.valueOf(freight).compareTo(BigDecimal.ZERO) != 0) {
                    intent.putExtra("order_freight", cnUsd_realLowestPriceUnit + freight);
                } else {
                    intent.putExtra("order_freight", MyInputFilter.decimalTwo(bean.getNewPostageMoney()));
                }
                intent.putExtra("order_type", headTitle);
                // The cn_usd extras and the seller's WyAccId are passed through unchanged from the
                // caller's arguments.
                intent.putExtra("cn_usd_Price", cnUsd_Price);
                intent.putExtra("cn_usd_PostInfo", cnUsd_PostInfo);
                intent.putExtra("cn_usd_realLowestPriceUnit", cnUsd_realLowestPriceUnit);
                intent.putExtra("order_cn_statusCode", cnUsd_statusCode);
                intent.putExtra("order_cn_sellerWyAccId", cnUsd_sellerWyAccId);
                // The shop name is cut before the first ASCII "(", or failing that the first
                // full-width "（". For example, "Card Shop(Tokyo)" gives "Card Shop". The ASCII
                // bracket is checked first even when a full-width one appears earlier in the
                // title.
                if (shoptitle.contains("(")) {
                    intent.putExtra("shop_name", shoptitle.substring(0, shoptitle.indexOf("(")));
                } else if (shoptitle.contains("（")) {
                    intent.putExtra("shop_name", shoptitle.substring(0, shoptitle.indexOf("（")));
                } else {
                    intent.putExtra("shop_name", shoptitle);
                }
                intent.putExtra("type", "2");
                context.startActivity(intent);
            }
        } else {
            ToastManager.showToast(context, context.getResources().getString(R.string.strings_own_null_wyid));
        }
    }
    /**
     * Opens a shop chat of type "3" carrying only the account id and shop name; unlike the other
     * chat helpers it checks neither for an empty id nor for the user's own id.
     */
    public static void onTalkMessageOrderThree(Context context,String accountId,
                                               String shoptitle) {
        //进入聊天界面  - order
        Intent intent=new Intent(context , FunChatP2PActivity.class);
        intent.putExtra("chat_account_id",accountId);
        intent.putExtra("shop_name",shoptitle);
        intent.putExtra("type","3");
        context.startActivity(intent);
    }


    /**
     * Opens the same type "2" order-card chat as onTalkMessageOrderTwo, but all values come from
     * one ChatTransferDataBean, with the same empty-id and self checks.
     */
    public static void onTalkMessageOrderFour(Context context, ChatTransferDataBean chatBean) {
        if (!Util.isTextNull(chatBean.getAccountId())) {
            UserInfo userInfo=Util.getUserInfo(context);
            if(userInfo==null||!userInfo.WyAccId.equals(chatBean.getAccountId())) {
                CommodityBean commodityBean=chatBean.getCommodityBean();
                Intent intent = new Intent(context, FunChatP2PActivity.class);
                intent.putExtra("chat_account_id", chatBean.getAccountId());
                // Image priority: when a TCG body exists, its first commodity URL is used if the
                // list is non-empty, otherwise no image extra is set. Without a TCG body, the CDN
                // image is used, and if that is null, the first image of the BZ body.
                if(commodityBean.getTCGCommodityBody()!=null) {
                    if (commodityBean.getTCGCommodityBody().getCommodityUrls() != null && commodityBean.getTCGCommodityBody().getCommodityUrls().size() > 0) {
                        intent.putExtra("order_image", commodityBean.getTCGCommodityBody().getCommodityUrls().get(0));
                    }
                }else{
                    if(commodityBean.getCdnImgUrl()!=null){
                        intent.putExtra("order_image", commodityBean.getCdnImgUrl());
                    }else {
                        intent.putExtra("order_image", commodityBean.getBzCommodityBody().getImgs().get(0));
                    }
                }
                intent.putExtra("order_code", chatBean.getOrderCode());
                // order_id and order_order_id both carry chatBean.getId(), whereas
                // onTalkMessageOrderTwo fills them from two different beans.
                intent.putExtra("order_id", chatBean.getId());
                intent.putExtra("order_order_id", chatBean.getId());
                // The status text arrives already resolved in the bean, so no code-to-string
                // mapping is done here, unlike onTalkMessageOrderTwo.
                intent.putExtra("order_status", chatBean.getOrderStatusDes());
                intent.putExtra("order_price", "" + commodityBean.getPrice());
                intent.putExtra("order_total_price", chatBean.getTotalMoney());
                intent.putExtra("order_freight", chatBean.getFright());
                intent.putExtra("shop_name", chatBean.getShopName());
                intent.putExtra("order_type", chatBean.getOderType());
                intent.putExtra("type", "2");
                context.startActivity(intent);
            }
        } else {
            ToastManager.showToast(context, context.getResources().getString(R.string.strings_own_null_wyid));
        }
    }

    /**
     * 复制会话item内容
     *
     * @param activity Activity
     * @param text     复制内容
     */
    public static void onCopyMessageItem(Activity activity, String text) {
        ClipboardUtil.clipboardCopyText(activity, text);
    }

    /**
     * 评价
     * @param id
     * @param cardNum
     */
    public static void onEvaluate(Context context,String id,int cardNum) {
        // A card count of exactly 1 passes "1"; any other count, including 0, passes "2".
        Util.evaluateCardSkip(context,id,cardNum==1? "1":"2");
    }

    /**
     * 确认入库
     * @param activity
     * @param cardInfoBean
     */
    public static void onConfirmWarehousing(Activity activity,NewOrderCardListBean cardInfoBean) {
        // Only a null detail list is rejected with a toast before any screen opens.
        if(cardInfoBean.getDetails()==null){
            ToastUtils.show("订单信息为空");
            return;
        }
        Intent intent = new Intent(activity, ConfirmWarehousingActivity.class);
        // The order id comes from the first detail line, while "id" is the list item's own ID, so
        // the warehousing screen receives two different identifiers.
        intent.putExtra("oderId", cardInfoBean.getDetails().get(0).getOrderID());
        intent.putExtra("id", cardInfoBean.getID());
        activity.startActivity(intent);
        Util.ActivitySkip(activity);
    }

    /**
     * 查看物品录入(待买家入库)
     * @param activity
     * @param cardInfoBean
     */
    public static void checkOder(Activity activity,NewOrderCardListBean cardInfoBean) {
        // Same guard and extras as onConfirmWarehousing, but opens CheckOrderActivity to view the
        // entered items.
        if(cardInfoBean.getDetails()==null){
            ToastUtils.show("订单信息为空");
            return;
        }
        Intent intent = new Intent(activity, CheckOrderActivity.class);
        intent.putExtra("oderId",cardInfoBean.getDetails().get(0).getOrderID());
        intent.putExtra("id", cardInfoBean.getID());
        activity.startActivity(intent);
        Util.ActivitySkip(activity);
    }

    /**
     * Asks for confirmation, then confirms receipt of the numeric order id through HttpSetReceive
     * rather than BaseLoadMode.
     */
    public static void onReceive(Context context, int orderId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.prompt));
        builder.setMessage(R.string.are_you_receive_product);
        builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before the request starts, so it gives no progress or
                        // result feedback itself.
                        dialog.dismiss();
                        /** 确认收货 —> 操作 */
                        HttpSetReceive setReceiveInstance = new HttpSetReceive(context);
                        setReceiveInstance.receive(orderId);
                        // The callback posts the order list and detail refresh events without
                        // checking isSuccess, so both screens are asked to reload either way.
                        setReceiveInstance.setLoadDataInstance(new HttpSetReceive.CallBackLoadData() {
                            @Override
                            public void LoadDataSuccess(boolean isSuccess) {
                                /** 刷新订单 */
                                EventBus.getDefault().post(new OrderListEvent());
                                EventBus.getDefault().post(new OrderDetailEvent());
                            }
                        });
                    }
                });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                (di, which) -> di.dismiss());
        builder.create().show();
    }

    /**
     * Same confirmation as onReceive, but the receipt goes to the TCG service: a token is fetched
     * first, then ConfirmReceipt is called with that token plus OrderId and MemberId.
     */
    public static void onReceiveTcgProduct(Context context, String orderId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.prompt));
        builder.setMessage(R.string.are_you_receive_product);
        builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        /** 确认收货 —> 操作 */
                        Map<String,Object> paramsa = new MapHelper()
                                .param("appid","tcg")
                                .param("appkey","YOUR_APP_KEY")
                                .build();

                        com.callavio.card.kt.http.BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(paramsa), new BaseLoadListener<TcgUserInfoBean>() {
                            @Override
                            public void subDis(Disposable disposable) {

                            }

                            // Failures at either the token step or the receipt step are ignored
                            // without a message and post no refresh event.
                            @Override
                            public void fail(String error) {
                            }

                            @Override
                            public void success(TcgUserInfoBean result) {
                                Map<String,Object> paramsaa = new MapHelper()
                                        .param("OrderId",orderId)
                                        .param("MemberId",""+Util.getUserIdFromSharedPreferce(context))
                                        .build();
                                com.callavio.card.kt.http.BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().ConfirmReceipt(result.Token,paramsaa), new BaseLoadListener<String>() {
                                    @Override
                                    public void subDis(Disposable disposable) {

                                    }

                                    @Override
                                    public void fail(String error) {
                                    }

                                    @Override
                                    public void success(String result) {
                                        /** 刷新订单 */
                                        EventBus.getDefault().post(new TcgOrderListEvent());
                                        // Posts the TCG list and detail events, not the card-order
                                        // events that onReceive posts.
                                        EventBus.getDefault().post(new TcgOrderDetailEvent());
                                    }
                                });

                            }
                        });
                    }
                });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                (di, which) -> di.dismiss());
        builder.create().show();
    }


    /**
     * Office receipt skips the token step: OrderId and MemberId go straight to the official
     * service. Success posts the office list and detail events, and failure is silent.
     */
    public static void onReceiveOfficeProduct(Context context, String orderId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.prompt));
        builder.setMessage(R.string.are_you_receive_product);
        builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        /** 确认收货 —> 操作 */
                       Map<String,Object> paramsa = new MapHelper()
                                        .param("OrderId",orderId)
                                        .param("MemberId",""+Util.getUserIdFromSharedPreferce(context))
                                        .build();
                        com.callavio.card.kt.http.BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataOfficial().OfficeConfirmReceipt(paramsa), new BaseLoadListener<String>() {
                                    @Override
                                    public void subDis(Disposable disposable) {

                                    }

                                    @Override
                                    public void fail(String error) {
                                    }

                                    @Override
                                    public void success(String result) {
                                        /** 刷新订单 */
                                        EventBus.getDefault().post(new OfficeOrderListEvent());
                                        EventBus.getDefault().post(new OfficeOrderDetailEvent());
                                    }
                                });

                    }
                });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                (di, which) -> di.dismiss());
        builder.create().show();
    }

    public static void onOpen(Context context, int orderId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.prompt));
        builder.setMessage("是否重新开启该订单");
        builder.setPositiveButton(context.getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The int id becomes text by concatenation, for example 1024 becomes
                        // "1024", and againOen then sends it as both orderId and OrderId.
                        againOen(context, orderId+"");
                    }
                });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                (di, which) -> di.dismiss());
        builder.create().show();
    }

    /** 修改邮费 */
    public static void onChangePostFee(Activity activity, NewOrderCardListBean cardInfoBean){
        // Passes the current postage as text together with the order ID; the new amount is entered
        // and submitted on the opened screen.
        Intent intent = new Intent(activity, NewModifyPostMoneyActivity.class);
        intent.putExtra("post_money", ""+cardInfoBean.getNewPostageMoney());
        intent.putExtra("orderId",""+cardInfoBean.getID());
        activity.startActivity(intent);
        Util.ActivitySkip(activity);
    }

    public static void goMergeOrder(Activity activity, NewOrderCardListBean cardInfoBean) {
        Intent intent = new Intent(activity, MergeOrderActivity.class);
        // Passes the buyer's WyAccId and this order's ID as text; this method does no filtering of
        // its own.
        intent.putExtra("BuyerWyAccId", cardInfoBean.getBuyerWyAccId());
        intent.putExtra("orderId", ""+cardInfoBean.getID());
        activity.startActivity(intent);
        Util.ActivitySkip(activity);
    }

    /**
     * After confirmation, RestoreOrder is called with the order ID as text. Success shows a toast
     * and posts OrderSellListEvent so the sell list reloads; failure shows the server's error text
     * through the utilcode toast.
     */
    public static void goSplitOrder(Context context,NewOrderCardListBean cardInfoBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.about_us_about_hint));
        builder.setMessage(context.getResources().getString(R.string.about_us_about_hintaaaaa));
        builder.setPositiveButton(context.getResources().getString(R.string.register_confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().RestoreOrder(""
                                        + cardInfoBean.getID()),
                                new BaseLoadListener<Integer>() {
                                    @Override
                                    public void subDis(Disposable disposable) {

                                    }

                                    @Override
                                    public void fail(String error) {
                                        com.blankj.utilcode.util.ToastUtils.showShort(error);
                                    }

                                    @Override
                                    public void success(Integer integer) {
                                        ToastUtils.show("拆分订单成功");
                                        //刷新卖出单
                                        EventBus.getDefault().post(new OrderSellListEvent());

                                    }
                                });
                    }
                });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * Sends the same request as goSplitOrder. On success it also opens NewSellOrderListActivity
     * with listType 2, sellCommodityType 1 and the work-off title, then finishes the current
     * activity so Back does not return to it.
     */
    public static void goDeatilSplitOrder(Activity activity, NewOrderCardListBean cardInfoBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.about_us_about_hint));
        builder.setMessage(activity.getResources().getString(R.string.about_us_about_hintaaaaa));
        builder.setPositiveButton(activity.getResources().getString(R.string.register_confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().RestoreOrder(""
                                        + cardInfoBean.getID()),
                                new BaseLoadListener<Integer>() {
                                    @Override
                                    public void subDis(Disposable disposable) {

                                    }

                                    @Override
                                    public void fail(String error) {
                                        com.blankj.utilcode.util.ToastUtils.showShort(error);
                                    }

                                    @Override
                                    public void success(Integer integer) {
                                        ToastUtils.show("拆分订单成功");
                                        //刷新卖出单
                                        EventBus.getDefault().post(new OrderSellListEvent());
                                        Intent intent=new Intent(activity, NewSellOrderListActivity.class);
                                        intent.putExtra("listType",2);
                                        intent.putExtra("headTitle",""+activity.getString(R.string.own_center_work_off));
                                        intent.putExtra("sellCommodityType",1);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                });
                    }
                });
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * 去查询物流
     * @param activity
     * @param cardInfoBean
     */
    public static void onExpress(Activity activity, NewOrderCardListBean cardInfoBean) {
        Intent intent = new Intent(activity, DeliveryDetailsActivity.class);
        // The link is the language-aware delivery base URL followed by "&id=" with the order ID
        // and "&memberId=" with the stored user's id; the leading "&" means the base URL must
        // already carry a query string.
        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(
                activity, HttpUrl.CARD_DELIVERY_DETAILS_HTTP)+"&id="+cardInfoBean.getID()+"&memberId="+
                Util.getUserInfo(activity).id);

        intent.putExtra("title", activity.getResources().getString(R.string.string_express_detail));
        // The order code is sent under both Code and thirdOrderNo, and the whole bean travels as a
        // Serializable in the bundle.
        intent.putExtra("Code", cardInfoBean.getCode());
        intent.putExtra("thirdOrderNo", cardInfoBean.getCode());
        intent.putExtra("OrderID",""+cardInfoBean.getID());
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardInfo", cardInfoBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        Util.ActivitySkip(activity);
    }

    public static void onExpressTcg(Context context,String logisticsType,String HawbNo,String Card,String CompanyCode ) {
        Intent intent = new Intent(context, OrderExpressWebActivity.class);
        // The four values fill the TCG tracking URL template's placeholders in the order given.
        // The cast below requires the caller to pass an Activity, or a ClassCastException is
        // thrown.
        String weburl = String.format(HttpUrl.HTTP_URL_TCG_EXPREE, logisticsType, HawbNo, Card,CompanyCode);
        intent.putExtra("webUrl", weburl);
        context.startActivity(intent);
        Util.ActivitySkip((Activity) context);
    }

    public static void onExpressOffice(Context context,String logisticsType,String HawbNo,String Card,String CompanyCode ) {
        Intent intent = new Intent(context, OrderExpressWebActivity.class);
        // Only logisticsType, Card and CompanyCode fill the office template; it carries the same
        // Activity cast requirement as onExpressTcg.
        String weburl = String.format(HttpUrl.HTTP_URL_Office, logisticsType, Card,CompanyCode);
        intent.putExtra("webUrl", weburl);
        context.startActivity(intent);
        Util.ActivitySkip((Activity) context);
    }

    public static void onComplain(Activity activity, NewOrderCardListBean cardInfoBean) {
        Intent intent = new Intent(activity, RightsProtectionDetailsActivity.class);
        intent.putExtra("oderId", cardInfoBean.getID());
        intent.putExtra("titleImage", cardInfoBean.getTitImg());
        intent.putExtra("code", cardInfoBean.getCode());
        // memberId is set to the other party in the order. If the logged-in id equals the order's
        // receive user id, for example both 7, the buyer's member id is sent; otherwise the
        // receive user id is sent.
        if (cardInfoBean.getReceiveUserID() == Util.getUserIdFromSharedPreferce(activity)) {
            intent.putExtra("memberId", cardInfoBean.getBuyMemberID());
        } else {
            intent.putExtra("memberId", cardInfoBean.getReceiveUserID());
        }
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
        activity.startActivity(intent);
        Util.ActivitySkip(activity);
    }

    /**
     * 发货
     * @param activity
     */
    public static void onSendProduct(Activity activity,int orderId,String Address,String City,String Nation,String Province,String Mobile,String Consignee,String thirdOrderNo,boolean IsCustomAdress,int BusinessType) {
        // Any exception while building or starting the logistics screen is caught and ignored, so
        // nothing opens and no message appears.
        try {
            Intent intent = new Intent(activity, NewLogisticsActivity.class);
            intent.putExtra("oderId", "" + orderId);
            intent.putExtra("from", "填写快递单号");
            intent.putExtra("Address",Address);
            intent.putExtra("City",City);
            intent.putExtra("Nation",Nation);
            intent.putExtra("Province",Province);
            intent.putExtra("Mobile",Mobile);
            intent.putExtra("Consignee",Consignee);
            intent.putExtra("thirdOrderNo",thirdOrderNo);
            intent.putExtra("IsCustomAdress", IsCustomAdress);
            // BusinessType is converted to text before being put, while IsCustomAdress stays a
            // boolean extra.
            intent.putExtra("BusinessType", ""+BusinessType);
            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
            activity.startActivity(intent);
            Util.ActivitySkip(activity);
        }catch (Exception e){

        }
    }

    /**
     * 去支付
     * @param activity
     * @param cardInfoBean
     * @param formWhere
     */
    public static void onPay(Activity activity,NewOrderCardListBean cardInfoBean,String formWhere){
        // Guarantee type 2 follows the offline-payment path: after confirmation,
        // HttpRequestOffLine is called with the order ID and 1, and its success callback reloads
        // the order list. Every other value goes to a settlement screen.
        if (cardInfoBean.getIsGuarantee() == 2) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.strings_buy_success_pay_offline));
            builder.setMessage("");
            builder.setPositiveButton(activity.getResources().getString(R.string.confirm),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            HttpRequestOffLine mHttpRequest = new HttpRequestOffLine(activity);
                            mHttpRequest.httpRequest(cardInfoBean.getID(),1);
                            mHttpRequest.setCallBack(new HttpRequestOffLine.loadDataCallBack() {
                                @Override
                                public void loadDataSuccess(boolean isSuccess) {
                                    EventBus.getDefault().post(new OrderListEvent());
                                }
                            });
                        }
                    });
            builder.setNegativeButton(activity.getResources().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }else {
            // Builds one IntegrationBean per detail line from the quantity sold, image, title and
            // lowest price as text, with 0, an empty string and null in the remaining slots.
            ArrayList<IntegrationBean> integrationBeanList = new ArrayList<>();
            for (int i=0;i< cardInfoBean.getDetails().size();i++){
                Detail detailBean = cardInfoBean.getDetails().get(i);
                integrationBeanList.add(new IntegrationBean(0, detailBean.getQuantitySold(), detailBean.getTitImg(),
                        detailBean.getTitle(), "", ""+detailBean.getRealLowestPrice(), null));
            }

            // Order type 3 opens NewbieSettlementActivity, type 1 opens XOfficeSettlementActivity,
            // and any other type opens SettlementActivity.
            if (cardInfoBean.getOrderType() == 3){
                Intent intent=new Intent(activity, NewbieSettlementActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopInfo",integrationBeanList);
                intent.putExtra("productId",""+ cardInfoBean.getID());
                intent.putExtra("oderId",""+ cardInfoBean.getID());
                // sellUserID carries getSellerIntegral in the type 3 and type 1 branches, but
                // getSellerWyAccId in the default branch.
                intent.putExtra("sellUserID",""+ cardInfoBean.getSellerIntegral());
                intent.putExtra("id",""+ cardInfoBean.getID());
                intent.putExtra("form",cardInfoBean.getOrderType());
                intent.putExtra("formWhere",formWhere);
                intent.putExtra("memberSource",cardInfoBean.getSellMemberSource());
                intent.putExtras(bundle);
                activity.startActivity(intent);
                Util.ActivitySkip(activity);
            } else if (cardInfoBean.getOrderType() == 1) {
                Intent intent=new Intent(activity, XOfficeSettlementActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopInfo",integrationBeanList);
                intent.putExtra("productId",""+ cardInfoBean.getID());
                intent.putExtra("oderId",""+ cardInfoBean.getID());
                intent.putExtra("sellUserID",""+ cardInfoBean.getSellerIntegral());
                intent.putExtra("id",""+ cardInfoBean.getID());
                intent.putExtra("form",cardInfoBean.getOrderType());
                intent.putExtra("formWhere",formWhere);
                intent.putExtra("memberSource",cardInfoBean.getSellMemberSource());
                intent.putExtras(bundle);
                activity.startActivity(intent);
                Util.ActivitySkip(activity);
            } else {
                Intent intent=new Intent(activity, SettlementActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopInfo",integrationBeanList);
                intent.putExtra("formWhere",formWhere);
                // In the default branch, form is 4 whenever the seller's member source is not
                // "CN". For example, type 2 from source "US" sends form 4, while type 2 from "CN"
                // sends 2.
                if(!cardInfoBean.getSellMemberSource().equals("CN")){
                    intent.putExtra("form",4);

                }else{
                    intent.putExtra("form",cardInfoBean.getOrderType());
                }
                intent.putExtra("productId",""+ cardInfoBean.getID());
                intent.putExtra("oderId",""+ cardInfoBean.getID());
                intent.putExtra("sellUserID",""+cardInfoBean.getSellerWyAccId());
                intent.putExtra("memberSource",cardInfoBean.getSellMemberSource());
                intent.putExtras(bundle);
                activity.startActivity(intent);
                Util.ActivitySkip(activity);
            }
        }
    }

    /**
     * 查看提货码
     * @param code
     */
    public static void showLookPick(Activity activity,String code) {
        // A new dialog is made on every call and is not kept after this method returns.
        PickCodeDialog pickDialog = new PickCodeDialog(activity);
        pickDialog.show();
        pickDialog.setCode(code, activity);
    }

    /**
     * 显示更多弹窗
     */
    public static void showMoreDialog(AppCompatActivity activity, List<String> jsonArray, NewOrderCardListBean cardInfoBean){
        // An empty action list shows nothing and leaves the stored dialog field unchanged.
        if (jsonArray.size()>0){
            orderListMoreDialog = new OrderListMoreDialog().getInstance(jsonArray,cardInfoBean);
            orderListMoreDialog.show(activity.getSupportFragmentManager(),"orderListMoreDialog");
        }
    }

    /**
     * 显示更多弹窗
     */
    public static void showMoreForTcgDialog(Activity activity,List<String> jsonArray, TcgOrderDetailBean cardInfoBean,String OutsideOrderId,String TcgURL,String CompanyCode,String DeliveryNumber){
        if (jsonArray.size()>0){
            tcgOrderListMoreDialog = new TcgOrderListMoreDialog().getInstance(jsonArray,cardInfoBean,OutsideOrderId,TcgURL,CompanyCode,DeliveryNumber);
            // The Activity is cast to AppCompatActivity to reach its support FragmentManager, so
            // callers must pass an AppCompatActivity.
            tcgOrderListMoreDialog.show((((AppCompatActivity) activity)).getSupportFragmentManager(),"orderListMoreDialog");
        }
    }

    /**
     * 显示更多弹窗
     */
    public static void showMoreForOfficeDialog(Activity activity, List<String> jsonArray, TcgOrderDetailBean cardInfoBean, String OutsideOrderId, String TcgURL, String CompanyCode, String DeliveryNumber){
        if (jsonArray.size()>0){
            // Kept in a local variable rather than a field, and shown under the same
            // "orderListMoreDialog" tag as the other two more-dialogs.
            OfficeOrderListMoreDialog officeOrderListMoreDialog = new OfficeOrderListMoreDialog().getInstance(jsonArray,cardInfoBean,OutsideOrderId,TcgURL,CompanyCode,DeliveryNumber);
            officeOrderListMoreDialog.show((((AppCompatActivity) activity)).getSupportFragmentManager(),"orderListMoreDialog");
        }
    }

    /*
        新手交易  支付超时弹窗
     */
    public static void showPayTimeOut(AppCompatActivity activity, int orderId){
        NovicePayTimeOutDialog dialog = new NovicePayTimeOutDialog().getInstance(orderId);
        // The dialog receives only the order id and is shown under the "noviceQuestsDialog" tag.
        dialog.show(activity.getSupportFragmentManager(),"noviceQuestsDialog");
    }

    /**
     * Formats a millisecond difference as countdown text, keeping at most two units. The output is
     * days and hours when there is at least a day, hours and minutes when there is at least an
     * hour, and minutes and seconds otherwise. Numbers use %2d, so single digits get a leading
     * space.
     */
    public static String getTimeDiffString(long diff) {
        StringBuilder sb = new StringBuilder();
        // 3600 * 24 * 1000 is 86,400,000 ms per day, which fits in int arithmetic; the remainder
        // carries the sub-day part forward.
        long day = diff / (3600 * 24 * 1000);
        diff = diff % (3600 * 24 * 1000);
        if (day > 0) {
            // For example, 90,061,000 ms gives day 1 and appends " 1d ".
            sb.append(String.format("%2d", day));
            sb.append("d ");
        }
        long hour = diff / (3600 *1000);
        diff = diff % (3600 *1000);
        if (hour > 0) {
            sb.append(String.format("%2d", hour));
            sb.append("h ");
        }
        // Minutes are added only when there are no whole days but at least one hour: 5,400,000 ms
        // gives " 1h 30m ".
        if (day<=0&&hour>0){
            //不足一天，补充分钟
            long min = diff / (60 * 1000);
            if (min >= 0) {
                sb.append(String.format("%2d", min));
                sb.append("m ");
            }
        }else if (sb.toString().isEmpty()){
            //不足一小时
            long min = diff / (60 * 1000);
            // Reached only when neither days nor hours were appended: 125,000 ms gives min 2 and
            // sec 5,000, so the text is " 2m  5s"; 0 gives " 0m  0s".
            long sec = diff % (60 * 1000);
            if (min >= 0) {
                sb.append(String.format("%2d", min));
                sb.append("m ");
            }
            long s = sec / 1000;
            if (s >= 0) {
                sb.append(String.format("%2d", s));
                sb.append("s");
            }
        }


        // With at least one day, seconds and minutes are dropped: 90,061,000 ms returns " 1d  1h
        // ", and 86,460,000 ms returns just " 1d ".
        return sb.toString();
    }
    /**
     * 打开官方商品详情
     * @param activity
     * @param productId
     */
    public static void startOfficialGoodsDetail(Activity activity,String productId){
        // 打开详情
        Intent intent = new Intent(activity, OfficeGoodsDetailActivity.class);
        intent.putExtra("productId",productId);
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
        // The result comes back to this activity's onActivityResult under request code 3, so
        // callers must handle that code to react to the detail screen.
        activity.startActivityForResult(intent,  3);
        Util.ActivitySkip(activity);
    }
}
