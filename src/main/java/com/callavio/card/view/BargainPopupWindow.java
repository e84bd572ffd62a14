/*
 * Shows a bottom-anchored popup that collects a counter-offer price and remark, and, when the
 * card's ByWay is 3, a postage type, a postage fee and proof images, then posts it as a bargain.
 * The host calls setParmar and setPhotoUtil before showUp, and passes image-picker results back
 * through setDatas. On submit, any images are uploaded on a three-thread pool and their returned
 * values are joined with commas into orginBuild. Message 280 on the main-thread handler then sends
 * the bargain request. The server's result code becomes a handler message that closes the popup,
 * shows an error, or opens an identity or deposit prompt.
 */
package com.callavio.card.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.wallet.WalletHomeListBean;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 还价弹窗（出价和求购提交的数据不一样）
 */

public class BargainPopupWindow extends PopupWindow {


    private View mMenuView;

    /**
     * Starts as an empty bean so putListParmas can read sellUserID even if setParmar is never
     * called; setParmar replaces it.
     */
    private CardInfoBean cardInfoBean = new CardInfoBean();


    private EditText et_price;//出价

    private TextView tv_select_post_type;//邮费方式
    private LinearLayout ll_post_fee_layout;
    private EditText et_post_fee;//邮费

    private EditText tv_remark;//备注

    private MyGridView receipt_proof_gridview;

    private PhotoUtil photoUtil;

    private Context context;

    /**
     * Set only by setParmar. It decides which fields are validated, whether the postage section
     * and image grid are shown, and whether images are uploaded before the request.
     */
    private boolean isAskCard = false;//判断是否求购

    /**
     * Comma-joined values returned by the image uploads, sent as the Images parameter. uploadImage
     * resets it at the start of each upload, and it stays empty when no upload has run.
     */
    private StringBuilder orginBuild = new StringBuilder();
    /**
     * A new pool is created for each upload. count holds the successful uploads and is compared
     * with the image total to detect the last one.
     */
    ExecutorService threadPool;
    int count = 0;

    /**
     * Sent as Express_Type. It starts at 3, and any other type picked in the dialog forces the fee
     * to "0" and hides the fee row.
     */
    int postType = 3;//邮费方式


    private CallBack callBack;

    private String productId; // 商品ID
    /**
     * Sent as ReceiveID only when the current user is the card's seller; otherwise the seller's ID
     * is sent.
     */
    private int id = -1;  // 卖家出价时的接收方ID

    private RelativeLayout rl_ask_bargain_post_fee_value;//邮费金额
    private AskPostTypeDialog askPostTypeDialog;

    //判断方式
    public void setParmar(CardInfoBean cardInfoBean) {
        try {


            this.cardInfoBean = cardInfoBean;
            // Only ByWay 3 switches on ask mode. Call this before showUp, because showUp reads
            // isAskCard to set visibility.
            isAskCard = cardInfoBean.ByWay == 3;
        } catch (Exception e) {
            LogUtil.e(getClass(), "setParmar", e);
        }
    }

