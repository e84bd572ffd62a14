/*
 * Runs a form for listing a card for sale or editing an existing listing, then uploads the photos
 * and posts the listing as JSON. Startup happens in stages: onCreate reads the intent and fetches
 * filter conditions, DoAfterGetData posts message 260, and only then does the handler call init to
 * bind views and setDefaultDataByCardInfoNotNull to prefill from a passed CardInfoBean. Most
 * pickers open a list activity with its own request code, and onActivityResult writes the choice
 * into fields such as sellType, payType and isGrade or straight into the shared jsonObject. Saving
 * runs isTextRight, then uploadImage, whose completion posts 280 so httpAddCard appends the
 * remaining fields and sends them; server replies come back as handler messages 288 or 289.
 */
package com.callavio.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavio.card.adapter.AddCardChildRecyclerAdapter;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.bean.FilterCondition;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.NewFilterListActivity;
import com.callavio.card.myenum.FilterEnum;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CardFilterRequest;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PickerTool;
import com.callavio.card.util.TipsDialog;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.ToolUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.MyGridView;
import com.callavio.card.view.MyScrollView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ImageDelCallBack and PhotoUtil.IntentPhotoSelector so the PhotoUtil built in
 * setInitData can report removed previews to onImageDelCallBack and launch its picker intents
 * through photoSelector, whose results return to onActivityResult.
 */
public class AddCardActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {
    /**
     * Request code for adding or editing a domestic region in AddRegionActivity; onActivityResult
     * handles it only when the result code equals AddRegionActivity.RESULTCODE, not RESULT_OK.
     */
    public final static int ADD_DIQU_REQUEST_CODE = 10000;
    /**
     * Request code for the abroad region list; the launch also carries ISGW true, and the result
     * updates abroadCustomBeanList instead of the domestic list.
     */
    public final static int ADD_GUOJI_DIQU_REQUEST_CODE = 120000;
    private TextView textTitle;
    private TextInputLayout tiLayoutTitle, tiLayoutDesc, tiLayoutCategory, tiLayoutLittleCategory,
            tiLayoutSellType, tiLayoutPayType, tilOnShelfTime;
    private TextInputLayout tilValidDate;
    private TextInputLayout tilCardPrice, tilCardCount, til_guarantee_refuse_price, til_guarantee_refuse_price2;
    private EditText et_title,et_desc,et_card_price,et_card_count,et_payment,et_price;
    private Button tiLayoutCategoryOverflow, tiLayoutLittleCategoryOverflow,
            tiLayoutSellTypeOverflow, tiLayoutPayTypeOverflow,
            tilValidDateOverflow, tilOnShelfTimeOverflow;
    private TextInputLayout text_is_grade;
    private Button text_is_grade_button;
    private LinearLayout ll_line_layout_conditions;
    private ImageView img_view_tips;
    /**
     * Sale mode: 1 is fixed price and 2 is auction, matching returnSellTypeName, where picker
     * position 0 or 1 becomes sellType 1 or 2. getIntentData overwrites it from the intent
     * (default -1), and an edited card overwrites it again.
     */
    private int sellType = 1;
    private LinearLayout ll_protocal_layout;
    /**
     * Created inside setInitData, so it stays null until message 260 has run init; isTextRight,
     * uploadImage and the photo results all go through it.
     */
    private PhotoUtil photoUtil;
    /**
     * Tag id of the chosen column; it is matched against listCondtions tag ids to pick the
     * condition rows and sent under the COLUMN key by AppendJsonValue.
     */
    private String columnTypeId = "";
    private String columnTypeName = "";
    /**
     * When true, a passed card only seeds the form: its id, sold count, shelf time and images are
     * not copied, and saving posts to the add URL instead of the update URL.
     */
    private boolean isFromHtml;

    /**
     * Top-level conditions from the first filter request; DoAfterGetData appends to it, and the
     * entry whose tagId equals columnTypeId supplies the per-field condition rows.
     */
    private List<FilterCondition> listCondtions = new ArrayList<FilterCondition>();
    /**
     * Conditions from the second filter request; the category picker builds its names and field
     * names from it, and every filter screen receives it as a parcelable extra.
     */
    private ArrayList<FilterCondition> listCondtions2 = new ArrayList<FilterCondition>();
    /**
     * The condition group whose children addConditionsView turns into one picker row each.
     */
    private FilterCondition childCondtions = new FilterCondition();
    /**
     * JSON key of the row whose picker is open; set by that row's click handler and used as the
     * key when request 400 returns.
     */
    private String selectedFieldName = "";
    /**
     * Request body built up over the life of the screen: created in init, filled with condition
     * tag ids by returnView, setInitData and onActivityResult, stripped by removeAutoJson when the
     * column changes, and completed by AppendJsonValue just before posting.
     */
    JSONObject jsonObject = null;
    /**
     * Points at the most recently inflated condition row until a row is tapped; the tap handler
     * then reassigns it from the button tag so that the result of request 400 is written into the
     * tapped row.
     */
    private TextInputLayout til_input;
    private MyScrollView recepit_scrollview;
    private MyGridView receipt_proof_gridview;
    private CheckBox cb_add_card_bargain;//能否议价
    private CheckBox add_guarantee_check_box;//保证金
    private CheckBox add_limit_check_box;//购买限制
    private CheckBox add_card_protocol_check_box;//协议
    private TextInputLayout tilAutoRefusePrice, tilAutoReceivePrice, tilLimitNumber;
    private LinearLayout ll_cb_bargain, ll_guarantee_bargain, ll_limit_bargain;//能否议价，保证金，购买限制
    private LinearLayout ll_auto_receive_refuse_layout, ll_limit_refuse_layout,ll_guarantee_refuse_layout;//自动接受和自动拒绝价格layout,限购数量的layout，保证金
    /**
     * Entry of listCondtions whose tagId is "667", set by DoAfterGetData; its children are the
     * options of the little-category picker (request 600).
     */
    private FilterCondition childCondtionsWanZhiKa = new FilterCondition();
    /**
     * Child of childCondtionsWanZhiKa chosen as the little category; setInitData shows its
     * typeName, stores its tagId under CATEGORY and renders its children as condition rows.
     */
    private FilterCondition WanZhiChildSelectedBean = new FilterCondition();
    private TextView tv_add_card_approve_protocol;

    /**
     * Payment mode, 1 for online and 2 for offline per the comment in AppendJsonValue, set as
     * picker position plus one. Only 1 shows the protocol row and requires the protocol box in
     * isTextRight.
     */
    private int payType = 1;

    /**
     * -1 means not chosen yet and makes isTextRight refuse to save; the grade picker sets 1 for
     * its first option and 0 otherwise.
     */
    private int isGrade = -1;
    private RecyclerView rvDomestic;
    private RecyclerView rvAbroad;
    /**
     * 国内的地址list
     */
    private List<AddressDetailEntity.DomesticCustomBean> domesticCustomBeanList = new ArrayList<AddressDetailEntity.DomesticCustomBean>();
    public String listDomesticCustom;
    public String listAbroadCustom;

    private List<AddressDetailEntity.DomesticCustomBean> abroadCustomBeanList = new ArrayList<AddressDetailEntity.DomesticCustomBean>();
    private List<AddressDetailEntity.DomesticCustomBean> abroadCustomBeanTotalList = new ArrayList<AddressDetailEntity.DomesticCustomBean>();
    AddCardChildRecyclerAdapter addCardRecyclerAdapter;
    AddCardChildRecyclerAdapter addAbroadCardRecyclerAdapter;
    /**
     * 是否是添加收件地址
     */
    private boolean isAdd = false;
    /**
     * Index of the region row last tapped for editing. When isAdd is false, a returning region
     * replaces this entry instead of being appended; isAdd is shared by both region lists.
     */
    private int iClickPosition = 0;
    /**
     * Uploaded image URLs, each followed by a comma, for example "a.jpg,b.jpg,"; AppendJsonValue
     * takes the part before the first comma as the title image.
     */
    private StringBuilder orginBuild = new StringBuilder();
    /**
     * Id of the saved listing. It is taken from an edited card, replaced by the server's data
     * field after a successful save, and passed to the detail screen by message 288.
     */
    private int productId = -1;
    private CardInfoBean cardInfoBean = null;
    /**
     * Number of images resolved in the current upload round; uploadImage resets it and posts 280
     * when it equals the preview count.
     */
    int count = 0;
    /**
     * Created on the first tap of the tips icon and reused after that.
     */
    TipsDialog tipsDialog = null;

    /**
     * Only the header and the filter data load here. The rest of the form is bound later, when
     * message 260 reaches the handler, so no form view may be touched before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card_new);
        getIntentData();
        changeHeader();
        getFilterData();
    }

    private CardFilterRequest cardFilterRequest;

    /**
     * Runs only from message 280, after every image has an uploaded URL in jsonObject. It checks
     * the limit, completes the JSON and posts it; the reply becomes message 288 or 289 for the
     * main-looper handler.
     */
    private void httpAddCard() {
        // The count check compares whole numbers: count "3" with limit "5" gives 3 < 5, so a toast
        // is shown and the progress dialog closed. Text that is not an integer makes parseInt
        // throw, and the outer catch logs it.
        try {
            //卡片数量不能小于限购数量
            if (!Util.isTextNull(tilCardCount.getEditText().getText().toString()) && !Util.isTextNull(tilLimitNumber.getEditText().getText().toString()) && Integer.parseInt(tilCardCount.getEditText().getText().toString()) < Integer.parseInt(tilLimitNumber.getEditText().getText().toString())) {
                ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.strings_limit_max));
                Util.closeDialog();
                return;
            }
            // Must run before jsonObject.toString below, because it adds the title, prices,
            // regions and the remaining fields.
            AppendJsonValue();
            String addUrl;
            // An existing card edited directly goes to the update URL; a new card, or one opened
            // with isFromHtml, goes to the add URL.
            if (cardInfoBean != null && !isFromHtml) {
                addUrl = HttpUrl.UPDATE_PRODUCT_HTTP;
            } else {
                addUrl = HttpUrl.ADD_CARD_HTTP;
            }
            Log.d("sellTypeTag", "jsonObjecttoString:" + jsonObject.toString());
            List pair = new ArrayList<>();
            // Form fields: the member id, the whole listing as a string under Json, and the common
            // parameters from HttpUrl.postAppendUr.
            pair.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
            pair.add(new BasicNameValuePair("Json", jsonObject.toString()));
            pair.addAll(HttpUrl.postAppendUr(getApplicationContext()));

            XUtil.get(AddCardActivity.this).xhttpPostCard(addUrl, pair, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    Message message = handler.obtainMessage();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A result of 1 means saved. productId is replaced only when the reply has
                        // a data field; otherwise it keeps the edited card's id or -1.
                        if (1 == jsonObject.getInt("result")) {
                            if (jsonObject.has("data")) {
                                productId = jsonObject.getInt("data");
                            }
                            LogUtil.v(getClass(), "onSuccess---pro:" + productId);
                            message.what = 288;
                            handler.sendMessage(message);
                        } else {
                            // Any other result carries the server's msg to message 289, which
                            // shows it in a dialog.
                            message.what = 289;
                            message.obj = jsonObject.getString("msg");
                            handler.sendMessage(message);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        LogUtil.e(getClass(), "httpRequest", e);
                    }

                }

