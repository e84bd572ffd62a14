package com.callavio.card.goods;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.kt.bean.release.CommodityByPage;
import com.callavio.card.kt.bean.release.CommunityPostage;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.weight.ShowTimeTool;
import com.callavio.card.kt.weight.StatusTool;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.AppConfigurationHelper;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpReleaseOrUnderProduct;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.ShareBoard;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.WebSocketService;
import com.callavio.card.view.BargainPopupWindow;
import com.callavio.card.wallet.WalletInfoBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.utils.L;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import org.simple.eventbus.EventBus;

/**
 * 普通商品详情
 */
public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {

    private BargainPopupWindow bargainPopupWindow;
    private LinearLayout lyAll;
    private LinearLayout rl_error;
    private View skeleton;
    private TextView textTitle;
    private TextView tv_goods_detail_title;

    private ShowTimeTool showTimeTool;
    private StatusTool statusTool;
    private ActionSheetDialog sheetDialog = null;

    private CustomDialog.Builder tool;

    private String productId = "";
    private CardInfoBean cardInfoBean = new CardInfoBean();
    private boolean isCheck = false;
    private String httpUrl = "";

    private void start(int isEditType) {
        Util.showDialog(this);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById(Util.getUserIdFromSharedPreferce(this)+""), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void success(WalletInfoBean walletInfoBean) {
                boolean isOpen = false;
                // Re-publishing is allowed only when some permission entry has key 2 and isEnable
                // 1; an empty permissions list leaves isOpen false and shows the restriction
                // dialog. A null list would throw here.
                for(int i = 0;i<walletInfoBean.getPermissions().size();i++){
                    if(walletInfoBean.getPermissions().get(i).getIsEnable() == 1 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 2 ){
                        isOpen = true;
                        break;
                    }
                }
                if(isOpen){
                    //有权限
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getNewCommodityById(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)+"", cardInfoBean.ID+""), new BaseLoadListener<CommodityByPage>() {
                        @Override
                        public void success(CommodityByPage data) {
                            LogUtils.e("CommodityByPage"+data.getSolrTitle());
                            Util.closeDialog();
                            Bundle bundle = new Bundle();
                            // isEditType 1 is re-listing: images, bargain flag, price bounds and
                            // both ids are blanked so the product screen treats the data as a new
                            // item rather than an edit of the old record.
                            if (isEditType == 1) {
                                //重新上架直接上架
                                data.setNewCommunityImages(null);
                                data.setBargain(0);
                                data.setHPrice("");
                                data.setLPrice("");
                                data.set_id("");
                                data.setId("");
                                // The bundle holds a reference to data, so the setReleaseType and
                                // setListData calls below still reach the serialized object
                                // because putSerializable defers serialization until the Intent is
                                // sent.
                                bundle.putSerializable("commodityByPage",data);
                                bundle.putInt("isEditType",1);
                                //如果交易过不赋值
                                if(Util.isUserBuyer(NormalGoodsDetailActivity.this,cardInfoBean.sellUserID) || cardInfoBean.Status != 0){
                                    data.setReleaseType(0);
                                }

                                // Postage rows are copied from the detail only when the current
                                // user is not the buyer; a buyer re-listing keeps whatever postage
                                // the server returned.
                                if(!Util.isUserBuyer(NormalGoodsDetailActivity.this,cardInfoBean.sellUserID)){
                                    setListData(data);
                                }
                            } else {
                                setListData(data);

                                bundle.putSerializable("commodityByPage",data);
                                // For other edit types, isEditType is set only when Status is 0: 2
                                // if the goods were never put on sale (LastOnTime empty),
                                // otherwise 3. Any other status sends no isEditType at all.
                                if(cardInfoBean.Status == 0){
                                    if (Util.isTextNull(cardInfoBean.LastOnTime)) {
                                        bundle.putInt("isEditType",2);
                                    } else {
                                        bundle.putInt("isEditType",3);
                                    }
                                }
                            }
                            // Request code 10012 is not handled in onActivityResult here. isCheck
                            // marks that the user left for another screen, which stops the back
                            // button from returning result 10090.
                            startActivityForResult(new Intent(NormalGoodsDetailActivity.this, EnterProductActivity.class).putExtras(bundle), 10012);
                            isCheck = true;
                        }

                        @Override
                        public void fail(String testMsg) {
                            ToastUtils.show(testMsg);
                            Util.closeDialog();
                        }

                        @Override
                        public void subDis(Disposable d) {

                        }
                    });

                }else {
                    CustomDialog.Builder tool = new CustomDialog.Builder(NormalGoodsDetailActivity.this);
                    tool.setTitle("保证金");
                    tool.setMessage("账号因违规功能受限，请联系客服");
                    tool.setPositiveButton("我知道了", (dialog, id) -> {
                        dialog.dismiss();
                    });
                    CustomDialog d = tool.create();
                    d.show();
                }
            }

            // Failure of the permission lookup is silent and the progress dialog opened by start
            // is not closed on this path.
            @Override
            public void fail(String testMsg) {

            }

            @Override
            public void subDis(Disposable d) {

            }
        }
        );
    }

    /**
     * Replaces the server's postage list with the regions from cardInfoBean.domesticCustom,
     * keeping the same list instance so data sees the change. If getCommunityPostages returns null
     * and domesticCustom is non-empty, the add below throws NullPointerException.
     */
    private void setListData(CommodityByPage data) {
        List<CommunityPostage> communityPostages = data.getCommunityPostages();
        if(communityPostages != null){
            communityPostages.clear();
        }

        data.setAddressVersionCode(cardInfoBean.AddressVersionCode);
        for(int i = 0;i<cardInfoBean.domesticCustom.size();i++){
            CommunityPostage communityPostage = new CommunityPostage();
            AddressDetailEntity.DomesticCustomBean domesticCustomBean = cardInfoBean.domesticCustom.get(i);
            communityPostage.setAreaID(domesticCustomBean.getAreaID());
            communityPostage.setAreaName(domesticCustomBean.getAreaName());
            // Price is converted to a String because CommunityPostage stores it as text.
            communityPostage.setPrice(domesticCustomBean.getPrice()+"");
            communityPostage.setStatus(domesticCustomBean.getStatus());
            communityPostage.setType(domesticCustomBean.getType());
            communityPostages.add(communityPostage);
        }
    }

    private void changeHeader() {
        // Every header lookup sits inside this try, so a missing view silently leaves the
        // remaining buttons unconfigured.
        try {
            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.line).setVisibility(View.GONE);
            ImageButton viewById = headView.findViewById(R.id.image_back);
            viewById.setVisibility(View.VISIBLE);
            textTitle = headView.findViewById(R.id.tv_title);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Result 10090 is returned only when the user never opened the edit or
                    // customer service screen from here.
                    if(!isCheck){
                        setResult(10090);
                    }
                    finish();
                    Util.ActivityExit(NormalGoodsDetailActivity.this);
                }
            });
            ImageButton customerSerImgBtn = headView.findViewById(R.id.image_service_customer);
            customerSerImgBtn.setVisibility(View.VISIBLE);
            customerSerImgBtn.setOnClickListener(v -> {
                Intent customer= new Intent(this, RegistrationProtocolActivity.class);
                SharedPreferences sp = this.getSharedPreferences("userinfo", MODE_MULTI_PROCESS);
                // The nickname is inserted without JSON escaping, so a quote in realName would
                // produce malformed JSON in the URL.
                String userInfo = "{\"nickName\":\""+sp.getString("realName", "")+"\"}";
                String androidID = AppConfigurationHelper.Companion.getAndroidID(this);
                String pageUrl = "";

               try {
                   // The page URL is percent-encoded so it can sit inside the service URL; if
                   // encoding fails, pageUrl stays empty and the raw httpUrl is used instead.
                   pageUrl =  URLEncoder.encode(httpUrl, "UTF-8");
                   Log.d("urlTTag","url:"+pageUrl);
               }catch (UnsupportedEncodingException e){
                   e.printStackTrace();
               }

                String itemName = "{\"ItemName\":\""+cardInfoBean.ID+"\"}";
                String myUrl = HttpUrl.HTTP_URL_SEVEN_MOR;
                // The arguments fill the HTTP_URL_SEVEN_MOR placeholders in order: user id (or the
                // Android ID when no id -1 is stored), user info, page URL, page title, language,
                // and item name.
                myUrl = String.format(myUrl,
                        sp.getInt("id",-1)!=-1? sp.getInt("id",-1):androidID,
                        userInfo, pageUrl.equals("")?httpUrl:pageUrl,
                        getResources().getString(R.string.strings_card_detail),
                        getResources().getString(R.string.string_seven_language),
                        itemName);
                Log.d("webUrlTag","webUrl:"+myUrl);
                customer.putExtra("webUrl", myUrl);
                customer.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
                startActivity(customer);
                isCheck = true;
                Util.ActivitySkip(this);
            });
            ImageButton mImgBtnShare = headView.findViewById(R.id.image_btn_share);
            mImgBtnShare.setVisibility(View.VISIBLE);
            mImgBtnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cardInfoBean is initialized at construction, so this check guards only
                    // against it being replaced with null later.
                    if(cardInfoBean==null){
                        return;
                    }
                    ShareBoard shareBoard = new ShareBoard(NormalGoodsDetailActivity.this, cardInfoBean);
                    shareBoard.showAtLocation(NormalGoodsDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }});
        } catch (Exception e) {

        }
    }

    /**
     * 显示dialog提示框
     */
    private void showTool(String msg, boolean isState) {
        tool = new CustomDialog.Builder(this);
        tool.setTitle(R.string.public_hint);
        tool.setMessage(msg);
        tool.setPositiveButton(R.string.public_confirm, (dialog, id) -> {
            // Only a confirmed dialog with isState true takes the goods off sale; the skeleton is
            // shown first and hidden from the callback.
            if (isState) {
                showSkeleton();
                underProduct();
            }
            dialog.dismiss();
        });
        tool.setNegativeButton(R.string.public_off, (dialog, id) -> {
            dialog.dismiss();
        });
        CustomDialog d = tool.create();
        d.show();
    }

    /**
     * 下架
     */
    private void underProduct() {
        HttpReleaseOrUnderProduct httpTool = new HttpReleaseOrUnderProduct(this);
        httpTool.underPro(productId);
        httpTool.setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
            @Override
            public void LoadDataSuccess(boolean isSuccess, String data) {
                closeMethod();
                if (!isSuccess) {
                    //下架失败
                    if (data != null) {
                        lyAll.setVisibility(View.VISIBLE);
                        skeleton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeleton.setVisibility(View.GONE);

                            }
                        }, 300);
                        rl_error.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_error.setVisibility(View.GONE);
                            }
                        }, 300);
                    } else {
                        lyAll.setVisibility(View.GONE);
                        skeleton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                skeleton.setVisibility(View.GONE);

                            }
                        }, 300);
                        rl_error.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_error.setVisibility(View.VISIBLE);
                            }
                        }, 300);
                    }
                } else {
                    //下架成功
                    ToastManager.showToast(NormalGoodsDetailActivity.this, getResources().getString(R.string.strings_detail_under_product_success));
                    // Other screens subscribed to this string event refresh their warehouse list.
                    EventBus.getDefault().post("刷新仓库");
                    //重新请求一遍详情接口
                    getCommodityDetail();
                }
            }
        });
    }

    /**
     * The time picker is created lazily and reused on later calls.
     */
    private void showTimeTool() {
        if (showTimeTool == null) {
            showTimeTool = new ShowTimeTool(this);
        }
        showTimeTool.show();
    }

    /**
     * 下架状态选择
     */
    private void showStatusTool() {
        if (statusTool == null) {
            statusTool = new StatusTool(this);
        }
        // The listener is set again on every call; the latest registration replaces the earlier
        // one, so duplicates do not pile up.
        statusTool.show();
        statusTool.setSelectCheckListener(new StatusTool.SelectCheck() {
            @Override
            public void checkListener(String code, String reamrk) {
                applyShelf(code, reamrk);
            }
        });
    }

        /**
     * 显示选择图片
     */
    public void showPhotoDialog(List<LocalMedia> mediaList, int maxSelectPic) {
        // The action sheet is built once, but its item listener is rebound every time, so it picks
        // up the current mediaList and maxSelectPic.
        if (sheetDialog == null) {
            String[] stringItems = {"拍照", "相册选择"};
            sheetDialog = new ActionSheetDialog(this, stringItems, null);
        }
        sheetDialog.isTitleShow(false);
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    L.d("patientTag", "patient:拍照");
                    // 188 is the capture request code, matched in onActivityResult to pass the
                    // photo to statusTool.
                    PictureUtils.INSTANCE.onPickFromCapture(NormalGoodsDetailActivity.this, false, true, true,188);
                } else {
                    L.d("patientTag", "patient:相册");
                    PictureUtils.INSTANCE.onPickFromGallery(NormalGoodsDetailActivity.this, mediaList, false, true, true, false, maxSelectPic);
                }
                sheetDialog.dismiss();
            }
        });
        // The check avoids calling show on a sheet that is already visible.
        if (!sheetDialog.isShowing())
            sheetDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The camera result is forwarded only when it succeeded and the status dialog exists.
        if (requestCode == 188 && resultCode == RESULT_OK && statusTool != null) {
            statusTool.setActivityResult(requestCode, resultCode, intent);
        }
        if (requestCode == 20001) {
            if (intent != null && intent.getStringExtra("websocketData") != null) {
                setWebSocket(intent.getStringExtra("websocketData"));
            }
            // Without a WebSocket service instance, nothing after this point runs, including
            // setWebSocketFun.
            if (WebSocketService.getInstance() == null) {
                return;
            }
            if (!WebSocketService.getInstance().isConnected()) {
                WebSocketService.getInstance().getSigalRToken();
            }
            setWebSocketFun(requestCode);
        }
        // Request 400 reloads the detail only once a product id is known.
        if(requestCode == 400 && !Util.isTextNull(productId)){
            getCommodityDetail();
        }
    }

    /**
     * 下架审批
     */
    private void applyShelf(String wantTime, String content) {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().applyShelf(cardInfoBean.ID + "", wantTime, content), new BaseLoadListener<Object>() {
            @Override
            public void success(Object data) {
                // statusTool is non-null here because applyShelf is reached only from its own
                // listener.
                statusTool.dismiss();
                ToastUtils.show(getString(R.string.please_description_success));
                getOffShelfStatus();
            }

            @Override
            public void fail(String testMsg) {
                ToastUtils.show(testMsg);

            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }

    @Override
    public void onImageDelCallBack(int position) {
        // These callbacks assume bargainPopupWindow has been created; if it has not, they throw
        // NullPointerException.
        bargainPopupWindow.onImageDelCallBack(position);
    }

    @Override
    public void photoSelector(Intent data, int requestCode) {
        bargainPopupWindow.photoSelector(data, requestCode);
    }


    /**
     * Returns true for a touch outside the bounds of the focused title or description view, which
     * tells the caller that selection should be cleared. Edges count as outside, and any other
     * view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof TextView)) {
            if (v.getId() == R.id.tv_goods_detail_title || v.getId() == R.id.tv_goods_detail_description) {
                int[] leftTop = {0, 0};
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 记录是否点击了标题或描述
     */
    private int isCopy = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // isCopy keeps the last focused text view and is never reset, so it can still be 1 after
        // focus moves elsewhere.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (null != v && v.getId() == R.id.tv_goods_detail_title) {
                isCopy = 1;
            } else if (null != v && v.getId() == R.id.tv_goods_detail_description) {
                isCopy = 2;
            }
            if (isShouldHideInput(v, ev)) {
                if (isCopy == 1) {
                    // Turning selectability off and back on drops the current selection on the
                    // title while leaving it copyable.
                    tv_goods_detail_title.setTextIsSelectable(false);
                    tv_goods_detail_title.setTextIsSelectable(true);
                }
            }
        }
        // The event is always passed on, so this check never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getActivitySimpleName() {
        return "NormalGoodsDetailActivity";
    }

}