    /**
     * Returns false after showing a toast for the first empty field it finds. The price is always
     * required, while the postage type and fee are required only in ask mode.
     */
    private boolean isTextRightful() {

        try {
            if (et_price == null || Util.isTextNull(et_price.getText().toString())) {
                ToastManager.showToast(context, context.getResources().getString(R.string.please_input_price));
                return false;
            }

            if (isAskCard) {//求购

                if (tv_select_post_type == null || Util.isTextNull(tv_select_post_type.getText().toString())) {
                    ToastManager.showToast(context, context.getResources().getString(R.string.strings_pl_input_post_type));
                    return false;
                }

                // A postage type other than 3 has already set the fee to "0", so this check passes
                // for those types.
                if (et_post_fee == null || Util.isTextNull(et_post_fee.getText().toString())) {
                    ToastManager.showToast(context, context.getResources().getString(R.string.please_input_post_price));
                    return false;
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "isTextRightful", e);
        }

        return true;
    }

    /**
     * Looks up the views and attaches the listeners once. The same postage-type dialog instance is
     * reused for every click.
     */
    private void initView(View mMenuView) {
        try {
            askPostTypeDialog = new AskPostTypeDialog(context);
            tv_remark = mMenuView.findViewById(R.id.ask_pop_et_remark);//备注
            View mImageView = mMenuView.findViewById(R.id.iv_ask_pop_close);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            View button = mMenuView.findViewById(R.id.btn_commit);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Validation runs before any upload, so a missing field never starts the
                    // thread pool or the progress dialog.
                    if (!isTextRightful()) {
                        return;
                    }
                    if (isAskCard) {//如果是求购还价需要上传图片后再传

                        // photoUtil must have been supplied through setPhotoUtil, because ask mode
                        // reads the selected images from it here.
                        int imageListSize = photoUtil.getList_img_preview().size();

                        if (imageListSize > 0) {//上传图片
                            uploadImage(imageListSize);
                        } else {
                            // No images to upload, so the bargain request starts at once with
                            // orginBuild as it currently stands.
                            handler.sendEmptyMessage(280);
                        }
                    } else {

                        // An offer outside ask mode never uploads images and goes straight to the
                        // request.
                        handler.sendEmptyMessage(280);
                    }
                }
            });


            rl_ask_bargain_post_fee_value = mMenuView.findViewById(R.id.rl_ask_bargain_post_fee_value);
            tv_select_post_type = mMenuView.findViewById(R.id.ask_pop_tv_post_pay_type);
            tv_select_post_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current label is passed in, and the callback is set again on each click,
                    // so each pick updates both the label and postType.
                    askPostTypeDialog.showTipDialog(tv_select_post_type.getText().toString());
                    askPostTypeDialog.setCallBack(new AskPostTypeDialog.CallBack() {
                        @Override
                        public void onItemClick(int type, String value) {
                            tv_select_post_type.setText(value);
                            postType = type;

                            // For example, picking type 1 writes "0" into the fee and hides its
                            // row, so PostageMoney is sent as "0". Picking 3 shows the row again.
                            if (type != 3) {
                                et_post_fee.setText("0");
                                rl_ask_bargain_post_fee_value.setVisibility(View.GONE);
                            } else {
                                rl_ask_bargain_post_fee_value.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });

            // These lookups come after the listeners above are attached. That works because the
            // listeners read these fields only when clicked.
            et_price = mMenuView.findViewById(R.id.ask_pop_et_price_value);
            ll_post_fee_layout = mMenuView.findViewById(R.id.ask_bargain_post_all_layout);//运费
            et_post_fee = mMenuView.findViewById(R.id.ask_pop_et_post_price);
            receipt_proof_gridview = mMenuView.findViewById(R.id.bargain_pop_gridview);


        } catch (Exception e) {
            LogUtil.e(getClass(), "initView", e);
        }
    }


    /**
     * Called on every showUp, so a new setParmar takes effect the next time the popup is shown.
     */
    private void setPostFeeVisible() {
        try {
            ll_post_fee_layout.setVisibility(isAskCard ? View.VISIBLE : View.GONE);
            receipt_proof_gridview.setVisibility(!isAskCard ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            LogUtil.e(getClass(), "setPostFeeVisible", e);
        }
    }

    /**
     * Lets the host attach an adapter to the image grid.
     */
    public MyGridView returnGrid() {
        return receipt_proof_gridview;
    }

    //通过此类去获取图片集合
    public void setPhotoUtil(PhotoUtil photoUtil) {
        try {
            this.photoUtil = photoUtil;
        } catch (Exception e) {
            LogUtil.e(getClass(), "setPhotoUtil", e);
        }
    }

    /**
     * The popup is full width and wraps its content height. It is focusable so its EditTexts can
     * take keyboard input.
     */
    public BargainPopupWindow(Context context, String productId) {
        this.context = context;
        this.productId = productId;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.layout_ask_detail_bargain_pop, null);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        initView(mMenuView);

    }


    public void showUp(View parent) {
        setPostFeeVisible();
        // Anchors the popup at the bottom of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);// 设置layout的位置

    }