                @Override
                public void onError(String result) {

                    // Network failures also go through 289, with the error text as the message.
                    Util.closeDialog();
                    Message message = handler.obtainMessage();
                    message.what = 289;
                    message.obj = result;
                    handler.sendMessage(message);

                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "httpAddCard", e);
        }
    }

    /**
     * Fills the fields the pickers did not set from the current views. Every put happens inside
     * one try, so the first exception leaves the later keys unset and is only logged.
     */
    private void AppendJsonValue() {
        try {
            // For orginBuild "a.jpg,b.jpg," this gives "a.jpg". With no comma in orginBuild,
            // indexOf returns -1 and substring throws, which skips all the keys below.
            String titleImage = orginBuild.substring(0, orginBuild.indexOf(","));
            jsonObject.put("Title", tiLayoutTitle.getEditText().getText().toString());
            jsonObject.put("Detail", tiLayoutDesc.getEditText().getText().toString());
            jsonObject.put("Price", tilCardPrice.getEditText().getText().toString());
            Log.d("sellTypeTag", "tilCardPrice:" + tilCardPrice.getEditText().getText().toString());
            // ByWay holds sellType, and Bargain holds the bargain box as 1 or 0.
            jsonObject.put("ByWay", sellType);
            int cb = cb_add_card_bargain.isChecked() ? 1 : 0;
            jsonObject.put("Bargain", cb);
            jsonObject.put("QuantitySold", tilCardCount.getEditText().getText().toString());
            // Postage fields are always sent empty; regional fees travel in the region arrays
            // below.
            jsonObject.put("PostageMoney", "");
            jsonObject.put("IsGuarantee", payType);//1线上支付，2线下支付
            jsonObject.put("Postage", "");
            jsonObject.put("isGrade", isGrade);
            int guaranteeCb = add_guarantee_check_box.isChecked() ? 1 : 0;
            jsonObject.put("IsDeposit", guaranteeCb);
            jsonObject.put("DepositNum", til_guarantee_refuse_price.getEditText().getText().toString());
            jsonObject.put("CreditNum", til_guarantee_refuse_price2.getEditText().getText().toString());
            // The limit fields are sent only for users whose IsLimit is 1, the same case in which
            // setCardLimitLayoutEnable shows the limit row.
            if (Util.getUserInfo(AddCardActivity.this).IsLimit == 1) {
                int limitCb = add_limit_check_box.isChecked() ? 1 : 0;
                jsonObject.put("islimit", limitCb);
                jsonObject.put("limitnumber", tilLimitNumber.getEditText().getText().toString());
            }

            jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.COLUMN), columnTypeId);
            if (cardInfoBean != null && !isFromHtml) {
                // The ID key is what makes the update call target the existing listing, so it is
                // added under the same condition that chose the update URL.
                jsonObject.put("ID", cardInfoBean.ID);
            }
            // HPrice is the automatic-accept price and LPrice the automatic-refuse price, both as
            // typed; empty text is sent as an empty string.
            jsonObject.put("HPrice", tilAutoReceivePrice.getEditText().getText().toString());
            jsonObject.put("LPrice", tilAutoRefusePrice.getEditText().getText().toString());
            String validDate = tilValidDate.getEditText().getText().toString();
            // Strips the day suffix, so "15" plus the day string becomes "15". Text without the
            // suffix makes indexOf return -1 and substring throw.
            jsonObject.put("EffectiveDay", validDate.substring(0, validDate.indexOf(getResources().getString(R.string.strings_day_text))));
            jsonObject.put("TitImg", titleImage);
            //国内国外合并集合
            abroadCustomBeanTotalList.clear();
            // After each save this holds the domestic regions followed by the abroad ones; it is
            // not itself written into the JSON below.
            abroadCustomBeanTotalList.addAll(domesticCustomBeanList);
            abroadCustomBeanTotalList.addAll(abroadCustomBeanList);
            //设置国内国外不同地区的类型值
            setDataType();
            jsonObject.put("LastOnTime", tilOnShelfTime.getEditText().getText().toString());
            jsonObject.put("DomesticCustom", canvert(domesticCustomBeanList));
            jsonObject.put("AbroadCustom", canvert(abroadCustomBeanList));
            // An empty list, so Domestic and Abroad are always sent as empty arrays.
            List<AddressDetailEntity.DomesticCustomBean> domesticCustomBeanS = new ArrayList<>();
            jsonObject.put("Domestic", canvert(domesticCustomBeanS));
            jsonObject.put("Abroad", canvert(domesticCustomBeanS));
            LogUtil.v(getClass(), "AppendJsonValue---json:" + jsonObject.toString());
        } catch (Exception e) {
            Util.showLog(AddCardActivity.class, "AppendJsonValue", e);
        }
    }

    /**
     * 设置国内国外不同地区的类型值；国内第一个地址为1，其余为2.国外为同理值3，4
     */
    private void setDataType() {
        // Writes in place into the beans shown by the adapters. For example, three domestic
        // regions get types 1, 2, 2 and two abroad regions get 3, 4; an empty list is left alone.
        for (int i = 0; i < domesticCustomBeanList.size(); i++) {
            AddressDetailEntity.DomesticCustomBean domesticCustomBean = domesticCustomBeanList.get(i);
            if (i == 0) {
                domesticCustomBean.setType(1);
                continue;
            }
            domesticCustomBean.setType(2);
        }
        for (int i = 0; i < abroadCustomBeanList.size(); i++) {
            AddressDetailEntity.DomesticCustomBean domesticCustomBean = abroadCustomBeanList.get(i);
            if (i == 0) {
                domesticCustomBean.setType(3);
            } else {
                domesticCustomBean.setType(4);
            }
        }
    }

    /**
     * list对象转换成json对象
     */
    private JSONArray canvert(List<AddressDetailEntity.DomesticCustomBean> domesticCustomBeanList) {
        // Builds one object per region with AreaID, AreaName, Status, Price and Type, in list
        // order; an empty list gives []. A put that throws leaves that object partly filled, and
        // it is still appended.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < domesticCustomBeanList.size(); i++) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("AreaID", (domesticCustomBeanList.get(i).getAreaID()));
                jsonObject.put("AreaName", (domesticCustomBeanList.get(i).getAreaName()));
                jsonObject.put("Status", (domesticCustomBeanList.get(i)).getStatus());
                jsonObject.put("Price", (domesticCustomBeanList.get(i)).getPrice());
                jsonObject.put("Type", (domesticCustomBeanList.get(i)).getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    /**
     * 返回卡片的类别名称集合
     */
    private ArrayList<String> returnLittleCategoryName() {
        // Names come in the order of childCondtionsWanZhiKa's children, so the position returned
        // by the picker (request 600) indexes that same child list. Any exception returns the
        // names gathered so far.
        ArrayList<String> list = new ArrayList<String>();
        try {
            for (int i = 0; i < childCondtionsWanZhiKa.listFilterConditions.size(); i++) {
                list.add(childCondtionsWanZhiKa.listFilterConditions.get(i).typeName);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnLittleCategoryName", e);
        }
        return list;
    }

    /**
     * 返回卡片出售类型名称集合
     */
    private ArrayList<String> returnSellTypeName() {
        // The order defines sellType: position 0 (fixed price) becomes 1 and position 1 (auction)
        // becomes 2 in onActivityResult.
        ArrayList<String> list = new ArrayList<String>();
        try {
            list.add(getResources().getString(R.string.text_fixed_price));
            list.add(getResources().getString(R.string.text_auction));
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnSellTypeName", e);
        }
        return list;
    }

    /**
     * 返回卡片分级类型名称集合
     */
    private ArrayList<String> returnGradeTypeName() {
        // Position 0 (yes) maps to isGrade 1, and any other position maps to 0.
        ArrayList<String> list = new ArrayList<String>();
        try {
            list.add(getResources().getString(R.string.strings_filter_yes1));
            list.add(getResources().getString(R.string.strings_filter_no1));
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnSellTypeName", e);
        }
        return list;
    }

    /**
     * 返回卡片支付类型名称集合
     */
    private ArrayList<String> returnPayTypeName() {
        // Position plus one becomes payType, so online is always 1. When the user's roleId is 5
        // the offline entry is left out, which makes 1 the only choice.
        ArrayList<String> list = new ArrayList<String>();
        Log.d("roleidTag", "roleid:" + Util.getUserInfo(this).roleId);
        try {
            list.add(getResources().getString(R.string.strings_add_card_pay_type_online));
            if (Util.getUserInfo(this).roleId == 5) { // roleId为5时没有线下支付
                return list;
            }
            list.add(getResources().getString(R.string.strings_add_card_pay_type_offline));
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnPayTypeName", e);
        }
        return list;
    }

    /**
     * Rebuilds everything that depends on columnTypeId, sellType, payType and isGrade. It runs
     * from init, again from setDefaultDataByCardInfoNotNull once the card's values are copied, and
     * after each category or little-category choice.
     */
    private void setInitData() {
        try {
            // Removing the old rows first keeps repeated calls from stacking duplicate condition
            // rows.
            if (ll_line_layout_conditions != null && ll_line_layout_conditions.getChildCount() > 0) {
                ll_line_layout_conditions.removeAllViews();
            }
            if (!Util.isTextNull(columnTypeName)) {
                tiLayoutCategory.getEditText().setText(columnTypeName);
            }
            // Any sellType other than 1 is shown as auction, and any payType other than 1 is shown
            // as offline.
            tiLayoutSellType.getEditText().setText(sellType == 1 ? getResources().getString(R.string.text_fixed_price) : getResources().getString(R.string.text_auction));
            tiLayoutPayType.getEditText().setText(payType == 1 ? getResources().getString(R.string.strings_add_card_pay_type_online) : getResources().getString(R.string.strings_add_card_pay_type_offline));
            if (isGrade == 1) {
                text_is_grade.getEditText().setText(getResources().getString(R.string.strings_filter_yes1));
            } else if (isGrade == 0) {
                text_is_grade.getEditText().setText(getResources().getString(R.string.strings_filter_no1));
            }
            hideOrShowProtocolLayout(payType);
            //根据用户的IsLimit显示购买限制
            setCardLimitLayoutEnable(Util.getUserInfo(AddCardActivity.this).IsLimit);
            // Runs after setCardLimitLayoutEnable, so the bargain and limit boxes can hide or show
            // the limit row again. isFirst true keeps a price that was already typed or copied
            // from the card.
            setCardCountLayoutEnable(sellType, true);
            Log.d("LimitTag", "LimitTag:" + Util.getUserInfo(AddCardActivity.this).IsLimit);
            //加载图片
            if (cardInfoBean != null) {// 从编辑页面进行初始化
                // Each call creates a new PhotoUtil on the same grid. For an edited card the image
                // string is split on commas, so "a,b" gives two previews; a card opened with
                // isFromHtml starts with none.
                tilValidDate.getEditText().setText(cardInfoBean.effectiveDay + getResources().getString(R.string.strings_day_text));
                ArrayList<String> list = new ArrayList<String>();
                String imgs = cardInfoBean.images;
                String[] img = imgs.split(",");
                for (int i = 0; i < img.length; i++) {
                    list.add(img[i]);
                }
                if (isFromHtml) {
                    photoUtil = new PhotoUtil(this, receipt_proof_gridview, R.drawable.camera_take_pic);
                } else {
                    photoUtil = new PhotoUtil(this, receipt_proof_gridview, R.drawable.camera_take_pic, list);
                }
            } else {
                photoUtil = new PhotoUtil(this, receipt_proof_gridview, R.drawable.camera_take_pic);
                // A new listing starts on the first duration for its sale mode: "7" plus the day
                // suffix for fixed price, or "1" plus the suffix for auction.
                tilValidDate.getEditText().setText(returnValidData(sellType).get(0).toString());
            }
            //判断万智卡是否需要隐藏类型选项
            if (!columnTypeId.equals("remove-667")) {
                // For any columnTypeId other than "remove-667" the little category is hidden, and
                // the first listCondtions entry with the same tagId supplies the rows. The return
                // ends the method after that first match; if nothing matches, no rows are added.
                tiLayoutLittleCategory.setVisibility(View.GONE);
                tiLayoutLittleCategoryOverflow.setVisibility(View.GONE);
                for (int i = 0; i < listCondtions.size(); i++) {
                    if (columnTypeId.equals(listCondtions.get(i).tagId)) {
                        childCondtions = listCondtions.get(i);
                        addConditionsView();
                        return;
                    }
                }
            } else {
                tiLayoutLittleCategory.setVisibility(View.VISIBLE);
                tiLayoutLittleCategoryOverflow.setVisibility(View.VISIBLE);
                // In this branch, an edited card selects the child whose tagId equals its Category
                // (the last one if several match). Otherwise, a selection that is unset or has no
                // children falls back to the first child.
                if (cardInfoBean != null && cardInfoBean.Category > 0) {
                    for (int i = 0; i < childCondtionsWanZhiKa.listFilterConditions.size(); i++) {
                        if ((cardInfoBean.Category + "").equals(childCondtionsWanZhiKa.listFilterConditions.get(i).tagId)) {
                            WanZhiChildSelectedBean = childCondtionsWanZhiKa.listFilterConditions.get(i);
                        }

                    }
                } else if (WanZhiChildSelectedBean == null || WanZhiChildSelectedBean.listFilterConditions.size() <= 0) {
                    WanZhiChildSelectedBean = childCondtionsWanZhiKa.listFilterConditions.get(0);
                }
                tiLayoutLittleCategory.getEditText().setText(WanZhiChildSelectedBean.typeName);
                // The CATEGORY key gets the chosen child's tagId, and that child becomes the group
                // whose rows are drawn.
                jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.CATEGORY), WanZhiChildSelectedBean.tagId);
                childCondtions = WanZhiChildSelectedBean;
                addConditionsView();
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "setInitData", e);
        }
    }

    /**
     * 当卡片的信息cardInfo不为空时，给界面相关操作赋值
     */
    private void setDefaultDataByCardInfoNotNull() {
        // Runs right after init, so views and listeners already exist. It copies the card into the
        // views and into columnTypeId, sellType, payType and isGrade, then calls setInitData so
        // the column-dependent rows, pickers and layouts match the card.
        try {
            if (cardInfoBean != null) {
                tiLayoutTitle.getEditText().setText(cardInfoBean.Title);
                tiLayoutDesc.getEditText().setText(cardInfoBean.detail);
                columnTypeId = cardInfoBean.Column + "";
                sellType = cardInfoBean.ByWay;
                payType = cardInfoBean.IsGuarantee;
                isGrade = cardInfoBean.IsGrade;
                // A card opened with isFromHtml keeps productId, sold count and shelf time from
                // the new listing rather than from the card.
                if (!isFromHtml) {
                    productId = cardInfoBean.ID;
                    tilCardCount.getEditText().setText(cardInfoBean.QuantitySold);
                    if (!Util.isTextNull(cardInfoBean.LastOnTime)) {
                        tilOnShelfTime.getEditText().setText(cardInfoBean.LastOnTime);
                    }
                }
                tilCardPrice.getEditText().setText(cardInfoBean.Price);
                // setChecked fires the listener registered in init. Checking bargain also unchecks
                // limit, and isShowReceiveOrRefuseLayout then disables the count and sets it to
                // "1", replacing the QuantitySold just copied.
                cb_add_card_bargain.setChecked(cardInfoBean.Bargain == 1 ? true : false);
                isShowReceiveOrRefuseLayout(cb_add_card_bargain.isChecked());
                // Stored prices of 0 or less are left blank. A price that does not parse as a
                // number throws, and the catch skips everything after it.
                if (!Util.isTextNull(cardInfoBean.LPrice) && Double.parseDouble(cardInfoBean.LPrice) > 0) {
                    tilAutoRefusePrice.getEditText().setText(cardInfoBean.LPrice);
                }
                if (!Util.isTextNull(cardInfoBean.hpPrice) && Double.parseDouble(cardInfoBean.hpPrice) > 0) {
                    tilAutoReceivePrice.getEditText().setText(cardInfoBean.hpPrice);
                }
                // Checking limit unchecks bargain through its listener, so a card with both flags
                // set ends up with only limit checked.
                add_limit_check_box.setChecked(cardInfoBean.IsLimit == 1 ? true : false);
                isShowLimitRefuseLayout(add_limit_check_box.isChecked());
                if (!Util.isTextNull(cardInfoBean.LimitNumber)) {
                    tilLimitNumber.getEditText().setText(cardInfoBean.LimitNumber);
                }
                // Replaces both region lists with the card's. Message 1000 later hands them to the
                // adapters and, for an edited card, keeps them instead of the server defaults.
                domesticCustomBeanList = getCustomList(cardInfoBean.listDomesticCustom);
                abroadCustomBeanList = getCustomList(cardInfoBean.listAbroadCustom);
                // Checking the box fires isShowGuaranteeRefuseLayout, which puts "5" in the
                // deposit field; the card's DepositNum then overwrites it.
                add_guarantee_check_box.setChecked(cardInfoBean.IsDeposit == 1 ? true : false);
                if (cardInfoBean.IsDeposit == 1) {
                    til_guarantee_refuse_price.getEditText().setText(cardInfoBean.DepositNum);
                    til_guarantee_refuse_price2.getEditText().setText(cardInfoBean.CreditNum);
                }
                if (cardInfoBean.IsGrade == 1) {
                    text_is_grade.getEditText().setText(getString(R.string.strings_filter_yes1));
                } else if (cardInfoBean.IsGrade == 0) {
                    text_is_grade.getEditText().setText(getString(R.string.strings_filter_no1));
                }
                setInitData();
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "setDefaultDataByCardInfoNotNull", e);
        }
    }

    /**
     * 把地区的json数组字符串解析成地址list
     */
    private List<AddressDetailEntity.DomesticCustomBean> getCustomList(String listCustom) {
        // Parses a JSON array string into region beans in array order. Null or empty input gives
        // an empty list, missing keys become "" or 0 through optString and optInt, and malformed
        // JSON returns the beans parsed before the error.
        List<AddressDetailEntity.DomesticCustomBean> domesticCustomBeanS = new ArrayList<>();
        try {
            if (!Util.isTextNull(listCustom)) {
                JSONArray jsonArray=new JSONArray(listCustom);
                AddressDetailEntity.DomesticCustomBean domesticCustomBean=null;
                for (int i = 0; i <jsonArray.length() ; i++) {
                    domesticCustomBean=new AddressDetailEntity.DomesticCustomBean();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    domesticCustomBean.setAreaID(jsonObject.optString("AreaID"));
                    domesticCustomBean.setAreaName(jsonObject.optString("AreaName"));
                    domesticCustomBean.setType(jsonObject.optInt("Type"));
                    domesticCustomBean.setStatus(jsonObject.optInt("Status"));
                    domesticCustomBean.setPrice(jsonObject.optString("Price"));
                    domesticCustomBeanS.add(domesticCustomBean);
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "getCustomList", e);
        }
        return domesticCustomBeanS;
    }

    /**
     * 添加卡片条件
     */
    private void addConditionsView() {
        // Appends one row per child of childCondtions and passes each child's index; the caller
        // clears the old rows first.
        try {
            int size = childCondtions.listFilterConditions.size();
            for (int i = 0; i < size; i++) {
                FilterCondition filterChild = childCondtions.listFilterConditions.get(i);
                View view = returnView(filterChild, i, size);
                ll_line_layout_conditions.addView(view);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "addConditionsView", e);
        }
    }

    /**
     * 根据tagId返回对应的名称
     *
     * @param filterChild
     * @param tagId
     */
    private String ruturnTypeNameByTagID(FilterCondition filterChild, String tagId) {
        // Searches the condition's children in order and returns the typeName of the first child
        // whose tagId equals tagId, or "" when none matches.
        String typeName = "";
        try {
            for (int j = 0; j < filterChild.listFilterConditions.size(); j++) {
                if (tagId.equals(filterChild.listFilterConditions.get(j).tagId)) {
                    return filterChild.listFilterConditions.get(j).typeName;
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "ruturnTypeNameByTagID", e);
        }
        return typeName;
    }

    /**
     * 返回视图
     */
    private View returnView(FilterCondition conditionChild, final int position, int size) {
        // Inflates a row for one condition field and tags it with the condition and its position.
        // For an edited card it prefills the first matching field among company, species, series,
        // year and phase, writing both the shown name and the JSON key. Its overflow button opens
        // the picker under request code 400.
        View view = null;
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.add_card_item_in_add_layout, null);
            til_input = (TextInputLayout) view.findViewById(R.id.til_input);
            Button tIlOver = (Button) view.findViewById(R.id.til_input_overflow);
            til_input.getEditText().setHint(conditionChild.typeName);
            // The plain tag and the keyed tags use separate slots, so both the condition object
            // and the position are kept.
            view.setTag(conditionChild);
            view.setTag(R.id.filter_position, position);
            til_input.getEditText().setTag(R.id.filter_position, position);
            til_input.getEditText().setTag(R.id.filter_condition, conditionChild);
            if (cardInfoBean != null) {
                // Each branch shows the name for the card's tag id through ruturnTypeNameByTagID
                // (empty if not found) and puts the raw id into jsonObject under that field's key.
                if (conditionChild.fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.COMPANY)) && !Util.isTextNull(cardInfoBean.company)) {
                    til_input.getEditText().setText(ruturnTypeNameByTagID(conditionChild, cardInfoBean.company));
                    jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.COMPANY), cardInfoBean.company);
                } else if (conditionChild.fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.SPECIES)) && !Util.isTextNull(cardInfoBean.species)) {
                    til_input.getEditText().setText(ruturnTypeNameByTagID(conditionChild, cardInfoBean.species));
                    jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.SPECIES), cardInfoBean.species);
                } else if (conditionChild.fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.SERIES)) && !Util.isTextNull(cardInfoBean.Series + "")) {
                    til_input.getEditText().setText(ruturnTypeNameByTagID(conditionChild, cardInfoBean.Series + ""));
                    jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.SERIES), cardInfoBean.Series + "");
                } else if (conditionChild.fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.YEAR)) && !Util.isTextNull(cardInfoBean.Year + "")) {
                    til_input.getEditText().setText(ruturnTypeNameByTagID(conditionChild, cardInfoBean.Year + ""));
                    jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.YEAR), cardInfoBean.Year + "");
                } else if (conditionChild.fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.PHASE)) && !Util.isTextNull(cardInfoBean.Phase + "")) {
                    til_input.getEditText().setText(ruturnTypeNameByTagID(conditionChild, cardInfoBean.Phase + ""));
                    jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.PHASE), cardInfoBean.Phase + "");
                }
            }

            // The button keeps its own row layout as its tag, because til_input is overwritten
            // each time another row is inflated.
            tIlOver.setTag(til_input);
            tIlOver.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    til_input = (TextInputLayout) v.getTag();
                    til_input.setTag(R.id.filter_condition, conditionChild);
                    // Company choices are later stored under the REALCOMPANY key; the swap happens
                    // in onActivityResult.
                    selectedFieldName = conditionChild.fieldName;
                    String selectText = til_input.getEditText().getHint().toString();
                    String filter_title = til_input.getEditText().getText().toString();
                    ArrayList<String> listTypeName = returnTypeName(conditionChild);
                    startIntentToFilterListActivity(selectText, filter_title, listTypeName, 400);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnView", e);
        }
        return view;
    }

    /**
     * 返回类别名称，子类的卡片条件
     */
    private ArrayList<String> returnTypeName(FilterCondition condition) {
        // Returns the child typeNames in order, so the position picked in the list activity
        // indexes listFilterConditions directly; null or empty children give an empty list.
        ArrayList<String> list = new ArrayList<String>();
        try {

            if (condition.listFilterConditions == null || condition.listFilterConditions.size() <= 0)
                return list;


            for (int i = 0; i < condition.listFilterConditions.size(); i++) {
                list.add(condition.listFilterConditions.get(i).typeName);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnTypeName", e);
        }
        return list;
    }

    /**
     * 当能否议价选择框选中，显示自动接受和自动拒绝布局,默认数量为1
     *
     * @param isSelected
     */
    private void isShowReceiveOrRefuseLayout(boolean isSelected) {
        // Bargaining locks the count at "1" and shows the auto price row. Turning it off hides the
        // row, clears both auto prices and unlocks the count without resetting it.
        try {
            if (isSelected) {
                ll_auto_receive_refuse_layout.setVisibility(View.VISIBLE);
                tilCardCount.getEditText().setEnabled(false);
                tilCardCount.getEditText().setText("1");
            } else {
                ll_auto_receive_refuse_layout.setVisibility(View.GONE);
                tilAutoRefusePrice.getEditText().setText("");
                tilAutoReceivePrice.getEditText().setText("");
                tilCardCount.getEditText().setEnabled(true);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "isShowReceiveOrRefuseLayout", e);
        }
    }

    /**
     * 当购买限制选择框选中，显示限制数量布局,默认数量为1
     *
     * @param isSelected
     */
    private void isShowLimitRefuseLayout(boolean isSelected) {
        // Checking shows the limit row with a default of "1". Unchecking hides it and clears the
        // number, so an unchecked box sends an empty limitnumber.
        try {
            if (isSelected) {
                ll_limit_refuse_layout.setVisibility(View.VISIBLE);
                tilLimitNumber.getEditText().setText("1");
            } else {
                ll_limit_refuse_layout.setVisibility(View.GONE);
                tilLimitNumber.getEditText().setText("");
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "isShowLimitRefuseLayout", e);
        }
    }

    /**
     * 当保证金选择框选中，显示保证金布局,默认保证金为5
     *
     * @param isSelected
     */
    private void isShowGuaranteeRefuseLayout(boolean isSelected) {
        // Checking shows the deposit row with a default deposit of "5". Unchecking hides it and
        // clears both the deposit and the second amount.
        try {
            if (isSelected) {
                ll_guarantee_refuse_layout.setVisibility(View.VISIBLE);
                til_guarantee_refuse_price.getEditText().setText("5");
            } else {
                ll_guarantee_refuse_layout.setVisibility(View.GONE);
                til_guarantee_refuse_price.getEditText().setText("");
                til_guarantee_refuse_price2.getEditText().setText("");
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "isShowLimitRefuseLayout", e);
        }
    }

    /**
     * 隐藏或显示协议布局
     *
     * @param payType
     */
    private void hideOrShowProtocolLayout(int payType) {
        // The row is visible only for payType 1, the same case in which isTextRight requires the
        // protocol box.
        try {
            if (payType == 1) {
                ll_protocal_layout.setVisibility(View.VISIBLE);
            } else {
                ll_protocal_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "hideOrShowProtocolLayout", e);
        }
    }

    /**
     * 根据sellType设置卡片数量和单价的编辑框是否可以输入
     *
     * @param sellType
     */
    private void setCardCountLayoutEnable(int sellType, boolean isFirst) {
        // Applies the sale mode to count, price, and the bargain, limit and guarantee rows. Setup
        // passes isFirst true to keep the current price; a picker change passes false, so a fixed
        // price starts from an empty field.
        try {
            Log.d("sellTypeTag", "sellType:" + sellType);
            if (sellType == 1) {// 一口价
                // While bargaining is on, the count stays locked at "1", so the fields are
                // unlocked only when it is off.
                if (!cb_add_card_bargain.isChecked()) {
                    tilCardCount.getEditText().setEnabled(true);
                    if (!isFirst) {
                        tilCardPrice.getEditText().setText("");
                    }
                    tilCardPrice.getEditText().setEnabled(true);
                }
                ll_cb_bargain.setVisibility(View.VISIBLE);
                ll_limit_bargain.setVisibility(View.VISIBLE);
                // Bargain and limit hide each other's row. If both were checked, the limit check
                // runs last and its visibility wins.
                if (cb_add_card_bargain.isChecked()) {
                    ll_cb_bargain.setVisibility(View.VISIBLE);
                    ll_limit_bargain.setVisibility(View.GONE);
                }
                if (add_limit_check_box.isChecked()) {
                    ll_cb_bargain.setVisibility(View.GONE);
                    ll_limit_bargain.setVisibility(View.VISIBLE);
                }
                ll_guarantee_bargain.setVisibility(View.GONE);
                // Unchecking fires the guarantee listener, which hides the deposit row and clears
                // its fields; the guarantee row is shown only for auctions.
                add_guarantee_check_box.setChecked(false);

            } else {
                // Auction: bargain and limit are unchecked first because their listeners change
                // row visibility, and the explicit visibility calls after them set the final
                // state. Count becomes "1" and price "1.00", and both are locked.
                cb_add_card_bargain.setChecked(false);
                tilCardCount.getEditText().setEnabled(false);
                tilCardCount.getEditText().setText("1");
                tilCardPrice.getEditText().setText("1.00");
                tilCardPrice.getEditText().setEnabled(false);
                add_limit_check_box.setChecked(false);
                tilLimitNumber.getEditText().setText("");
                ll_cb_bargain.setVisibility(View.GONE);
                ll_limit_bargain.setVisibility(View.GONE);
                ll_guarantee_bargain.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "setCardCountLayoutEnable", e);
        }
    }

    /**
     * 为1时显示购买限制，否则隐藏并清空
     *
     * @param isLimit
     */
    private void setCardLimitLayoutEnable(int isLimit) {
        // Only an IsLimit of 1 shows the limit row. Any other value hides it, clears the number
        // and unchecks the box, which fires its listener.
        try {
            if (isLimit == 1) {
                ll_limit_bargain.setVisibility(View.VISIBLE);
            } else {
                ll_limit_bargain.setVisibility(View.GONE);
                tilLimitNumber.getEditText().setText("");
                add_limit_check_box.setChecked(false);
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), "setCardLimitLayoutEnable", e);
        }
    }

    /**
     * Binds every form view and listener, starts the region-default request, creates jsonObject
     * and then runs setInitData. jsonObject must exist before setInitData, because setInitData and
     * returnView put keys into it.
     */
    private void init() {
        try {
            recepit_scrollview = (MyScrollView) findViewById(R.id.scroll_view);
            recepit_scrollview.setIsCanZoom(false);
            receipt_proof_gridview = (MyGridView) findViewById(R.id.receipt_proof_gridview);
            ll_auto_receive_refuse_layout = (LinearLayout) findViewById(R.id.ll_auto_receive_refuse_layout);
            ll_limit_refuse_layout = (LinearLayout) findViewById(R.id.ll_limit_refuse_layout);
            ll_guarantee_refuse_layout = (LinearLayout) findViewById(R.id.ll_guarantee_refuse_layout);
            tiLayoutTitle = (TextInputLayout) findViewById(R.id.til_title);
            tiLayoutDesc = (TextInputLayout) findViewById(R.id.til_desc);
            tiLayoutCategory = (TextInputLayout) findViewById(R.id.til_category);
            tiLayoutLittleCategory = (TextInputLayout) findViewById(R.id.til_little_category);
            tiLayoutSellType = (TextInputLayout) findViewById(R.id.til_sell_type);
            tiLayoutPayType = (TextInputLayout) findViewById(R.id.til_pay_type);
            tilValidDate = (TextInputLayout) findViewById(R.id.til_valid_date);
            tilOnShelfTime = (TextInputLayout) findViewById(R.id.til_set_on_shelf_time);

            tilCardPrice = (TextInputLayout) findViewById(R.id.til_add_card_price);
            tilCardCount = (TextInputLayout) findViewById(R.id.til_add_card_count);
            tilAutoRefusePrice = (TextInputLayout) findViewById(R.id.til_add_card_auto_refuse_price);
            tilAutoReceivePrice = (TextInputLayout) findViewById(R.id.til_add_card_auto_receive_price);
            tilLimitNumber = (TextInputLayout) findViewById(R.id.til_limit_refuse_price);
            til_guarantee_refuse_price = (TextInputLayout) findViewById(R.id.til_guarantee_refuse_price);
            et_payment = (EditText) findViewById(R.id.et_payment);
            et_payment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the deposit through its TextInputLayout rather than the callback text.
                    // An empty value, or one rejected by ToolUtil.verNumber, shows the error and
                    // focuses the field.
                    if (til_guarantee_refuse_price != null && !Util.isTextNull(til_guarantee_refuse_price.getEditText().getText().toString()) && ToolUtil.verNumber(til_guarantee_refuse_price.getEditText().getText().toString())) {
                        til_guarantee_refuse_price.setErrorEnabled(false);
                    } else {
                        showError(til_guarantee_refuse_price, getResources().getString(R.string.security_tips_payment_price));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            et_price=(EditText)findViewById(R.id.et_price);
            et_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The second amount must pass ToolUtil.verNumberPositiveInteger, the same rule
                    // isTextRight applies when the guarantee box is checked.
                    if (til_guarantee_refuse_price2!=null && !Util.isTextNull(til_guarantee_refuse_price2.getEditText().getText().toString()) && ToolUtil.verNumberPositiveInteger(til_guarantee_refuse_price2.getEditText().getText().toString())){
                        til_guarantee_refuse_price2.setErrorEnabled(false);
                    } else {
                        showError(til_guarantee_refuse_price2, getResources().getString(R.string.security_tips_threshold_price));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            et_title = (EditText) findViewById(R.id.et_title);
            et_title.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The title, description, price and count watchers only clear or show the
                    // required-field error as the user types; isTextRight repeats these checks on
                    // save.
                    if (tiLayoutTitle != null && !Util.isTextNull(tiLayoutTitle.getEditText().getText().toString())) {
                        tiLayoutTitle.setErrorEnabled(false);
                    } else {
                        showError(tiLayoutTitle, getResources().getString(R.string.please_input_title));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            et_desc = (EditText) findViewById(R.id.et_desc);
            et_desc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (tiLayoutDesc != null && !Util.isTextNull(tiLayoutDesc.getEditText().getText().toString())) {
                        tiLayoutDesc.setErrorEnabled(false);
                    } else {
                        showError(tiLayoutDesc, getResources().getString(R.string.please_input_detail_describe));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            et_card_price = (EditText) findViewById(R.id.et_card_price);
            et_card_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (tilCardPrice != null && !Util.isTextNull(tilCardPrice.getEditText().getText().toString())) {
                        tilCardPrice.setErrorEnabled(false);
                    } else {
                        showError(tilCardPrice, getResources().getString(R.string.please_input_price));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            et_card_count = (EditText) findViewById(R.id.et_card_count);
            et_card_count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (tilCardCount != null && !Util.isTextNull(tilCardCount.getEditText().getText().toString())) {
                        tilCardCount.setErrorEnabled(false);
                    } else {
                        showError(tilCardCount, getResources().getString(R.string.strings_pl_input_count));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            til_guarantee_refuse_price2 = (TextInputLayout) findViewById(R.id.til_guarantee_refuse_price2);
            tiLayoutCategoryOverflow = (Button) findViewById(R.id.til_category_overflow);
            tiLayoutLittleCategoryOverflow = (Button) findViewById(R.id.til_little_category_overflow);
            tiLayoutSellTypeOverflow = (Button) findViewById(R.id.til_sell_type_overflow);
            tiLayoutPayTypeOverflow = (Button) findViewById(R.id.til_pay_type_overflow);
            tilValidDateOverflow = (Button) findViewById(R.id.til_valid_date_overflow);
            tilOnShelfTimeOverflow = (Button) findViewById(R.id.til_set_on_shelf_time_overflow);
            text_is_grade = (TextInputLayout) findViewById(R.id.text_is_grade);
            text_is_grade_button = (Button) findViewById(R.id.text_is_grade_button);
            ll_line_layout_conditions = (LinearLayout) findViewById(R.id.line_layout_conditions);
            img_view_tips = (ImageView) findViewById(R.id.img_view_tips);
            ll_protocal_layout = (LinearLayout) findViewById(R.id.ll_protocal_layout);
            tiLayoutCategoryOverflow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens only after the first filter list has loaded, but the names offered
                    // come from listCondtions2; request 500 goes to NewFilterListActivity.
                    if (listCondtions != null && listCondtions.size() > 0) {
                        startIntentToFilterListActivity(tiLayoutCategory.getHint().toString(), tiLayoutCategory.getEditText().getText().toString(), returnCategoryName(), 500);
                    }
                }
            });
            tiLayoutLittleCategoryOverflow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The little-category options are childCondtionsWanZhiKa's children, returned
                    // under request code 600.
                    if (listCondtions != null && listCondtions.size() > 0) {
                        startIntentToFilterListActivity(tiLayoutLittleCategory.getHint().toString(), tiLayoutLittleCategory.getEditText().getText().toString(), returnLittleCategoryName(), 600);
                    }
                }
            });
            tiLayoutSellTypeOverflow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startIntentToFilterListActivity(tiLayoutSellType.getHint().toString(), tiLayoutSellType.getEditText().getText().toString(), returnSellTypeName(), 700);
                }
            });
            tiLayoutPayTypeOverflow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The pay-type picker opens only when the stored area code equals "86".
                    // Otherwise a toast says only online payment is offered, and payType stays as
                    // it is.
                    if (!Util.getAreaCodeFromSharedPreferce(AddCardActivity.this).equals("86")) {
                        ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.strings_add_card_only_online));
                        return;
                    }
                    startIntentToFilterListActivity(tiLayoutPayType.getHint().toString(), tiLayoutPayType.getEditText().getText().toString(), returnPayTypeName(), 800);
                }
            });
            text_is_grade_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Request 901 returns the chosen position, which onActivityResult maps to
                    // isGrade.
                    startIntentToFilterListActivity(text_is_grade.getHint().toString(), text_is_grade.getEditText().getText().toString(), returnGradeTypeName(), 901);
                }
            });
            img_view_tips.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (tipsDialog == null) {
                        tipsDialog = new TipsDialog(AddCardActivity.this);
                    }
                    tipsDialog.show();
                }
            });
            tv_add_card_approve_protocol = (TextView) findViewById(R.id.add_card_approve_protocol);
            // Builds an HTML string so the rule name appears in colour between the two protocol
            // parts; Html.fromHtml turns the font tag into a styled span.
            String content = getResources().getString(R.string.strings_protocol_part1) + "<font color='#199BD7'>《" + getResources().getString(R.string.strings_card_guarantee_rule) + "》</font>" + getResources().getString(R.string.strings_protocol_part2);
            tv_add_card_approve_protocol.getPaint().setAntiAlias(true);//抗锯齿
            tv_add_card_approve_protocol.setText(Html.fromHtml(content));
            tv_add_card_approve_protocol.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddCardActivity.this, ADWebViewActivity.class);
                    // The rule page URL comes from Util.getUserPolicy with the argument "3", and
                    // the rule name is also used as the page title.
                    intent.putExtra("clickUrl", Util.getUserPolicy(AddCardActivity.this, HttpUrl.WEB_USER, "3"));
                    intent.putExtra("title", getResources().getString(R.string.strings_card_guarantee_rule));
                    startActivity(intent);
                    Util.ActivitySkip(AddCardActivity.this);
                }
            });
            tilValidDateOverflow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String selectText = tilValidDate.getHint().toString();
                    String filter_title = tilValidDate.getEditText().getText().toString();
                    // The durations depend on the current sellType, so the list offered changes
                    // after the sale mode changes.
                    startIntentToFilterListActivity(selectText, filter_title, returnValidData(sellType), 900);
                }
            });
            tilOnShelfTimeOverflow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // PickerTool gets the current shelf time text and a mode constant. The chosen
                    // value comes back through the setText callback, not through onActivityResult.
                    PickerTool picker = new PickerTool(AddCardActivity.this, tilOnShelfTime.getEditText().getText().toString(), 10000004);
                    picker.setChTimeDialogLinsener(new PickerTool.TimeLinsener() {
                        @Override
                        public void setText(String text) {
                            tilOnShelfTime.getEditText().setText(text);
                        }
                    });
                    picker.showTimeDialog();
                }
            });

            rvDomestic = findViewById(R.id.rv_domestic);
            rvAbroad = findViewById(R.id.rv_abroad);
            View ilDomestic = findViewById(R.id.il_domestic);
            View ilAbroad = findViewById(R.id.il_abroad);
            rvDomestic.setLayoutManager(new LinearLayoutManager(this));
            rvAbroad.setLayoutManager(new LinearLayoutManager(this));
            addCardRecyclerAdapter = new AddCardChildRecyclerAdapter(AddCardActivity.this);
            rvDomestic.setAdapter(addCardRecyclerAdapter);
            addAbroadCardRecyclerAdapter = new AddCardChildRecyclerAdapter(AddCardActivity.this);
            rvAbroad.setAdapter(addAbroadCardRecyclerAdapter);
            // Adding an abroad region sets isAdd and passes the size of the domestic list as
            // POSITION, the same value the domestic add passes.
            ilAbroad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isAdd = true;
                    Intent intent = new Intent(AddCardActivity.this, AddRegionActivity.class);
                    intent.putExtra("ISGW", true);
                    intent.putExtra("POSITION", domesticCustomBeanList.size());
                    startActivityForResult(intent, ADD_GUOJI_DIQU_REQUEST_CODE);
                }
            });
            ilDomestic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isAdd = true;
                    Intent intent = new Intent(AddCardActivity.this, AddRegionActivity.class);
                    intent.putExtra("POSITION", domesticCustomBeanList.size());
                    startActivityForResult(intent, ADD_DIQU_REQUEST_CODE);
                }
            });
            // Tapping an existing region clears isAdd and remembers its index so the returning
            // bean replaces it; the bean itself is sent as VALUECODE.
            addCardRecyclerAdapter.setiClickListener(new AddCardChildRecyclerAdapter.IClickListener() {
                @Override
                public void onItemClick(int position) {
                    isAdd = false;
                    iClickPosition = position;
                    AddressDetailEntity.DomesticCustomBean domesticCustomBean = domesticCustomBeanList.get(position);
                    Intent intent = new Intent(AddCardActivity.this, AddRegionActivity.class);
                    intent.putExtra("VALUECODE", domesticCustomBean);
                    intent.putExtra("POSITION", position);
                    startActivityForResult(intent, ADD_DIQU_REQUEST_CODE);
                }
            });
            addAbroadCardRecyclerAdapter.setiClickListener(new AddCardChildRecyclerAdapter.IClickListener() {
                @Override
                public void onItemClick(int position) {
                    isAdd = false;
                    iClickPosition = position;
                    AddressDetailEntity.DomesticCustomBean domesticCustomBean = abroadCustomBeanList.get(position);
                    Intent intent = new Intent(AddCardActivity.this, AddRegionActivity.class);
                    intent.putExtra("VALUECODE", domesticCustomBean);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("ISGW", true);
                    startActivityForResult(intent, ADD_GUOJI_DIQU_REQUEST_CODE);
                }
            });
            add_card_protocol_check_box = (CheckBox) findViewById(R.id.add_card_protocol_check_box);
            cb_add_card_bargain = (CheckBox) findViewById(R.id.add_card_can_bargain_check_box);
            ll_cb_bargain = (LinearLayout) findViewById(R.id.ll_cb_bargain);
            // Bargain and limit exclude each other. Checking bargain unchecks limit, whose
            // listener clears the limit number and shows the bargain row, and then the limit row
            // is hidden.
            cb_add_card_bargain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isShowReceiveOrRefuseLayout(isChecked);
                    if (isChecked) {
                        add_limit_check_box.setChecked(!isChecked);
                        ll_limit_bargain.setVisibility(View.GONE);
                    } else {
                        ll_limit_bargain.setVisibility(View.VISIBLE);
                    }
                }
            });

            add_limit_check_box = (CheckBox) findViewById(R.id.add_limit_check_box);
            ll_limit_bargain = (LinearLayout) findViewById(R.id.ll_limit_bargain);
            // The mirror rule: checking limit unchecks bargain, which unlocks the count and clears
            // the auto prices through isShowReceiveOrRefuseLayout, and then the bargain row is
            // hidden.
            add_limit_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isShowLimitRefuseLayout(isChecked);
                    if (isChecked) {
                        Log.d("ceshi","cddd");
                        cb_add_card_bargain.setChecked(!isChecked);
                        ll_cb_bargain.setVisibility(View.GONE);
                    } else {
                        ll_cb_bargain.setVisibility(View.VISIBLE);
                    }
                }
            });


            add_guarantee_check_box = (CheckBox) findViewById(R.id.add_guarantee_check_box);
            ll_guarantee_bargain = (LinearLayout) findViewById(R.id.ll_guarantee_bargain);
            add_guarantee_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isShowGuaranteeRefuseLayout(isChecked);
                }
            });
            // Order matters: the region request starts first, jsonObject is created next, and
            // setInitData runs last because it writes into jsonObject.
            getLastDefaultPostFee();
            jsonObject = new JSONObject();
            setInitData();
        } catch (Exception e) {
            LogUtil.e(getClass(), "init", e);
        }
    }

    /**
     * Fetches the member's default region fees with a GET. A result of 1 is parsed with Gson and
     * posted as message 1000; other results and network errors are ignored, leaving the region
     * lists unchanged.
     */
    private void getLastDefaultPostFee() {
        try {
            String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_ADDRESSDETAIL_GET);
            url += "&memberid=" + Util.getUserIdFromSharedPreferce(this);
            XUtil.get(AddCardActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (1 == jsonObject.getInt("result")) {
                            String data = jsonObject.optString("data");
                            Gson gson = new Gson();
                            AddressDetailEntity addressDetailEntity = gson.fromJson(data, new TypeToken<AddressDetailEntity>() {
                            }.getType());//解析后台的数据
                            Message message = new Message();
                            message.what = 1000;
                            message.obj = addressDetailEntity;
                            handler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String ex) {

                }

            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getLastDefaultPostFee", e);
        }

    }

    /**
     * 根据出售类型返回有效期天数
     *
     * @param sellType
     */
    private ArrayList<String> returnValidData(int sellType) {
        // Sale mode 1 offers 7, 15 and 30 days and mode 2 offers 1, 3, 5 and 7, each with the
        // localized day suffix; any other mode gives an empty list.
        ArrayList<String> list = new ArrayList<String>();
        try {
            if (sellType == 1) {
                list.add("7" + getResources().getString(R.string.strings_day_text));
                list.add("15" + getResources().getString(R.string.strings_day_text));
                list.add("30" + getResources().getString(R.string.strings_day_text));
            } else if (sellType == 2) {
                list.add("1" + getResources().getString(R.string.strings_day_text));
                list.add("3" + getResources().getString(R.string.strings_day_text));
                list.add("5" + getResources().getString(R.string.strings_day_text));
                list.add("7" + getResources().getString(R.string.strings_day_text));
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnValidData", e);
        }
        return list;
    }

    /**
     * 启动过滤界面
     *
     * @param selectText
     * @param filter_title
     * @param listTypeName
     * @param requestCode
     */
    private void startIntentToFilterListActivity(final String selectText, final String filter_title, final ArrayList<String> listTypeName, final int requestCode) {
        // Opens a list picker with the title, the current value and the options. Request 500 uses
        // NewFilterListActivity and also gets the matching field names; every other code uses
        // FilterListActivity. The choice returns to onActivityResult under the same request code.
        try {
            Util.closeSoftKey(AddCardActivity.this);
            Intent intent = null;
            if (requestCode == 500) {
                intent = new Intent(AddCardActivity.this, NewFilterListActivity.class);
            } else {
                intent = new Intent(AddCardActivity.this, FilterListActivity.class);
            }
            intent.putExtra("pageTitle", selectText);
            intent.putExtra("hasSelectedText", filter_title);
            intent.putStringArrayListExtra("filterList", listTypeName);
            intent.putExtra("isRemove", true);
            intent.putParcelableArrayListExtra("listCondtions2", listCondtions2);
            if (requestCode == 500) {
                intent.putStringArrayListExtra("filterFiledList", returnCategoryFiledName());
            }
            startActivityForResult(intent, requestCode);
            Util.ActivitySkip(AddCardActivity.this);
        } catch (Exception e) {
            LogUtil.e(getClass(), "startIntentToFilterListActivity", e);
        }

    }

    /**
     * 返回类别名称，主类的卡片条件
     */
    private ArrayList<String> returnCategoryName() {
        // Keeps only entries whose fieldName is "Item_Category" or "Column".
        // returnCategoryFiledName uses the same filter, so the two lists line up index for index.
        ArrayList<String> list = new ArrayList<String>();
        try {
            for (int i = 0; i < listCondtions2.size(); i++) {
                if (listCondtions2.get(i).fieldName.equals("Item_Category") || listCondtions2.get(i).fieldName.equals("Column")) {
                    list.add(listCondtions2.get(i).typeName);
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnTypeName", e);
        }
        return list;
    }

    /**
     * 返回类别字段名称，主类的卡片条件
     */
    private ArrayList<String> returnCategoryFiledName() {
        ArrayList<String> list = new ArrayList<String>();
        try {
            for (int i = 0; i < listCondtions2.size(); i++) {
                if (listCondtions2.get(i).fieldName.equals("Item_Category") || listCondtions2.get(i).fieldName.equals("Column")) {
                    list.add(listCondtions2.get(i).fieldName);
                }
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "returnTypeName", e);
        }
        return list;
    }

    /**
     * 得到过滤条件数据
     */

    private void getFilterData() {
        // Filter data must arrive before the form can be built, because DoAfterGetData is what
        // posts message 260.
        try {
            cardFilterRequest = new CardFilterRequest(this);
            // If filter data is cached, both lists are loaded right away. Otherwise each list is
            // requested on its own, so each answer goes to its own list.
            if (!Util.judgeFilterInfoNull(this)) {
                String data = Util.getFilterInfo(AddCardActivity.this);
                JSONObject jsonObject = new JSONObject(data);
                // Both cached lists are parsed right here, so listCondtions2 is filled before the
                // handler runs init.
                DoAfterGetData(cardFilterRequest.pullJsonData(jsonObject.getString("data")));
                String data2 = Util.getFilterInfo2(AddCardActivity.this);
                JSONObject jsonObject2 = new JSONObject(data2);
                DoAfterGetData2(cardFilterRequest.pullJsonData2(jsonObject2.getString("data")));
            } else {
                // In the network path only the first list's callback posts 260, so init may run
                // before listCondtions2 is filled; that list is read only when the category picker
                // is tapped.
                cardFilterRequest.httpRequestData("0");
                cardFilterRequest.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {
                    @Override
                    public void LoadDataSuccess(List<FilterCondition> listFilterCondition) {
                        DoAfterGetData(listFilterCondition);
                    }
                });
                CardFilterRequest cardFilterRequest2 = new CardFilterRequest(this);
                cardFilterRequest2.httpRequestData2("0");
                cardFilterRequest2.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {
                    @Override
                    public void LoadDataSuccess(List<FilterCondition> listFilterCondition) {
                        DoAfterGetData2(listFilterCondition);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "getFilterData", e);
        }
    }

    /**
     * Appends rather than replaces, records the first entry with tagId "667" as
     * childCondtionsWanZhiKa, and posts 260 to build the form; each call posts its own 260.
     */
    private void DoAfterGetData(List<FilterCondition> listFilterCondition) {
        try {
            listCondtions.addAll(listFilterCondition);
            // 处理万智卡的分类数据
            for (int i = 0; i < listCondtions.size(); i++) {
                if (listCondtions.get(i).tagId.equals("667")) {
                    childCondtionsWanZhiKa = new FilterCondition();
                    childCondtionsWanZhiKa = listCondtions.get(i);
                    break;
                }
            }
            Message message = handler.obtainMessage();
            message.what = 260;
            handler.sendMessage(message);
        } catch (Exception e) {
            LogUtil.e(getClass(), "DoAfterGetData", e);
        }

    }

    /**
     * Only appends. No message is posted, so nothing on screen is rebuilt when this list arrives.
     */
    private void DoAfterGetData2(List<FilterCondition> listFilterCondition) {
        try {
            listCondtions2.addAll(listFilterCondition);
        } catch (Exception e) {
            LogUtil.e(getClass(), "DoAfterGetData", e);
        }

    }

    /**
     * Dispatches each picker result by request code, and each branch needs its matching success
     * code. The shared catch only logs, so an exception inside a branch keeps whatever state was
     * set before it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request codes 1 and 102 carry photo results back to photoUtil.
            if ((requestCode == 1
                    || requestCode == 102)
                    && resultCode == RESULT_OK) {
                photoUtil.setPhotos(data);
            } else if (requestCode == 500 && resultCode == RESULT_OK) {
                String select_text = data.getStringExtra("selectText");
                String selectTagId=data.getStringExtra("selectTagId");
                int select_pos1 = data.getIntExtra("selectPos1", -1);
                Log.d("selectPosTag","select_text_pos:"+select_pos1);
                // Picking the current category again does nothing, which keeps the filter keys
                // already in jsonObject.
                if (tiLayoutCategory.getEditText().getText().toString().equals(select_text)) {
                    return;
                }
                tiLayoutCategory.getEditText().setText(select_text);
                columnTypeName = select_text;
                // A non-empty selectTagId wins; otherwise the returned position is used as an
                // index into listCondtions.
                if(!selectTagId.equals("")){
                    columnTypeId=selectTagId;
                }else{
                    columnTypeId = listCondtions.get(select_pos1).tagId;
                }
                // For column "667" the selection is reset to an empty FilterCondition, so the
                // empty-children check in setInitData treats it as unset.
                if (columnTypeId.equals("667")) {
                    WanZhiChildSelectedBean = new FilterCondition();
                }
                // Old filter keys are removed before setInitData writes the new column's keys;
                // reversing the order would delete the fresh values.
                removeAutoJson();
                setInitData();
                setAutomaticTitle();
            } else if (requestCode == 400 && resultCode == RESULT_OK) {
                String select_text = data.getStringExtra("selectText");
                int select_pos = data.getIntExtra("selectPos", -1);
                // The position indexes the tapped row's children in the order returnTypeName
                // listed them. For example, picking the third option stores
                // listFilterConditions.get(2).tagId.
                til_input.getEditText().setText(select_text);
                til_input.setHint(til_input.getEditText().getHint());
                FilterCondition condition = (FilterCondition) til_input.getEditText().getTag(R.id.filter_condition);
                String tagId = condition.listFilterConditions.get(select_pos).tagId;
                // Company choices are stored under the REALCOMPANY key instead of COMPANY.
                if (selectedFieldName.equals(FilterEnum.re(FilterEnum.CardEnum.COMPANY))) {
                    selectedFieldName = FilterEnum.re(FilterEnum.CardEnum.REALCOMPANY);
                }
                jsonObject.put(selectedFieldName, tagId);
            } else if (requestCode == 600 && resultCode == RESULT_OK) {
                String select_text = data.getStringExtra("selectText");
                int select_pos = data.getIntExtra("selectPos", -1);
                // The chosen child replaces WanZhiChildSelectedBean, and the form is rebuilt from
                // it.
                WanZhiChildSelectedBean = childCondtionsWanZhiKa.listFilterConditions.get(select_pos);
                removeAutoJson();
                setInitData();
            } else if (requestCode == 700 && resultCode == RESULT_OK) {// 出售类型
                String select_text = data.getStringExtra("selectText");
                int select_pos = data.getIntExtra("selectPos", -1);
                tiLayoutSellType.getEditText().setText(select_text);
                // Position plus one: picking auction (position 1) gives sellType 2, and the
                // duration resets to that mode's first option, "1" plus the day suffix.
                sellType = select_pos + 1;
                Log.e("sellType",select_text+":"+select_pos);
                tilValidDate.getEditText().setText(returnValidData(sellType).get(0));
                setCardCountLayoutEnable(this.sellType, false);
                // Fixed price follows the user's IsLimit, and an auction hides the limit row and
                // clears it.
                setCardLimitLayoutEnable(this.sellType == 1 ? Util.getUserInfo(AddCardActivity.this).IsLimit : 0);
            } else if (requestCode == 800 && resultCode == RESULT_OK) {
                String select_text = data.getStringExtra("selectText");
                int select_pos = data.getIntExtra("selectPos", -1);
                tiLayoutPayType.getEditText().setText(select_text);
                // Position plus one; when only the online entry is offered, payType can only
                // become 1.
                payType = select_pos + 1;
                hideOrShowProtocolLayout(payType);
            } else if (requestCode == 900 && resultCode == RESULT_OK) {
                String select_text = data.getStringExtra("selectText");
                int select_pos = data.getIntExtra("selectPos", -1);
                // Only the text is kept; AppendJsonValue parses the day count out of it on save.
                tilValidDate.getEditText().setText(select_text);
            } else if (requestCode == 901 && resultCode == RESULT_OK) {
                String selectText = data.getStringExtra("selectText");
                int selectPos = data.getIntExtra("selectPos", -1);
                // Position 0 is the first option of returnGradeTypeName; every other position
                // records 0.
                if (selectPos == 0) {// 是
                    isGrade = 1;
                } else {
                    isGrade = 0;
                }
                text_is_grade.getEditText().setText(selectText);
                Log.d("select_text_pos","select_text_pos:"+selectPos);
            } else if (requestCode == ADD_DIQU_REQUEST_CODE && resultCode == AddRegionActivity.RESULTCODE) {
                // A delete with a POSITION of 0 or more removes that domestic region. Otherwise
                // the returned bean is appended or replaces the entry at iClickPosition, depending
                // on isAdd, and the adapter then gets the list with flag 0.
                AddressDetailEntity.DomesticCustomBean object = (AddressDetailEntity.DomesticCustomBean) data.getSerializableExtra("ENTITY");
                boolean delete = data.getBooleanExtra("ISDELETE", false);
                if (delete) {
                    int position = data.getIntExtra("POSITION", -1);
                    if (position >= 0) {
                        domesticCustomBeanList.remove(position);
                    }
                } else {
                    if (isAdd) {
                        domesticCustomBeanList.add(object);
                    } else {
                        domesticCustomBeanList.set(iClickPosition, object);
                    }
                }
                addCardRecyclerAdapter.setData(domesticCustomBeanList, 0);
            } else if (requestCode == ADD_GUOJI_DIQU_REQUEST_CODE && resultCode == AddRegionActivity.RESULTCODE) {
                // Works like the domestic branch but for abroad regions, and refreshes the abroad
                // adapter with flag 1.
                AddressDetailEntity.DomesticCustomBean object = (AddressDetailEntity.DomesticCustomBean) data.getSerializableExtra("ENTITY");
                boolean delete = data.getBooleanExtra("ISDELETE", false);
                if (delete) {
                    int position = data.getIntExtra("POSITION", -1);
                    if (position >= 0) {
                        abroadCustomBeanList.remove(position);
                    }
                } else {
                    if (isAdd) {
                        abroadCustomBeanList.add(object);
                    } else {
                        abroadCustomBeanList.set(iClickPosition, object);
                    }
                }
                addAbroadCardRecyclerAdapter.setData(abroadCustomBeanList, 1);
            }
            LogUtil.v(getClass(), "onActivityResult---json:" + jsonObject.toString());
        } catch (Exception e) {
            LogUtil.e(getClass(), "onActivityResult()", e);
        }
    }

    /**
     * 移除自动填充的json
     */
    private void removeAutoJson() {
        // Drops the company, year, phase, series, species and category keys so a newly chosen
        // column does not send values left over from the previous one.
        try {
            jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.COMPANY));
            jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.YEAR));
            jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.PHASE));
            jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.SERIES));
            jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.SPECIES));
            jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.CATEGORY));
            LogUtil.v(getClass(), "removeAutoJson---json:" + jsonObject.toString());
        } catch (Exception e) {
            LogUtil.e(getClass(), "removeAutoJson", e);
        }
    }

    /**
     * 获得意图传输的数据
     */
    private void getIntentData() {
        // Missing extras give null strings, a sellType of -1, a false isFromHtml and a null
        // cardInfoBean, which means a new listing.
        try {
            Intent intent = getIntent();
            columnTypeId = intent.getStringExtra("addCardColumeTypeId");
            listDomesticCustom = intent.getStringExtra("listDomesticCustom");
            listAbroadCustom = intent.getStringExtra("listAbroadCustom");
            sellType = intent.getIntExtra("addCardSellType", -1);
            cardInfoBean = getIntent().getParcelableExtra("cardInfo");
            isFromHtml = intent.getBooleanExtra("isFromHtml", false);
        } catch (Exception e) {
            LogUtil.e(getClass(), "getIntentData", e);
        }
    }

    /**
     * 头部的切换
     */
    private void changeHeader() {
        // Sets up the title and the back and save buttons. Save acts on ACTION_DOWN: it hides the
        // keyboard, validates with isTextRight and starts uploadImage; returning false leaves the
        // touch unconsumed.
        try {
            View view = findViewById(R.id.header_item);
            view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton img_back = (ImageButton) view.findViewById(R.id.image_back);
            img_back.setVisibility(View.VISIBLE);
            textTitle = (TextView) view.findViewById(R.id.tv_title);
            setAutomaticTitle();
            img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Util.closeSoftKey(AddCardActivity.this);
                    finish();
                    Util.ActivityExit(AddCardActivity.this);
                }
            });
            Button btn_right = (Button) view.findViewById(R.id.btn_right);
            btn_right.setText(getResources().getString(R.string.strings_save_txt));
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            Util.closeSoftKey(AddCardActivity.this);
                            if (!isTextRight()) {
                                return false;
                            }
                            uploadImage();
                            break;

                        default:
                            break;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            Util.showLog(AddCardActivity.class, "changeHeader", e);
        }
    }

    /**
     * 上传图像
     */
    private void uploadImage() {
        // Starts an upload round: shows the progress dialog, resets orginBuild and the images key,
        // and resolves one URL per preview.
        try {
            Util.showDialog(this);
            // 确定赋值
            orginBuild = new StringBuilder();
            jsonObject.put("images", "");

            // The upload callbacks can finish in any order, so URLs are stored by preview
            // position and joined in preview order. Message 280 is sent only when count reaches
            // size.
            final int size = photoUtil.getList_img_preview().size();
            final String[] imageUrls = new String[size];
            count = 0;
            for (int i = 0; i < size; i++) {
                final int index = i;
                final String imgPath = photoUtil.getList_img_preview().get(i);

                String url = HttpUrl.appendUrl(this, HttpUrl.UPLOAD_PIC_HTTP);
                // 已是网络地址的图片不再上传，直接计数
                if (imgPath != null && !"".equals(imgPath)
                        && imgPath.indexOf("http") >= 0) {
                    // Paths containing "http" are stored in their own slot without uploading, so a
                    // listing whose images are all remote reaches count == size and posts 280
                    // inside this loop.
                    imageUrls[index] = imgPath;
                    count++;
                    if (count == size) {
                        orginBuild = joinImageUrls(imageUrls);
                        // For example, URLs a and b join to "a,b,". Dropping the last character
                        // stores "a,b" under images, while orginBuild keeps the trailing comma for
                        // AppendJsonValue.
                        String titleImage = orginBuild.substring(0,
                                orginBuild.length() - 1).toString();
                        LogUtil.v(getClass(), "run---titleImage:" + titleImage);
                        jsonObject.put("images", titleImage);

                        handler.sendEmptyMessage(280);
                    }
                    continue;
                }
                String uploadFile = imgPath;
                // Local paths that start with PhotoUtil.local_file_path lose their first seven
                // characters before the upload.
                if (imgPath.startsWith(PhotoUtil.local_file_path)) {
                    uploadFile = imgPath.substring(7);
                }
                XUtil.get(AddCardActivity.this).uploadImg(url, uploadFile, new XUtil.XhttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject resultObject = new JSONObject(result);
                            if (resultObject.getInt("result") == 1) {
                                // Only a result of 1 adds to count, so after any failed upload
                                // count cannot reach size and 280 is not sent for this round; the
                                // next save press starts a new round.
                                count++;
                                imageUrls[index] = resultObject.getString("data");
                            } else {
                                // A new message is sent each time an upload fails.
                                handler.sendEmptyMessage(281);
                            }

                            if (count == size) {
                                orginBuild = joinImageUrls(imageUrls);
                                String titleImage = orginBuild.substring(0, orginBuild.length() - 1).toString();
                                LogUtil.v(getClass(), "run---titleImage:" + titleImage);
                                jsonObject.put("images", titleImage);
                                handler.sendEmptyMessage(280);
                            }
                        } catch (Exception e) {
                            LogUtil.e(getClass(), "onSuccess", e);
                        }
                    }

                    @Override
                    public void onError(String ex) {
                        handler.sendEmptyMessage(281);
                    }

                });
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "uploadImage", e);
        }
    }

    /**
     * Appends each URL followed by a comma, in array order, so two URLs give "u0,u1,".
     */
    private StringBuilder joinImageUrls(String[] urls) {
        StringBuilder builder = new StringBuilder();
        for (String url : urls) {
            builder.append(url + ",");
        }
        return builder;
    }

    /**
     * 验证文本的正确性
     */
    private boolean isTextRight() {
        // The checks run in a fixed order, and the first failure shows an error or toast and
        // returns false: photos, title, description, grade, guarantee amounts when checked, price
        // above zero, count, automatic prices, protocol for online payment, then network. Any
        // exception, such as an unparsable number, also returns false.
        try {
            Log.d("isGradeTag", "isGrade:" + isGrade);
            if (photoUtil.getList_img_preview().size() == 0) {
                ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.please_upload_image));
                return false;
            }
            if (tiLayoutTitle == null
                    || Util.isTextNull(tiLayoutTitle.getEditText().getText()
                    .toString())) {
                showError(tiLayoutTitle, getResources().getString(R.string.please_input_title));
                return false;
            }
            tiLayoutTitle.setErrorEnabled(false);
            if (tiLayoutDesc == null
                    || Util.isTextNull(tiLayoutDesc.getEditText().getText()
                    .toString())) {
                showError(tiLayoutDesc, getResources().getString(R.string.please_input_detail_describe));
                return false;
            }
            tiLayoutDesc.setErrorEnabled(false);

            if(isGrade<0){
                ToastManager.showToast(AddCardActivity.this,getResources().getString(R.string.security_is_grade_selected));
                return false;
            }
            if (add_guarantee_check_box.isChecked()) {
                if (til_guarantee_refuse_price == null || Util.isTextNull(til_guarantee_refuse_price.getEditText().getText().toString()) || !ToolUtil.verNumber(til_guarantee_refuse_price.getEditText().getText().toString())) {
                    showError(til_guarantee_refuse_price, getResources().getString(R.string.security_tips_payment_price));
                    return false;
                }
                til_guarantee_refuse_price.setErrorEnabled(false);
                if (til_guarantee_refuse_price2 == null || Util.isTextNull(til_guarantee_refuse_price2.getEditText().getText().toString()) || !ToolUtil.verNumberPositiveInteger(til_guarantee_refuse_price2.getEditText().getText().toString())) {
                    showError(til_guarantee_refuse_price2, getResources().getString(R.string.security_tips_threshold_price));
                    return false;
                }
                til_guarantee_refuse_price2.setErrorEnabled(false);
            }
            if (tilCardPrice == null || Util.isTextNull(tilCardPrice.getEditText().getText().toString())) {
                showError(tilCardPrice, getResources().getString(R.string.please_input_price));
                return false;
            } else {
                tilCardPrice.setErrorEnabled(false);
            }
            if (tilCardPrice != null && !Util.isTextNull(tilCardPrice.getEditText().getText().toString())) {// 卡片价格必须大于0
                // The price must parse as a number above zero; "0" or "0.00" is refused with the
                // same message as an empty price.
                if (Double.parseDouble(tilCardPrice.getEditText().getText().toString()) <= 0) {
                    ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.please_input_price));
                    return false;
                }
            }
            if (tilCardCount == null
                    || Util.isTextNull(tilCardCount.getEditText().getText()
                    .toString())) {
                showError(tilCardCount, getResources().getString(R.string.strings_pl_input_count));
                return false;
            }
            tilCardCount.setErrorEnabled(false);
            // 输入了自动接受或自动拒绝价格时才进行比较
            if (tilAutoReceivePrice != null && !Util.isTextNull(tilAutoReceivePrice.getEditText().getText().toString()) || tilAutoRefusePrice != null && !Util.isTextNull(tilAutoRefusePrice.getEditText().getText().toString())) {

                // The block is entered when either automatic price has text, since && binds
                // tighter than || in the condition. An empty automatic price then counts as 0,
                // which turns off the refuse-versus-accept comparison below.
                double cardPrice = Double.parseDouble(tilCardPrice.getEditText().getText().toString());
                double autoReceivePrice = !Util.isTextNull(tilAutoReceivePrice.getEditText().getText().toString()) ? Double.parseDouble(tilAutoReceivePrice.getEditText().getText().toString()) : 0.00;
                double autoRefusePrice = !Util.isTextNull(tilAutoRefusePrice.getEditText().getText().toString()) ? Double.parseDouble(tilAutoRefusePrice.getEditText().getText().toString()) : 0.00;
                String lagType = Util.getSelectLagInfo(AddCardActivity.this);
                String lagSpace = "";
                // Interfaces in languages other than Chinese get a space between the three joined
                // phrases of the message.
                if (!lagType.equals("zh")) {
                    lagSpace = " ";
                }
                // With card price 100: refuse 90 and accept 80 fails here, an accept of 100 or
                // more fails the next rule, and a refuse of 100 or more fails the last. Accept 90
                // with refuse 80 passes, and accept empty with refuse 50 also passes.
                if (autoRefusePrice >= autoReceivePrice && autoReceivePrice != 0 && autoRefusePrice != 0) {// 自动拒绝价格 不大于
                    // 自动接受价格
                    ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.strings_add_card_auto_refuse_price) + lagSpace + getResources().getString(R.string.strings_add_card_judge_auto_price) + lagSpace + getResources().getString(R.string.strings_add_card_auto_receive_price));
                    return false;
                } else if (autoReceivePrice >= cardPrice) { // 自动接受价格 不大于 一口价格
                    ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.strings_add_card_auto_receive_price) + lagSpace + getResources().getString(R.string.strings_add_card_judge_auto_price) + lagSpace + getResources().getString(R.string.strings_add_card_price2));
                    return false;
                } else if (autoRefusePrice >= cardPrice) { // 自动拒绝价格 不大于 一口价格
                    ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.strings_add_card_auto_refuse_price) + lagSpace + getResources().getString(R.string.strings_add_card_judge_auto_price) + lagSpace + getResources().getString(R.string.strings_add_card_price2));
                    return false;
                }
            }
            // Online payment requires the protocol box, matching the row that
            // hideOrShowProtocolLayout shows only for payType 1.
            if (payType == 1) {
                if (add_card_protocol_check_box == null || !add_card_protocol_check_box.isChecked()) {
                    ToastManager.showToast(AddCardActivity.this, getResources().getString(R.string.please_choose_guarantee_rule));
                    return false;
                }
            }
            if (!Util.judgeInternet(this)) {
                return false;
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "isTextRight()", e);
            return false;
        }
        return true;
    }

    /**
     * 设置错误信息,并让关联的输入框获得焦点
     *
     * @param tiLayout
     * @param errorMsg
     */
    private void showError(TextInputLayout tiLayout, String errorMsg) {
        // Makes the field focusable before requesting focus, so the cursor lands on the field with
        // the error.
        tiLayout.setError(errorMsg);
        tiLayout.getEditText().setFocusable(true);
        tiLayout.getEditText().setFocusableInTouchMode(true);
        tiLayout.getEditText().requestFocus();

    }

    /**
     * 设置标题
     */
    private void setAutomaticTitle() {
        // The title is the same string resource whatever column is chosen.
        textTitle.setText(getResources().getString(R.string.strings_add_card));
    }

    /**
     * Called by PhotoUtil when a preview is removed; the list it shrinks is the one that
     * uploadImage and isTextRight count.
     */
    @Override
    public void onImageDelCallBack(int position) {
        try {
            photoUtil.deletListPreview(position);
        } catch (Exception e) {
            LogUtil.e(getClass(), "onImageDelCallBack()", e);
        }
    }

    /**
     * Starts PhotoUtil's picker intent from this activity so the result reaches onActivityResult.
     */
    @Override
    public void photoSelector(Intent camerIntent, int camer_requst_code) {
        try {
            startActivityForResult(camerIntent, camer_requst_code);
        } catch (Exception e) {
            LogUtil.e(getClass(), "photoSelector()", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "AddCardActivity";
    }
    /**
     * Bound to the main looper, so network callbacks post here before touching views. 260 builds
     * the form, 280 saves once images are ready, 281 reports an image failure, 288 and 289 handle
     * the save reply, and 1000 delivers the default regions.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 280:
                    // Connectivity is checked again at save time; if there is no connection,
                    // httpAddCard is not called.
                    if (Util.judgeInternet(AddCardActivity.this)) {
                        httpAddCard();
                    }
                    break;
                case 281:
                    Util.closeDialog();
                    // Messages sent with sendEmptyMessage have no obj, so the generic image-upload
                    // error text is shown.
                    String tiao = (String) msg.obj;
                    if (Util.isTextNull(tiao)) {
                        ToastManager.showToast(AddCardActivity.this,getResources().getString(R.string.strings_up_image_error));
                    } else {
                        ToastManager.showToast(AddCardActivity.this, tiao);
                    }
                    break;

                case 288: {
                    Intent intent = new Intent();
                    // Broadcasts close_card_detail_action, opens the saved product's detail screen
                    // with productId as a string, then finishes this screen.
                    intent.setAction("close_card_detail_action");
                    sendBroadcast(intent); //关闭详情界面
                    Intent myIntent = new Intent(AddCardActivity.this, NormalGoodsDetailActivity.class);
                    myIntent.putExtra("productId", productId + "");
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                    startActivityForResult(myIntent, 3);
                    Util.ActivitySkip(AddCardActivity.this);
                    finish();
                    break;
                }
                case 289: {
                    // An empty or missing message shows nothing.
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        Util.toastDialog(AddCardActivity.this, (String) msg.obj);
                    }
                    break;
                }

                case 1000: {
                    AddressDetailEntity addressDetailEntity = (AddressDetailEntity) msg.obj;
                    // For a new listing this replaces the region lists with the server defaults.
                    // When a card is being edited, the regions parsed from the card are kept.
                    if (cardInfoBean == null) {
                        domesticCustomBeanList = addressDetailEntity.getDomesticCustom();
                        abroadCustomBeanList = addressDetailEntity.getAbroadCustom();
                    }
                    // Both adapters are refreshed in either case, which is how an edited card's
                    // parsed regions first appear on screen.
                    addCardRecyclerAdapter.setData(domesticCustomBeanList, 0);
                    addAbroadCardRecyclerAdapter.setData(abroadCustomBeanList, 1);
                    break;
                }

                // The column name is looked up before init, because setInitData puts
                // columnTypeName into the category field. init then binds the form, and
                // setDefaultDataByCardInfoNotNull prefills it from an edited card.
                case 260: {
                    // 通过tagId匹配当前栏目对应的名称
                    for (int i = 0; i < listCondtions.size(); i++) {
                        if (listCondtions.get(i).tagId.equals(columnTypeId)) {
                            columnTypeName = listCondtions.get(i).typeName;
                            setAutomaticTitle();
                            break;
                        }
                    }
                    init();
                    setDefaultDataByCardInfoNotNull();
                    break;
                }
            }
        }
    };

}
