/*
 * Collects a wanted-card request and publishes it: title, description, category, condition rows,
 * price, validity, images and delivery address. Category data comes from a cache or from two
 * requests, and the first set posts message 260 to the handler. That message builds the form
 * through init and setInitData and fills in defaults from a passed CardInfoBean. Each picker opens
 * FilterListActivity, and onActivityResult writes the chosen tag into the shared jsonObject and
 * the visible field. Saving validates the input and uploads local images, then message 280 lets
 * httpAddCard post the assembled JSON, and success opens the detail page and finishes.
 */
package com.callavio.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.bean.FilterCondition;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.myenum.FilterEnum;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CardFilterRequest;
import com.callavio.card.util.HttpGetAddress;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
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

/***
 * 发布求购信息
 */
public class AddAskCardActivity extends BaseActivity implements ImageDelCallBack,
		PhotoUtil.IntentPhotoSelector {

	/**
	 * The first row invites the user to pick an address; the second shows the loaded consignee and
	 * address. Message 326 swaps the first row out for the second.
	 */
	private RelativeLayout rl_default_add_layout, rl_real_add_layout;

	/**
	 * Buttons beside the text fields. The category, little-category and validity buttons open
	 * pickers, and the pay-type button only shows a toast.
	 */
	private Button tiLayoutLittleCategoryOverflow, tiLayoutCategoryOverflow,tilPayTypeOverflow,tilValidDateOverflow;

	/**
	 * Loads the first filter data set; getFilterData creates a second, local CardFilterRequest for
	 * the other set.
	 */
	private CardFilterRequest cardFilterRequest;
	private HttpGetAddress httpGetAddress;
	private LinearLayout ll_address;
	private TextView tvAddressName, tvAddress;
	/**
	 * isTextRight refuses to publish unless this box is checked.
	 */
	private CheckBox add_card_protocol_check_box;
	private TextView tv_add_card_approve_protocol;

	private MyScrollView recepit_scrollview;
	private MyGridView receipt_proof_gridview;

	private LinearLayout ll_auto_receive_refuse_layout;
	private LinearLayout ll_line_layout_conditions;// 动态筛选条件布局
	private LinearLayout ll_protocal_layout;// 协议布局
	/**
	 * A new instance is created on every setInitData run, so it is null until init has run once.
	 */
	private PhotoUtil photoUtil;
	private TextView textTitle;// title
	private TextInputLayout  tiLayoutTitle, tiLayoutDesc,
			tiLayoutCategory, tiLayoutLittleCategory,tilValidDate,tilWantedPrice;// 标题
																// 描述
																// 品类
																// 小品类
																// 有效期
																// 意向金额

	private TextInputLayout til_input;
	/**
	 * Tag id of the chosen category. It starts from the intent extra, is replaced by
	 * cardInfoBean.Column when editing and by the request-500 pick, and is sent under the COLUMN
	 * key.
	 */
	private String columnTypeId = "";
	private String columnTypeName = "";
	/**
	 * First filter set. An entry whose tagId equals columnTypeId supplies the condition rows, and
	 * the entry with tagId 667 supplies the little categories.
	 */
	private List<FilterCondition> listCondtions = new ArrayList<FilterCondition>();// 品类和小品类
	/**
	 * Second filter set. Only entries whose fieldName is Item_Category or Column feed the category
	 * picker.
	 */
	private List<FilterCondition> listCondtions2 = new ArrayList<FilterCondition>();// 款年，版本etc
	/**
	 * Its listFilterConditions become the rows that addConditionsView builds.
	 */
	private FilterCondition childCondtions = new FilterCondition();
	/**
	 * JSON key of the row whose picker was opened last. Request 400 reads it, so the click
	 * listener sets it before the picker starts.
	 */
	private String selectedFieldName = "";
	/**
	 * Created only in init, after filter data is ready. Every later step writes into this one
	 * object, and removeAutoJson clears the keys that depend on the category.
	 */
	JSONObject jsonObject = null;

	/**
	 * The listCondtions entry with tagId 667, found in DoAfterGetData; its children are the
	 * little-category choices.
	 */
	private FilterCondition childCondtionsWanZhiKa = new FilterCondition();// 玩智卡下面的小品类对象
	/**
	 * Set by a request-600 pick or by the editing defaults. setInitData writes its tagId under
	 * CATEGORY and renders its children as rows.
	 */
	private FilterCondition WanZhiChildSelectedBean = new FilterCondition();// 玩智卡下面的小品类选中项
	/**
	 * 支付方式 1 线上交易 2 线下交易
	 * */
	private int payType = 1;

	private boolean isAdd = false;

	private int iClickPosition = 0;

	/**
	 * Image URLs, each followed by a comma. For example "a,b," becomes "a,b" for images and "a"
	 * for TitImg.
	 */
	private StringBuilder orginBuild = new StringBuilder();

	/***
	 * 发布成功后返回的商品id
	 */
	private int productId = -1;
	/**
	 * Existing card data from the intent. When present it supplies the text fields, validity,
	 * preloaded images and preselected condition rows.
	 */
	private CardInfoBean cardInfoBean = null;
	/**
	 * Images accounted for in the current upload round. uploadImage resets it to 0 and compares it
	 * with the preview count to decide when to submit.
	 */
	int count = 0;
	/***
	 * 收货地址
	 */
	private AcceptAddress acceptAddress = new AcceptAddress();

	/**
	 * When true, the images in cardInfoBean are not preloaded into the photo grid.
	 */
	private boolean isFromHtml;// 是否表示从h5页面进入
	/**
	 * Only the header and intent data are set up here; the form views are bound later in init,
	 * once message 260 arrives. Until then photoUtil is null, so pressing save makes isTextRight
	 * throw into its catch and return false.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_ask_card);
		getIntentData();
		changeHeader();
		getFilterData();
		
	}
	
	/**
	 * Posts memberid, the JSON string and the common parameters from HttpUrl.postAppendUr. A
	 * result of 1 stores data as productId and sends 288; any other result sends 289 with the
	 * server msg. onError only closes the dialog.
	 */
	private void httpAddCard(){
		try {
			// Must run first so the serialized Json pair carries the current form values.
			AppendJsonValue();
			String url = HttpUrl.ADD_CARD_HTTP;
			List pairs = new ArrayList();
			pairs.add(new BasicNameValuePair("memberid", Util
					.getUserIdFromSharedPreferce(AddAskCardActivity.this) + ""));
			pairs.add(new BasicNameValuePair("Json", jsonObject.toString()));
			pairs.addAll(HttpUrl.postAppendUr(getApplicationContext()));

			XUtil.get(AddAskCardActivity.this).xhttpPostCard(url, pairs, new XUtil.XhttpCallBack () {
				
				@Override
				public void onSuccess(String result) {
					Util.closeDialog();
					Message msg = handler.obtainMessage();
					try {
						JSONObject obj = new JSONObject(result);
						if (1 == obj.getInt("result")) {
							// Without data, productId keeps its previous value (-1 at start), and
							// that value is passed to the detail page.
							if(obj.has("data")){
								productId = obj.getInt("data");
							}
							LogUtil.v(getClass(), "onSuccess---pro:" + productId);
							msg.what = 288;
							handler.sendMessage(msg);
						}else{
							msg.what = 289;
							msg.obj = obj.getString("msg");
							handler.sendMessage(msg);
						}
						Util.closeDialog();
					} catch (JSONException e) {
						LogUtil.e(getClass(), "httpRequest", e);
					}
				}
				
				@Override
				public void onError(String ex) {
					Util.closeDialog();
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "httpAddCard", e);
		}
	}
	
	/**
	 * Copies the form values into jsonObject. Any exception stops the remaining puts and is only
	 * logged, so httpAddCard still sends whatever was set before the failure.
	 */
	private void AppendJsonValue(){
		try {
			// TitImg is the text before the first comma, that is, the first image URL.
			String imgUrl = orginBuild.substring(0,
					orginBuild.indexOf(","));
			jsonObject.put("Title", tiLayoutTitle.getEditText().getText()
					.toString());
			jsonObject.put("Detail", tiLayoutDesc.getEditText()
					.getText().toString());
			jsonObject.put("ByWay", 3);
			jsonObject.put("IsGuarantee", payType);
			jsonObject.put(FilterEnum.re(FilterEnum.CardEnum.COLUMN), columnTypeId);
			jsonObject.put("Price", tilWantedPrice.getEditText().getText().toString());
			String validData = tilValidDate.getEditText().getText().toString();
			// EffectiveDay is the number before the day suffix; for example, "10" followed by
			// strings_day_text gives "10". Without the suffix indexOf returns -1 and substring
			// throws.
			int end = validData.indexOf(getResources().getString(R.string.strings_day_text));
			jsonObject.put("EffectiveDay", validData.substring(0,end));
			jsonObject.put("TitImg", imgUrl);
			// isTextRight has already rejected a null address, so id is read from a loaded or
			// picked address.
			jsonObject.put("AddressVersionCode", "" + acceptAddress.id);
			LogUtil.v(getClass(), "AppendJsonValue---json:" + jsonObject.toString());
		} catch (Exception e) {
			Util.showLog(AddAskCardActivity.class, "AppendJsonValue", e);
		}
	}

	/**
	 * Builds one JSON object per DomesticCustomBean with AreaID, AreaName, Status, Price and Type,
	 * mirroring getCustomList. If a put fails, that object is still added with the fields set so
	 * far.
	 */
	private JSONArray canvert(
			List<AddressDetailEntity.DomesticCustomBean> list) {
		JSONArray jsonArray = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		for (int i = 0; i < list.size(); i++) {
			JSONObject object = new JSONObject();
			try {
				object.put("AreaID", list.get(i).getAreaID());
				object.put("AreaName", list.get(i).getAreaName());
				object.put("Status", list.get(i).getStatus());
				object.put("Price", list.get(i).getPrice());
				object.put("Type", list.get(i).getType());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			jsonArray.put(object);
		}
		return jsonArray;
	}

	/**
	 * 获取小品类
	 * */
	private ArrayList<String> returnLittleCategoryName() {
		// Names are listed in the order of the 667 entry's children, so a request-600 selectPos
		// indexes that same list.
		ArrayList<String> listStr = new ArrayList<String>();
		try {
			for(int i=0;i<childCondtionsWanZhiKa.listFilterConditions.size();i++){
				listStr.add(childCondtionsWanZhiKa.listFilterConditions.get(i).typeName);
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnLittleCategoryName", e);
		}
		return listStr;

	}

	/**
	 * 获取大品类
	 * */
	private ArrayList<String> returnCategoryName() {
		// Picker labels for request 500, taken in list order from the entries whose fieldName is
		// Item_Category or Column. returnCategoryFiledName applies the same filter, so the two
		// lists stay parallel.
		ArrayList<String> listStr = new ArrayList<String>();
		try {
			Log.d("listCondtions2Tag", "listCondtions2:"+listCondtions2.size());
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName.equals(
						"Item_Category")||listCondtions2.get(i).fieldName.equals(
								"Column")) {
					listStr.add(listCondtions2.get(i).typeName);
				}
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnTypeName", e);
		}
		return listStr;

	}
	
	/**
	 * Same filter and order as returnCategoryName, returning fieldNames instead; it is sent as
	 * filterFiledList beside the labels.
	 */
	private ArrayList<String> returnCategoryFiledName(){
		ArrayList<String> listStr = new ArrayList<String>();
		try {
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName.equals(
						"Item_Category")||listCondtions2.get(i).fieldName.equals(
								"Column")) {
					listStr.add(listCondtions2.get(i).fieldName);
				}
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnTypeName", e);
		}
		return listStr;
	}

	/**
	 * Maps a picker position to a tagId, counting only Column entries. With entries [Column tag 5,
	 * Item_Category, Column tag 9], position 1 returns "9". A position with no match, including
	 * -1, returns the current columnTypeId.
	 */
	private String returnCategoryTagId(int pos) {
		int index = 0;
		for (FilterCondition c : listCondtions2) {
			if (c.fieldName.equals("Column")) {
				if (index == pos)
					return c.tagId;
				index++;
			}
		}
		return columnTypeId;
	}

	private ArrayList<String> returnSellTypeName() {
		ArrayList<String> listStr = new ArrayList<String>();
		try {
			listStr.add(getResources().getString(R.string.text_fixed_price));
			listStr.add(getResources().getString(R.string.text_auction));

		} catch (Exception e) {
			LogUtil.e(getClass(), "returnSellTypeName", e);
		}
		return listStr;
	}

	/**
	 * Appends without clearing and posts no message; the second set is read only when the category
	 * picker opens.
	 */
	private void DoAfterGetData2(List<FilterCondition> list) {
		try {
			listCondtions2.addAll(list);
		} catch (Exception e) {
			LogUtil.e(getClass(), "DoAfterGetData", e);
		}
	}

	/***
	 * 获取支付方式列表
	 */
	private ArrayList<String> returnPayTypeName() {
		// Position 0 is online and position 1 is offline, matching payType = position + 1 for
		// request 800.
		ArrayList<String> listStr = new ArrayList<String>();
		try {
			listStr.add(getResources().getString(R.string.strings_add_card_pay_type_online));
			listStr.add(getResources().getString(R.string.strings_add_card_pay_type_offline));
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnPayTypeName", e);
		}
		return listStr;
	}
	/**
	 * 初始化品类、有效期、预览图片及筛选条件布局
	 * */
	private void setInitData() {
		// Rebuilds the category-dependent part of the form. It runs from init, from the editing
		// defaults and after each category or little-category pick, so old rows are removed first
		// and PhotoUtil is recreated.
		try {
			if (ll_line_layout_conditions != null
					&& ll_line_layout_conditions.getChildCount() > 0)
				ll_line_layout_conditions.removeAllViews();	
			
			if (!Util.isTextNull(columnTypeName))
				tiLayoutCategory.getEditText().setText(columnTypeName);
			// 图片加载
			if (cardInfoBean != null) {
				// Editing: shows the stored day count plus suffix and splits images on commas to
				// preload the grid, unless the screen was opened from H5.
				tilValidDate.getEditText().setText(cardInfoBean.effectiveDay+getResources().getString(R.string.strings_day_text));

				ArrayList<String> url = new ArrayList<String>();
				final String[] imgUrl = cardInfoBean.images.split(",");
				for (int i = 0; i < imgUrl.length; i++) {
					url.add(imgUrl[i]);
				}
				if (isFromHtml) {
					photoUtil = new PhotoUtil(this, receipt_proof_gridview,
							R.drawable.camera_take_pic);
				} else {
					photoUtil = new PhotoUtil(this, receipt_proof_gridview,
							R.drawable.camera_take_pic, url);
				}
			} else {
				photoUtil = new PhotoUtil(this, receipt_proof_gridview,
						R.drawable.camera_take_pic);
				// New request: validity defaults to the first option, 7 plus the day suffix.
				tilValidDate.getEditText().setText(returnValidData().get(0).toString());
			}

			// 判断是否为带小品类的品类
			if (!columnTypeId.equals("remove-667")) {
				tiLayoutLittleCategory.setVisibility(View.GONE);
				tiLayoutLittleCategoryOverflow.setVisibility(View.GONE);				
				for (int i = 0; i < listCondtions.size(); i++) {// 获得子品类
					// 判断是否存在相应子品类
					FilterCondition tempBean=listCondtions.get(i);
					if (columnTypeId.equals(tempBean.tagId)) {
						childCondtions = tempBean;
						addConditionsView();// 品牌 系列etc
						// The first matching entry wins; with no match, no condition rows are
						// added.
						return;
					}
				}
			} else {
				tiLayoutLittleCategory.setVisibility(View.VISIBLE);
				tiLayoutLittleCategoryOverflow.setVisibility(View.VISIBLE);
				// 有卡牌数据时按其小品类选中，否则默认第一项
				if (cardInfoBean != null && cardInfoBean.Category > 0) {
					for (int i = 0; i < childCondtionsWanZhiKa.listFilterConditions
							.size(); i++) {
						FilterCondition tempBean=childCondtionsWanZhiKa.listFilterConditions.get(i);
						if ((cardInfoBean.Category + "").equals(tempBean.tagId)) {
							WanZhiChildSelectedBean = tempBean;
						}
					}
				} else {
					// Otherwise the first little category is used when no selection with children
					// exists. An empty child list makes get(0) throw into the catch.
					if (WanZhiChildSelectedBean == null
							|| WanZhiChildSelectedBean.listFilterConditions
							.size() <= 0)
						WanZhiChildSelectedBean = childCondtionsWanZhiKa.listFilterConditions
								.get(0);
				}
				// 设置品类展现
				tiLayoutLittleCategory.getEditText().setText(
						WanZhiChildSelectedBean.typeName);
				// The little category is written under CATEGORY and then used as the condition
				// set, so its children become the rows.
				jsonObject.put(
						FilterEnum.re(FilterEnum.CardEnum.CATEGORY),
						WanZhiChildSelectedBean.tagId);
				childCondtions=WanZhiChildSelectedBean;
				addConditionsView();// 品牌 系列
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "setInitData", e);
		}
	}

	/**
	 * 当带着卡牌详情数据时设置默认值
	 */
	private void setDefaultDataByCardInfoNotNull() {
		// Runs right after init for message 260, so setInitData runs a second time with
		// columnTypeId and payType taken from the card.
		try {
			if (cardInfoBean != null) {
				tiLayoutTitle.getEditText().setText(cardInfoBean.Title);
				tiLayoutDesc.getEditText().setText(cardInfoBean.detail);
				columnTypeId = cardInfoBean.Column+"";
				payType = cardInfoBean.IsGuarantee ;
				if (!isFromHtml && !Util.isTextNull(cardInfoBean.LastOnTime)) {
					
				}
				// A price is shown only when it parses above 0. A non-numeric price throws, which
				// skips setInitData for this call.
				if (!Util.isTextNull(cardInfoBean.Price)&&Double.parseDouble(cardInfoBean.Price)>0) {
					tilWantedPrice
							.getEditText()
							.setText(cardInfoBean.Price);
				}

				// 加载动态子布局关联json
				setInitData();
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "setDefaultDataByCardInfoNotNull", e);
		}

	}


	/**
	 * Parses a JSON array into DomesticCustomBeans, reading missing keys as empty or 0 through the
	 * opt getters. Empty text returns an empty list, and a parse error returns the beans read so
	 * far.
	 */
	private List<AddressDetailEntity.DomesticCustomBean> getCustomList(String string) {
		List<AddressDetailEntity.DomesticCustomBean> list = new ArrayList<AddressDetailEntity.DomesticCustomBean>();
		try {
			if (Util.isTextNull(string))
				return list;
			JSONArray array = new JSONArray(string);
			for (int i = 0; i < array.length(); i++) {
				AddressDetailEntity.DomesticCustomBean bean = new AddressDetailEntity.DomesticCustomBean();
				JSONObject jsonObject = array.getJSONObject(i);
				bean.setAreaID(jsonObject.optString("AreaID"));
				bean.setAreaName(jsonObject.optString("AreaName"));
				bean.setType(jsonObject.optInt("Type"));
				bean.setStatus(jsonObject.optInt("Status"));
				bean.setPrice(jsonObject.optString("Price"));
				list.add(bean);
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "getCustomList", e);
		}
		return list;
	}

	/**
	 * 为变化值添加view
	 */
	private void addConditionsView() {
		// Adds one row per child condition in order, passing the index and the total count to
		// returnView.
		try {
			int length = childCondtions.listFilterConditions.size();
			for (int i = 0; i < length; i++) {
				FilterCondition conditionChild = childCondtions.listFilterConditions
						.get(i);
				View view = returnView(conditionChild, i, length);
				ll_line_layout_conditions.addView(view);
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "addConditionsView", e);
		}
	}

	/**
	 * Returns the typeName of the first child whose tagId equals tagID, or "" when none matches.
	 */
	private String ruturnTypeNameByTagID(FilterCondition takeConditionChild,
			String tagID) {
		String typeNameId = "";
		try {
			for (int i = 0; i < takeConditionChild.listFilterConditions.size(); i++) {
				if (tagID
						.equals(takeConditionChild.listFilterConditions.get(i).tagId)) {
					typeNameId = takeConditionChild.listFilterConditions
							.get(i).typeName;
					return typeNameId;
				}
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "ruturnTypeNameByTagID", e);
		}
		return typeNameId;
	}

	/**
	 * 添加布局 取带过来的数据作为默认值 遍历填充
	 */
	private View returnView(final FilterCondition conditionChild,
			final int position, int length) {
		// Inflates one condition row. The condition goes on the row and on its EditText under
		// R.id.filter_condition, and the position under R.id.filter_position; request 400 reads
		// the condition back from the EditText.
		View view = null;
		try {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(
					R.layout.add_card_item_in_add_layout, null);
			// til_input is a field, so after all rows are built it points at the last row. The
			// click listener resets it to the clicked row, which request 400 then updates.
			til_input = (TextInputLayout) view.findViewById(R.id.til_input);
			Button btnTilInputOverflow = (Button) view
					.findViewById(R.id.til_input_overflow);
			til_input.getEditText().setHint(conditionChild.typeName);
			view.setTag(conditionChild);
			view.setTag(R.id.filter_position, position);
			til_input.getEditText().setTag(R.id.filter_position, position);
			til_input.getEditText().setTag(R.id.filter_condition,
					conditionChild);
			// Editing: for the first matching field with a stored value, shows that child's name
			// and writes the stored tag. Company is written here under COMPANY, a picked company
			// under REALCOMPANY, and removeAutoJson clears both.
			if (cardInfoBean != null) {
				if (conditionChild.fieldName.equals(FilterEnum
						.re(FilterEnum.CardEnum.COMPANY))
						&& !Util.isTextNull(cardInfoBean.company)) {
					til_input.getEditText().setText(
							ruturnTypeNameByTagID(conditionChild,
									cardInfoBean.company));
					jsonObject.put(
							FilterEnum.re(FilterEnum.CardEnum.COMPANY),
							cardInfoBean.company);
				} else if (conditionChild.fieldName.equals(FilterEnum
						.re(FilterEnum.CardEnum.SPECIES))
						&& !Util.isTextNull(cardInfoBean.species)) {
					til_input.getEditText().setText(
							ruturnTypeNameByTagID(conditionChild,
									cardInfoBean.species));
					jsonObject.put(
							FilterEnum.re(FilterEnum.CardEnum.SPECIES),
							cardInfoBean.species);
				} else if (conditionChild.fieldName.equals(FilterEnum
						.re(FilterEnum.CardEnum.SERIES))
						&& !Util.isTextNull(cardInfoBean.Series + "")) {
					til_input
					.getEditText()
					.setText(
							ruturnTypeNameByTagID(
									conditionChild,
									cardInfoBean.Series + ""));
					jsonObject.put(
							FilterEnum.re(FilterEnum.CardEnum.SERIES),
							cardInfoBean.Series + "");
				} else if (conditionChild.fieldName.equals(FilterEnum
						.re(FilterEnum.CardEnum.YEAR))
						&& !Util.isTextNull(cardInfoBean.Year + "")) {
					til_input
					.getEditText()
					.setText(
							ruturnTypeNameByTagID(
									conditionChild,
									cardInfoBean.Year + ""));
					jsonObject.put(
							FilterEnum.re(FilterEnum.CardEnum.YEAR),
							cardInfoBean.Year + "");
				} else if (conditionChild.fieldName.equals(FilterEnum
						.re(FilterEnum.CardEnum.PHASE))
						&& !Util.isTextNull(cardInfoBean.Phase + "")) {
					til_input
					.getEditText()
					.setText(
							ruturnTypeNameByTagID(
									conditionChild,
									cardInfoBean.Phase + ""));
					jsonObject.put(
							FilterEnum.re(FilterEnum.CardEnum.PHASE),
							cardInfoBean.Phase + "");
				}
			}

			// 添加点击操作 设置选中值 以及切换对应子品类
			btnTilInputOverflow.setTag(til_input);
			// The button carries its row's layout as its tag, so the listener knows which row to
			// update.
			btnTilInputOverflow
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						til_input = (TextInputLayout) v.getTag();
						til_input.setTag(R.id.filter_condition,
								conditionChild);
						// Set before the picker opens; request 400 uses it as the JSON key.
						selectedFieldName = conditionChild.fieldName;
						startIntentToFilterListActivity(
								til_input.getEditText().getHint().toString(),
								til_input.getEditText().getText()
										.toString(),
								returnTypeName(conditionChild),
								400);
					}
				});

		} catch (Exception e) {
			LogUtil.e(getClass(), "returnView", e);
		}

		return view;
	}

	/**
	 * 返回筛选条件下各子项的名称
	 */
	private ArrayList<String> returnTypeName(FilterCondition conditionChild) {
		// Names are in child order, so a picker position maps straight back to
		// listFilterConditions.get(position). Null or empty children give an empty list.
		ArrayList<String> listStr = new ArrayList<String>();
		try {
			if (conditionChild.listFilterConditions != null
					&& conditionChild.listFilterConditions.size() > 0)
				for (int i = 0; i < conditionChild.listFilterConditions.size(); i++) {
					listStr.add(conditionChild.listFilterConditions.get(i).typeName);
				}
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnTypeName", e);
		}
		return listStr;
	}

	/**
	 * Stores the loaded address and posts 326, so the address row is updated from the handler
	 * rather than inside the callback.
	 */
	private void getAddress() {
		try {
			httpGetAddress = new HttpGetAddress(this);
			httpGetAddress.httpRequest();
			httpGetAddress.setCallBack(new HttpGetAddress.loadDataCallBack() {

				@Override
				public void loadDataSuccess(AcceptAddress response) {
					acceptAddress = response;
					Message msg = handler.obtainMessage();
					msg.what = 326;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getAddress", e);
		}
	}

	/**
	 * Binds views and listeners, then creates jsonObject before setInitData writes into it, and
	 * only then requests the address.
	 */
	private void init() {
		try {
			rl_default_add_layout = (RelativeLayout) findViewById(R.id.rl_ask_card_info_default_address);
			rl_real_add_layout = (RelativeLayout) findViewById(R.id.rl_ask_card_info_address);
			rl_default_add_layout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					toManageAddressActivity();
				}
			});

			recepit_scrollview = (MyScrollView) findViewById(R.id.scroll_view);
			recepit_scrollview.setIsCanZoom(false);
			receipt_proof_gridview = (MyGridView) findViewById(R.id.receipt_proof_gridview);
			ll_auto_receive_refuse_layout = (LinearLayout) findViewById(R.id.ll_auto_receive_refuse_layout);

			tiLayoutTitle = (TextInputLayout) findViewById(R.id.til_title);
			tiLayoutDesc = (TextInputLayout) findViewById(R.id.til_desc);
			tiLayoutCategory = (TextInputLayout) findViewById(R.id.til_category);
			tiLayoutLittleCategory = (TextInputLayout) findViewById(R.id.til_little_category);
			tilValidDate= (TextInputLayout) findViewById(R.id.til_valid_date);
			tilWantedPrice= (TextInputLayout) findViewById(R.id.til_add_card_auto_refuse_price);

			tiLayoutCategoryOverflow = (Button) findViewById(R.id.til_category_overflow);
			tiLayoutLittleCategoryOverflow = (Button) findViewById(R.id.til_little_category_overflow);
			tilPayTypeOverflow=(Button) findViewById(R.id.ask_card_pay_type);
			tilValidDateOverflow=(Button) findViewById(R.id.til_valid_date_overflow);
			ll_line_layout_conditions = (LinearLayout) findViewById(R.id.line_layout_conditions);
			ll_protocal_layout = (LinearLayout) findViewById(R.id.ll_protocal_layout);

			// 品类点击-物品类型选择
			tiLayoutCategoryOverflow
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The picker opens only once the first set has loaded, though its
							// labels come from listCondtions2.
							if (listCondtions != null && listCondtions.size() > 0)
								startIntentToFilterListActivity(
										tiLayoutCategory.getHint().toString(),
										tiLayoutCategory.getEditText().getText()
										.toString(), returnCategoryName(),
										500);
						}
					});
			// 小品类-物品类型选择
			tiLayoutLittleCategoryOverflow.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listCondtions != null && listCondtions.size() > 0)
						startIntentToFilterListActivity(tiLayoutLittleCategory.getHint().toString(),
								tiLayoutLittleCategory.getEditText().getText().toString(),
								returnLittleCategoryName(),
								600);

				}
			});

			//发布的收卡只能线上交易
			tilPayTypeOverflow.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ToastManager.showToast(AddAskCardActivity.this,getResources().getString(R.string.strings_add_card_only_online));
				}
			});
			
			tv_add_card_approve_protocol = (TextView) this
					.findViewById(R.id.add_card_approve_protocol);
			String ms = "";
			String s1 = getResources().getString(
					R.string.strings_protocol_part1);
			String s2 = getResources().getString(
					R.string.strings_protocol_part2);
			// Builds HTML from part1, the guarantee-rule title in blue inside 《》, and part2;
			// Html.fromHtml renders the colour.
			ms = s1 + "<font color='#199BD7'>" + "《"
					+ getResources().getString(R.string.about_us_secured_other)
					+ "》" + "</font>" + s2;

			tv_add_card_approve_protocol.getPaint().setAntiAlias(true);
			tv_add_card_approve_protocol.setText(Html.fromHtml(ms));
			tv_add_card_approve_protocol
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(AddAskCardActivity.this,
									ADWebViewActivity.class);
							intent.putExtra(
									"clickUrl",
									Util.getUserPolicy(
											AddAskCardActivity.this,
											HttpUrl.WEB_USER, "3"));
							intent.putExtra(
									"title",
									getResources().getString(
											R.string.about_us_secured_other));
							startActivity(intent);
							Util.ActivitySkip(AddAskCardActivity.this);
						}
					});

			//求购有效期
			tilValidDateOverflow.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startIntentToFilterListActivity(tilValidDate.getHint().toString(),
							tilValidDate.getEditText().getText().toString(),
							returnValidData(),
							900);					
				}
			});
				
				
			add_card_protocol_check_box = (CheckBox) findViewById(R.id.add_card_protocol_check_box);

			ll_address = (LinearLayout) findViewById(R.id.ll_ask_card_address);
			tvAddressName = (TextView) findViewById(R.id.ask_card_info_address_buyer_name);
			tvAddress = (TextView) findViewById(R.id.ask_card_info_address_buyer_address);
			ll_address.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					toManageAddressActivity();
				}
			});
			// Must exist before setInitData, which may put the CATEGORY key and the preselected
			// condition tags.
			jsonObject = new JSONObject();
			setInitData();
			getAddress();


		} catch (Exception e) {
			LogUtil.e(getClass(), "init", e);
		}
	}

	/***
	 * 编辑地址
	 */
	private void toManageAddressActivity() {
		// Request 200: on RESULT_OK onActivityResult replaces acceptAddress with the returned one
		// and posts 326.
		Intent intent = new Intent(AddAskCardActivity.this,
				ManagerReceiveAddressActivity.class);
		intent.putExtra("isConfirmBuy", true);
		startActivityForResult(intent, 200);
		Util.ActivitySkip(AddAskCardActivity.this);
	}

	/**
	 * GETs the member's address detail. On result 1 it parses data with Gson into an
	 * AddressDetailEntity and posts message 1000 carrying it; errors are ignored.
	 */
	private void getLastDefaultPostFee() {
		try {
			String url = HttpUrl.appendUrl(AddAskCardActivity.this,
					HttpUrl.HTTP_ADDRESSDETAIL_GET);
			url += "&memberid=" + Util.getUserIdFromSharedPreferce(this);
			XUtil.get(AddAskCardActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String result) {
					try {
						JSONObject json = new JSONObject(result);
						if (1 == json.getInt("result")) {
							String data = json.optString("data");
							Gson gson = new Gson();
							TypeToken<AddressDetailEntity> token = new TypeToken<AddressDetailEntity>() {
							};
							AddressDetailEntity entity = gson.fromJson(data,
									token.getType());
							Message message = new Message();
							message.what = 1000;
							message.obj = entity;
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
	 * 求购有效期天数
	 * */
	private ArrayList<String> returnValidData(){
		// Options are 7, 10 and 15, each followed by the day suffix so AppendJsonValue can cut the
		// number back out.
		ArrayList<String> listStr = new ArrayList<String>();
		try {
			listStr.add("7"+getResources().getString(R.string.strings_day_text));
			listStr.add("10"+getResources().getString(R.string.strings_day_text));
			listStr.add("15"+getResources().getString(R.string.strings_day_text));
		} catch (Exception e) {
			LogUtil.e(getClass(), "returnValidData", e);
		}
		return listStr;
		
	}

	/**
	 * Hides the keyboard and opens FilterListActivity with the title, the current text and the
	 * options. The result returns selectText and a position: selectPos1 for category, selectPos
	 * for the others.
	 */
	private void startIntentToFilterListActivity(String itemTitle,
			String itemTxt, ArrayList<String> list, int requestCode) {
		try {
			Util.closeSoftKey(AddAskCardActivity.this);
			Intent intent = new Intent(AddAskCardActivity.this,
					FilterListActivity.class);
			intent.putExtra("pageTitle", itemTitle);
			intent.putExtra("hasSelectedText", itemTxt);
			intent.putStringArrayListExtra("filterList", list);
			intent.putExtra("isRemove", false);
			
			if(requestCode==500){
				intent.putStringArrayListExtra("filterFiledList", returnCategoryFiledName());
			}
			startActivityForResult(intent, requestCode);
			Util.ActivitySkip(AddAskCardActivity.this);
		} catch (Exception e) {
			LogUtil.e(getClass(), "startIntentToFilterListActivity", e);
		}

	}

	private void getFilterData() {
		try {
			cardFilterRequest = new CardFilterRequest(
					AddAskCardActivity.this);
			// With cached filter info, both data sets are parsed from the cache. Otherwise each set
			// is requested on its own, so each answer goes to its own list.
			if (!Util.judgeFilterInfoNull(AddAskCardActivity.this)) {
				String filterInfo = Util
						.getFilterInfo(AddAskCardActivity.this);
				// This local shadows the field, which is still null at this point.
				JSONObject jsonObject = new JSONObject(filterInfo);

				DoAfterGetData(cardFilterRequest.pullJsonData(jsonObject
						.getString("data")));// 处理

				String filterInfo2 = Util
						.getFilterInfo2(AddAskCardActivity.this);
				JSONObject jsonObject2 = new JSONObject(filterInfo2);

				DoAfterGetData2(cardFilterRequest.pullJsonData2(jsonObject2
						.getString("data")));// 处理

			} else {
				// The callback is set after the request starts. Nothing here orders the two
				// responses, and only the first set posts 260.
				cardFilterRequest.httpRequestData("0");
				cardFilterRequest
						.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {

							@Override
							public void LoadDataSuccess(
									List<FilterCondition> list) {
								DoAfterGetData(list);
							}
						});
				CardFilterRequest cardFilterRequest2 = new CardFilterRequest(
						AddAskCardActivity.this);
				cardFilterRequest2.httpRequestData2("0");
				cardFilterRequest2
						.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {

							@Override
							public void LoadDataSuccess(
									List<FilterCondition> list) {
								DoAfterGetData2(list);
							}
						});
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "getFilterData", e);
		}
	}

	/**
	 * Appends the set, keeps the first entry with tagId 667 as the little-category source, and
	 * posts 260. Each call posts 260, so each load rebuilds the form.
	 */
	private void DoAfterGetData(List<FilterCondition> list) {
		try {
			listCondtions.addAll(list);

			for (int i = 0; i < listCondtions.size(); i++) {
				if (listCondtions.get(i).tagId.equals("667")) {
					childCondtionsWanZhiKa = new FilterCondition();
					childCondtionsWanZhiKa = listCondtions.get(i);
					break;
				}
			}
			Message msg = handler.obtainMessage();
			msg.what = 260;
			handler.sendMessage(msg);
		} catch (Exception e) {
			LogUtil.e(getClass(), "DoAfterGetData", e);
		}
	}

	/**
	 * Built on the thread that creates the activity. Callbacks route UI work through its codes:
	 * 260 filters ready, 326 address ready, 288 published, 289 refused, 280 images ready, 281
	 * upload failed.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 260:
				// Resolves the display name for the incoming columnTypeId before init, so
				// setInitData can show it in the category field.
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
			case 326:
				// Swaps the prompt row for the real address row only when an address is present.
				if (acceptAddress != null) {
					rl_real_add_layout.setVisibility(View.VISIBLE);
					rl_default_add_layout.setVisibility(View.GONE);
					tvAddress.setText(acceptAddress.address);
					tvAddressName.setText(acceptAddress.consignee);
				}
				break;
			// Broadcasts close_card_detail_action and opens the detail page for the new productId.
			// It then finishes, so going back does not return to the submitted form.
			case 288:
				Intent closeIntent = new Intent();
				closeIntent.setAction("close_card_detail_action");
				sendBroadcast(closeIntent);
				Intent intent = new Intent(AddAskCardActivity.this,
						NormalGoodsDetailActivity.class);
				intent.putExtra("productId", productId + "");
				AnimCommon.set(R.anim.activity_in_from_right,
						R.anim.activity_out_to_left);
				startActivityForResult(intent, 3);
				Util.ActivitySkip(AddAskCardActivity.this);
				finish();
				break;
			case 289:
				// Shows the server message only when it is non-empty.
				if(msg.obj!=null&&!"".equals(msg.obj)){
					String message =(String) msg.obj;
					Util.toastDialog(AddAskCardActivity.this, message);
				}
				
				break;
			case 280:
				// Connectivity is checked again before posting; without a connection only the
				// dialog is closed.
				if (Util.judgeInternet(AddAskCardActivity.this)) {
					httpAddCard();
				} else {
					Util.closeDialog();
				}
				break;
			case 281:
				// sendEmptyMessage leaves obj null, so the generic upload-error text is shown.
				// Each failed upload in a round shows its own toast.
				Util.closeDialog();
				String sError = (String) msg.obj;
				if (Util.isTextNull(sError)) {
					ToastManager
							.showToast(
									AddAskCardActivity.this,
									getResources().getString(
											R.string.strings_up_image_error));
				} else {
					ToastManager.showToast(AddAskCardActivity.this, sError);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Picks are routed by request code. Any exception, such as a -1 position, is logged, and the
	 * final JSON log is skipped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if ((requestCode == 1 || requestCode == 102)
					&& resultCode == RESULT_OK) {
				photoUtil.setPhotos(data);
			} else if (requestCode == 500
					&& resultCode == RESULT_OK) {
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos1", -1);
				if(tiLayoutCategory.getEditText().getText().toString().equals(selectText)){
					//如果选项为同样的品类。不用做后续操作
					return;
				}
				tiLayoutCategory.getEditText().setText(selectText);
				columnTypeName = selectText;
				// The position comes from selectPos1 and is counted among Column entries only.
				columnTypeId = returnCategoryTagId(selectPos);
				if (columnTypeId.equals("667")) {
					WanZhiChildSelectedBean = new FilterCondition();
				}
				// Clears the old condition keys before setInitData builds rows for the new
				// category.
				removeAutoJson();
				setInitData();
				setAutomaticTitle();
			} else if (requestCode == 400
					&& resultCode == RESULT_OK) {
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);

				til_input.getEditText().setText(selectText);
				til_input.setHint(til_input.getEditText().getHint());
				// The condition stored on the row turns the picker position into a tagId; for
				// example, position 2 writes listFilterConditions.get(2).tagId under
				// selectedFieldName.
				FilterCondition condition = (FilterCondition) til_input
						.getEditText().getTag(R.id.filter_condition);
				String selectTag = condition.listFilterConditions
						.get(selectPos).tagId;

				// A picked company is stored under REALCOMPANY, not COMPANY.
				if (selectedFieldName.equals(FilterEnum
						.re(FilterEnum.CardEnum.COMPANY))) {
					selectedFieldName = FilterEnum
							.re(FilterEnum.CardEnum.REALCOMPANY);
				}

				jsonObject.put(selectedFieldName, selectTag);

			} else if (requestCode == 600
					&& resultCode == RESULT_OK) {
				// 小品类选择回调
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);

				// selectPos indexes the same list that returnLittleCategoryName read. setInitData
				// then shows the chosen item and builds its rows.
				WanZhiChildSelectedBean = childCondtionsWanZhiKa.listFilterConditions
						.get(selectPos);
				removeAutoJson();
				setInitData();
			} else if (requestCode == 800
					&& resultCode == RESULT_OK) {
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				// Position 0 gives 1 (online) and position 1 gives 2 (offline).
				payType = selectPos + 1;
			}else if (requestCode == 900
					&& resultCode == RESULT_OK) {
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				// Stores the label, such as 15 plus the day suffix; AppendJsonValue later extracts
				// the number.
				tilValidDate.getEditText().setText(selectText);
			} else if (requestCode == 200 && resultCode == RESULT_OK) {
				acceptAddress = (AcceptAddress) data
						.getParcelableExtra("acceptAddress");

				// 326 refreshes the row; a null extra leaves it as it was because 326 checks for
				// null.
				Message msg = handler.obtainMessage();
				msg.what = 326;
				handler.sendMessage(msg);
			}
			LogUtil.v(getClass(), "onActivityResult---json:" + jsonObject.toString());
		} catch (Exception e) {
			LogUtil.e(getClass(), "onActivityResult()", e);
		}
	}

	/**
	 * Removes every key a condition row or little category may have written, so a category switch
	 * does not carry over old brand, series, year, phase, species or category values.
	 */
	private void removeAutoJson() {
		try {
			jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.COMPANY));
			jsonObject.remove(FilterEnum.re(FilterEnum.CardEnum.REALCOMPANY));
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
	 * Runs before everything else. columnTypeId is null when the extra is missing, and
	 * cardInfoBean is null for a new request.
	 */
	private void getIntentData() {
		try {
			Intent intent = getIntent();
			columnTypeId = intent.getStringExtra("addCardColumeTypeId");
			cardInfoBean = (CardInfoBean) getIntent().getParcelableExtra("cardInfo");
			isFromHtml=intent.getBooleanExtra("isFromHtml", false);
		} catch (Exception e) {
			LogUtil.e(getClass(), "getIntentData", e);
		}
	}

	/**
	 * 初始化标题栏
	 */
	private void changeHeader() {
		try {
			View view = findViewById(R.id.header_item);
			view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			view.findViewById(R.id.head_btn_back_and_title).setVisibility(
					View.VISIBLE);
			ImageButton imgbutton = (ImageButton) view
					.findViewById(R.id.image_back);
			imgbutton.setVisibility(View.VISIBLE);
			textTitle = (TextView) view.findViewById(R.id.head_title);
			setAutomaticTitle();

			imgbutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Util.closeSoftKey(AddAskCardActivity.this);
					finish();
					Util.ActivityExit(AddAskCardActivity.this);
				}
			});

			Button btn = (Button) view.findViewById(R.id.btn_right);
			btn.setText(getResources().getString(R.string.strings_save_txt));
			btn.setVisibility(View.VISIBLE);

			// Save fires on ACTION_DOWN and returns false, so the button still gets the rest of
			// the touch. Each press that passes isTextRight starts a full upload round.
			btn.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						Util.closeSoftKey(AddAskCardActivity.this);
						boolean isTrue = isTextRight();
						if (isTrue) {
							uploadImage();
						}
					}
					return false;
				}
			});

		} catch (Exception e) {
			Util.showLog(AddAskCardActivity.class, "changeHeader", e);
		}
	}

	/**
	 * 先上传图片，全部上传完成后发布求购
	 */
	private void uploadImage() {
		try {
			Util.showDialog(AddAskCardActivity.this);
			// Each round restarts the URL list and the counter, so a retry after a failure uploads
			// all local images again.
			orginBuild = new StringBuilder();
			jsonObject.put("images", "");
			// isTextRight has already required at least one preview, so size is above 0.
			final int size = photoUtil.getList_img_preview().size();
			count = 0;
			for (int i = 0; i < size; i++) {
				final String fileUrl = photoUtil.getList_img_preview().get(i);
				// 上传url
				String url = HttpUrl
						.appendUrl(AddAskCardActivity.this, HttpUrl.UPLOAD_PIC_HTTP);

				// Entries containing http are already remote and are counted at once; all others
				// are uploaded first.
				if ((fileUrl != null)&& !"".equals(fileUrl)&&(fileUrl.indexOf("http") >= 0)) {
					orginBuild.append(fileUrl + ",");
					count++;
					// If the remote entries alone reach size, submission happens here; for
					// example, two remote images count 1 then 2, and images becomes "u1,u2".
					if (count == size) {
						String sResult = orginBuild.substring(0,
								orginBuild.length() - 1).toString();
						LogUtil.v(getClass(), "run---titleImage:" + sResult);
						jsonObject.put("images", sResult);
						handler.sendEmptyMessage(280);
						
					}
				} else {
					String str = fileUrl;
					if (str.startsWith(PhotoUtil.local_file_path)) {
						str = str.substring(7);
					}
					// Uploads finish asynchronously, so URLs are appended in completion order, not
					// grid order.
					XUtil.get(AddAskCardActivity.this).uploadImg(url, str, new XUtil.XhttpCallBack(){

						@Override
						public void onSuccess(String result) {
							try {
								JSONObject resultJson = new JSONObject(result);
								if (resultJson.getInt("result") == 1) {
									// Only successful uploads count. A refused upload sends 281
									// and leaves count below size, so 280 is not sent this round.
									count++;
									orginBuild.append(resultJson
											.getString("data") + ",");

								} else {
									handler.sendEmptyMessage(281);
								}
								// Whichever step brings count to size submits. With one remote and
								// two local images, count is 1 after the loop, then 2 and 3 as
								// callbacks land, and the third step sends 280.
								if (count == size) {
									String sResult = orginBuild.substring(
											0, orginBuild.length() - 1)
											.toString();
									LogUtil.v(getClass(), "run---titleImage:"
											+ sResult);
									jsonObject.put("images", sResult);
									handler.sendEmptyMessage(280);
								}
							} catch (Exception e) {
								LogUtil.e(getClass(), "onSuccess", e);
							}
						}
						
						@Override
						public void onError(String ex) {
							handler.sendEmptyMessage(281);
							
						}});

				}
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "uploadImage", e);
		}
	}

	/**
	 * 判断用户输入是否合法
	 */
	private boolean isTextRight() {

		try {
			// Checks run in order: images, title, description, price, agreement, connectivity,
			// address. They stop at the first failure, and a price that does not parse throws into
			// the catch and returns false.
			if (photoUtil.getList_img_preview().size() == 0) {
				ToastManager.showToast(AddAskCardActivity.this, getResources()
						.getString(R.string.please_upload_image));
				return false;
			}
			if (tiLayoutTitle == null
					|| Util.isTextNull(tiLayoutTitle.getEditText().getText()
							.toString())) {
				showError(
						tiLayoutTitle,
						getResources().getString(
								R.string.please_input_title));
				return false;
			} else {
				tiLayoutTitle.setErrorEnabled(false);
			}

			if (tiLayoutDesc == null
					|| Util.isTextNull(tiLayoutDesc.getEditText().getText()
							.toString())) {
				showError(tiLayoutDesc,
						getResources().getString(
								R.string.please_input_detail_describe));
				return false;
			} else {
				tiLayoutDesc.setErrorEnabled(false);
			}
			// 判断输入的意向金额
			if (tilWantedPrice == null
					|| Util.isTextNull(tilWantedPrice.getEditText().getText().toString())
					|| Double.parseDouble(tilWantedPrice.getEditText().getText().toString())==0) {
				showError(
						tilWantedPrice,
						getResources().getString(
								R.string.please_input_price));
				return false;
			} else {
				tilWantedPrice.setErrorEnabled(false);
			}
			
			if (add_card_protocol_check_box == null
					|| !add_card_protocol_check_box.isChecked()) {
				ToastManager.showToast(AddAskCardActivity.this,
						getResources().getString(R.string.please_choose_guarantee_rule));
				return false;
			}
			if (!Util.judgeInternet(AddAskCardActivity.this)) {
				return false;
			}
			if (acceptAddress == null
					|| Util.isTextNull(acceptAddress.consignee)) {
				ToastManager.showToast(AddAskCardActivity.this, getResources()
						.getString(R.string.strings_pl_input_receive_address));
				return false;
			}
			return true;
		} catch (Exception e) {
			LogUtil.e(getClass(), "isTextRight()", e);
		}
		return false;
	}

	/**
	 * editText获取焦点 显示错误
	 */
	private void showError(TextInputLayout tilInput, String str) {
		// Sets the error and moves focus to the field; once input passes, isTextRight clears it
		// with setErrorEnabled(false).
		tilInput.setError(str);
		tilInput.getEditText().setFocusable(true);
		tilInput.getEditText().setFocusableInTouchMode(true);
		tilInput.getEditText().requestFocus();
	}

	/**
	 * Called from changeHeader, from message 260 and after a category pick; the title text is the
	 * same fixed string in every case.
	 */
	private void setAutomaticTitle() {
		textTitle.setText(getResources().getString(
				R.string.strings_add_ask_card_info));
	}

	@Override
	public void onImageDelCallBack(int position) {
		try {
			// Removes the preview at that position from the list that isTextRight and uploadImage
			// read.
			photoUtil.deletListPreview(position);
		} catch (Exception e) {
			LogUtil.e(getClass(), "onImageDelCallBack()", e);
		}
	}

	@Override
	public void photoSelector(Intent intent, int requestCode) {
		try {
			// Results for request 1 or 102 come back through onActivityResult, which passes them
			// to photoUtil.setPhotos.
			startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			LogUtil.e(getClass(), "photoSelector()", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		return "AddAskCardActivity";
	}
}