    /**
     * Removes the preview image at the given position from photoUtil's list.
     */
    public void onImageDelCallBack(int position) {
        try {
            photoUtil.deletListPreview(position);
        } catch (Exception e) {
            LogUtil.e(getClass(), "onImageDelCallBack()", e);
        }
    }

    //跳转选择图片
    public void photoSelector(Intent intent, int CODE) {
        // Hides the soft keyboard for each input, then starts the picker for a result. The host
        // activity receives the result and should pass it to setDatas. A context that is not an
        // Activity throws, and the exception is caught and logged.
        try {
            if (et_price != null) {
                Util.closeSoftKey(et_price, context);
            }
            if (et_post_fee != null) {
                Util.closeSoftKey(et_post_fee, context);
            }
            if (tv_remark != null) {
                Util.closeSoftKey(tv_remark, context);
            }
            ((Activity) context).startActivityForResult(intent, CODE);
        } catch (Exception e) {
            LogUtil.e(getClass(), "photoSelector()", e);
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDatas(Intent data) {
        try {
            // A null intent, as from a cancelled picker, leaves the image list unchanged.
            if (data != null) {
                photoUtil.setPhotos(data);//添加所选图片
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "setDatas", e);
        }
    }


    /* 线程池多线程上传多个图片
     */
    private void uploadImage(int imageListSize) {
        try {
            // This progress dialog is closed by handler message 280 or 281.
            Util.showDialog(context);

            // shutdown after queuing lets the queued uploads finish while the pool accepts no new
            // tasks. Each call builds its own pool and resets the shared result state.
            threadPool = Executors.newFixedThreadPool(3);
            orginBuild = new StringBuilder();
            count = 0;

            // Every task uses the same upload endpoint.
            String uri = HttpUrl.appendUrl(context, HttpUrl.UPLOAD_PIC_HTTP);

            for (int i = 0; i < imageListSize; i++) {
                String imageUrl = photoUtil.getList_img_preview().get(i);
                // Paths that start with PhotoUtil.local_file_path have their first seven
                // characters dropped before upload.
                if (imageUrl.startsWith(PhotoUtil.local_file_path)) {
                    imageUrl = imageUrl.substring(7, imageUrl.length());
                }
                threadPool.execute(new MyRunnable(uri, imageUrl, imageListSize));
            }
            threadPool.shutdown();

        } catch (Exception e) {
            LogUtil.e(getClass(), "uploadImage", e);
        }
    }

    /**
     * 显示详细必传说明, 同时跳转实名认证页面
     */
    private void detailToAu() {
        // On confirm, opens the authentication screen with from set to NoNeedPay. Cancel only
        // closes the prompt.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("为保障交易安全，请进行身份核验");
        // 去实名认证页面
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(context, AliAuthenticationActivity.class);
                intent.putExtra("from", "NoNeedPay");
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        CustomDialog mCustomDialog = builder.create();
        mCustomDialog.show();
    }

    /**
     * @Method detailToGuarantee
     * @Description 去缴纳保证金
     */
    private void detailToGuarantee() {
        // 先获取当前保证金余额
        BaseLoadMode.Companion.get()
                .loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById(Util.getUserIdFromSharedPreferce(context) + ""),
                        new BaseLoadListener<WalletInfoBean>() {
                            @Override
                            public void success(WalletInfoBean walletInfo) {
                                // Runs only after the account request succeeds, and fetches page 1
                                // with a page size of 999. A failure in either request shows
                                // nothing.
                                BaseLoadMode.Companion.get()
                                        .loadData(RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage(1, 999),
                                                new BaseLoadListener<List<WalletHomeListBean>>() {
                                                    @Override
                                                    public void success(List<WalletHomeListBean> list) {
                                                        // 弹出提示dialog, 点击去缴纳保证金
                                                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                                        // With no account data, the whole trigger amount is
                                                        // shown as the amount owed.
                                                        if (walletInfo == null) {
                                                            if (list != null && list.size() > 0
                                                                    && list.get(0).getTriggerAmount() != null) {
                                                                builder.setMessage("保证金余额不足, 还需缴纳" + (list.get(0).getTriggerAmount()) + "元保证金");
                                                            }
                                                        } else {
                                                            if (list != null && list.size() > 0
                                                                    && list.get(0).getTriggerAmount() != null) {
                                                                // A missing balance counts as "0.00". For example, a
                                                                // trigger amount of 500 and a balance of "120.50"
                                                                // give 379.50.
                                                                BigDecimal yue = new BigDecimal(walletInfo.getBalance() != null ? walletInfo.getBalance() : "0.00");
                                                                BigDecimal floatBzj = new BigDecimal(String.valueOf(list.get(0).getTriggerAmount())).subtract(yue);
                                                                builder.setMessage("保证金余额不足, 还需缴纳" + floatBzj.toPlainString() + "元保证金");
                                                            }
                                                        }

                                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                // Opens the deposit payment screen with from set to
                                                                // NoNeedPay.
                                                                Intent intent = new Intent(context, GuaranteePayActivity.class);
                                                                intent.putExtra("from", "NoNeedPay");
                                                                context.startActivity(intent);
                                                            }
                                                        });
                                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        CustomDialog mCustomDialog = builder.create();
                                                        mCustomDialog.show();
                                                    }

                                                    @Override
                                                    public void fail(String msg) {

                                                    }

                                                    @Override
                                                    public void subDis(Disposable d) {

                                                    }
                                                });
                            }

                            @Override
                            public void fail(String msg) {

                            }

                            @Override
                            public void subDis(Disposable d) {

                            }
                        });
    }

    /**
     * 上传图片线程
     */
    class MyRunnable implements Runnable {

        /**
         * Each task uploads one image. imageListSize is the total used to spot the last success.
         */
        String url;
        String imageUrl;
        int imageListSize;

        public MyRunnable(String url, String imageUrl, int imageListSize) {
            this.url = url;
            this.imageUrl = imageUrl;
            this.imageListSize = imageListSize;
        }


        @Override
        public void run() {
            /** 上传图片 */
            XUtil.get(context).uploadImg(url, imageUrl, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only result 1 counts as a success. Any other value sends 281 without
                        // text, so the generic upload-error toast is shown.
                        if (object.getInt("result") == 1) {
                            count++;

                            // The success that brings count up to the total appends without a
                            // trailing comma and starts the request. Values are joined in the
                            // order the uploads complete, so three images give "a,b," and then
                            // "c", which makes "a,b,c".
                            if (count == imageListSize) {
                                orginBuild.append(object.getString("data"));
                                handler.sendEmptyMessage(280);
                            } else {
                                orginBuild.append(object.getString("data") + ",");
                            }

                        } else {
                            handler.sendEmptyMessage(281);
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override
                public void onError(String msg) {
                    LogUtil.v(getClass(), "onError---:" + msg);

                    // No message text is attached, so handler 281 falls back to the generic
                    // upload-error string.
                    handler.sendEmptyMessage(281);

                }
            });
        }
    }

    /**
     * A Handler built with no Looper argument is bound to the thread that creates the popup.
     * Callbacks from the upload and request code reach the UI through these message codes.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 280://上传所有图片成功

                    LogUtil.v(getClass(), "handleMessage---success:" + count + "-" + orginBuild.toString());

                    Util.closeDialog();
                    // With no network connection the dialog is closed but no request is sent.
                    if (Util.judgeInternet(context)) {
                        HttpAddBargain();
                    }
                    break;
                case 281://多图上传失败


                    Util.closeDialog();
                    // Message text is present only when a sender attached it; otherwise the
                    // default string is shown.
                    String msgCode = (String) msg.obj;
                    if (Util.isTextNull(msgCode)) {
                        ToastManager.showToast(context, context.getResources().getString(R.string.strings_up_image_error));
                    } else {
                        ToastManager.showToast(context, msgCode);
                    }
                    break;
                case 304://添加成功
                    Util.closeDialog();
                    ToastManager.showToast(context, context.getResources().getString(R.string.strings_bargain_offer_commit));
                    // Dismisses the popup before notifying the listener, so the host sees a closed
                    // popup.
                    dismiss();

                    if (callBack != null) {
                        callBack.onBargainSuccess();
                    }
                    break;
                case 305://添加失败

                    Util.closeDialog();
                    // This is null when the response was empty or malformed.
                    String exception = (String) msg.obj;
                    if (Util.isTextNull(exception)) {
                        exception = context.getResources().getString(R.string.http_500);
                    }
                    ToastManager.showToast(context, exception);
                    break;

                // The request callback sends this code when the server returns result -100.
                case -99://没进行身份核验
                    Util.closeDialog();
                    detailToAu();
                    break;
                case -101://没有保证金或不足
                    Util.closeDialog();
                    detailToGuarantee();
                    break;
            }
        }
    };

    private List<BasicNameValuePair> putListParmas() {
        List<BasicNameValuePair> params = new ArrayList<>();

        try {
            params.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(context) + ""));    // 当前用户id
            params.add(new BasicNameValuePair("CommodityID", productId + "")); // 商品id

            params.add(new BasicNameValuePair("Price", et_price.getText().toString()));  // 价格
            params.add(new BasicNameValuePair("Remark", tv_remark.getText().toString()));      // 备注

            // If the current user is the card's seller, this is a seller offer to the ID given
            // through setId. Otherwise it is a buyer offer to the seller. For example, user 42 on
            // a card whose sellUserID is 42 sends BargainType 2.
            if (cardInfoBean != null && cardInfoBean.sellUserID == Util.getUserIdFromSharedPreferce(context)) {
                params.add(new BasicNameValuePair("BargainType", "2")); // 还价类型：1买家出价；2卖家出价
                params.add(new BasicNameValuePair("ReceiveID", id + ""));
            } else {
                params.add(new BasicNameValuePair("BargainType", "1")); // 还价类型：1买家出价；2卖家出价
                params.add(new BasicNameValuePair("ReceiveID", cardInfoBean.sellUserID + ""));
            }

            params.add(new BasicNameValuePair("Express_Type", postType + ""));//邮费方式
            // The fee field is sent in every mode, including when its layout is hidden.
            params.add(new BasicNameValuePair("PostageMoney", et_post_fee.getText().toString()));//邮费

            params.add(new BasicNameValuePair("Images", orginBuild.toString()));//图片
            // Adds the fixed request parameters from HttpUrl after the bargain fields.
            params.addAll(HttpUrl.postAppendUr(context));//加固定参数

        } catch (Exception e) {
            LogUtil.e(getClass(), "putListParmas", e);
        }

        return params;
    }


    /*
     * 添加还价
     */
    private void HttpAddBargain() {
        try {
            // Each outcome routed through the handler closes this dialog.
            Util.showDialog(context);
            List<BasicNameValuePair> params = putListParmas();
            String url = HttpUrl.ADD_PRODUCT_BARGAIN_HTTP;

            XUtil.get(context).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    if (Util.isTextNull(response)) {
                        return;
                    }
                    try {
                        Message msg = handler.obtainMessage();
                        JSONObject object = new JSONObject(response);
                        // Result 1 means success, -100 maps to -99 (identity check), -101 maps to
                        // the deposit prompt, and any other value is shown as an error with the
                        // server's msg.
                        if (1 == object.getInt("result")) {
                            msg.what = 304;
                            handler.sendMessage(msg);
                        } else if (-100 == object.getInt("result")) {
                            msg.what = -99;
                            msg.obj = object.getString("msg");
                            handler.sendMessage(msg);
                        } else if (-101 == object.getInt("result")) {
                            msg.what = -101;
                            msg.obj = object.getString("msg");
                            handler.sendMessage(msg);
                        } else {
                            msg.what = 305;
                            msg.obj = object.getString("msg");
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                        // When the response cannot be parsed, no text is attached, so message 305
                        // shows the generic server-error string.
                        handler.sendEmptyMessage(305);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    Message msg = handler.obtainMessage();
                    msg.what = 305;
                    msg.obj = errorMsg;
                    // The transport error text becomes the toast. An empty error falls back to the
                    // generic server-error string.
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "HttpAddBargain", e);
        }
    }

    public void setCallBack(final CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Invoked after a successful add, once the popup has been dismissed.
     */
    public interface CallBack {
        public void onBargainSuccess();
    }
}
