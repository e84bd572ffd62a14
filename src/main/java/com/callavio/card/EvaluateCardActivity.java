/*
 * Shows the product from an order and lets the user give a positive or negative rating with a
 * remark, then submits it. onCreate reads productId, appraisalType and orderId from the launching
 * intent, creates the two HTTP helpers, sets up the views and requests the product detail. The
 * network callbacks only store data and send message codes to the handler, which then updates the
 * screen. Code 294 fills the product views, 291/295 show text in a dialog, and 290 (a successful
 * submit) posts an OrderListEvent, returns RESULT_OK and closes. btnClick writes appraisalStatus,
 * and the submit button reads it.
 */
package com.callavio.card;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.bean.OrderListEvent;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpSetEvaluate;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShowSingleCard;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.simple.eventbus.EventBus;

/**
 * 订单订单评论页面
 */
public class EvaluateCardActivity extends BaseActivity {

	/**
	 * Starts at 0. btnClick sets it to 1 or 2, and the submit click refuses to send while it is
	 * still 0. It is sent as the text "0", "1" or "2" in AppraisalStatus.
	 */
	private int appraisalStatus;// 评价状态（0：未选，1好评，2差评）
	private String productId;// 宝贝id
	/**
	 * Taken from the "appraisalType" intent extra and sent unchanged as the AppraisalType
	 * parameter.
	 */
	private String appraisalType; // 评价类型

	private EditText etRemark;// 评价内容
	private ScrollView scrollView;
	private String orderId;
	private HttpGetDetail httpGetDetail;// 获得宝贝详情
	private HttpSetEvaluate httpSetEvaluate;// 提交宝贝评论
	/**
	 * Assigned by the detail callback just before it sends code 294, so case 294 reads the bean
	 * that callback delivered.
	 */
	private CardInfoBean cardInfoBean;// 保存宝贝详情的实体类

	/**
	 * Runs on the thread that owns its looper. Callbacks send it a message code instead of
	 * changing views themselves.
	 */
	Handler hander = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				switch (msg.what) {
				case 290:
					// 成功后返回结果回到订单中心
					// 发出EVENT事件
					EventBus.getDefault().post(new OrderListEvent());
					// The result is set before finish() so the caller receives RESULT_OK for a
					// submitted evaluation.
					setResult(RESULT_OK);
					finish();
					Util.ActivityExit(EvaluateCardActivity.this);
					break;
				case 291:
				case 295:
					// A null or empty obj shows nothing. Otherwise obj is cast to String, so
					// anything sending 291 or 295 must put a String there.
					if (msg.obj == null || "".equals(msg.obj)) {
						break;
					}
					String toastMsg = (String) msg.obj;
					Util.toastDialog(EvaluateCardActivity.this, toastMsg);
					break;
				case 294:
					// 获得宝贝详情成功之后进行数据的设置
					LoadImage imageLoad = new LoadImage(EvaluateCardActivity.this);
					ShowSingleCard singleCard = new ShowSingleCard(imageLoad, EvaluateCardActivity.this);
					singleCard.setTextView(EvaluateCardActivity.this, cardInfoBean);
					int sellUserId = cardInfoBean.sellUserID;
					int currentUserId = Util.getUserIdFromSharedPreferce(getApplicationContext());
					break;
				default:
					break;
				}
			} catch (Exception e) {
				// An exception in any case is logged and not rethrown, so the handler keeps taking
				// messages.
				Util.showLog(EvaluateCardActivity.class, "handleMessage", e);
			}
		};
	};

	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_evaluate_card);
		productId = getIntent().getStringExtra("productId");
		appraisalType = getIntent().getStringExtra("appraisalType");

		Log.i("jsc", "EvaluateCardActivity-onCreate: " + appraisalType);

		orderId = getIntent().getStringExtra("orderId");


		// Both helpers exist before initView and getProductDetail run. httpSetEvaluate is used
		// later from the submit click.
		httpGetDetail = new HttpGetDetail(this);
		httpSetEvaluate = new HttpSetEvaluate(this);
		// initView assigns etRemark, which putListParmas and onPause read.
		initView();

		changeHeader();

		// The detail request starts last, after the views exist, because its result fills them.
		getProductDetail();
	}

	/**
	 * 获得宝贝的详情
	 */
	private void getProductDetail() {
		try {
			httpGetDetail.getDetail(productId);
			httpGetDetail.setCallBack(new HttpGetDetail.loadDataCallBack() {
				@Override
				public void loadDataSuccess(boolean b, CardInfoBean cardInfoBean) {
					// Keeps the bean in the field and then hands off to the handler with code 294
					// to update the views.
					EvaluateCardActivity.this.cardInfoBean = cardInfoBean;
					Message msg = hander.obtainMessage();
					msg.what = 294;
					hander.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(),"getProductDetail",e);
		}
	}

	private void initView() {
		try {
			// 初始化确认的时间
			((Button) findViewById(R.id.btn_sure)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sending needs both a chosen rating and a non-empty orderId. With no rating a
					// toast appears; with an empty orderId the click just returns.
					boolean isCanSend = true;
					if (appraisalStatus==0){
						ToastManager.showToast(EvaluateCardActivity.this,EvaluateCardActivity.this.getResources().getString(R.string.strings_evaluate_no_comment));
						isCanSend = false;
					}
					//提交评论给服务器
					if (isCanSend){
						if (orderId.equals("")){
							return;
						}else{
							// On success the callback sends 290, which posts the event, sets
							// RESULT_OK and closes the screen.
							httpSetEvaluate.evaluate(putListParmas());
							httpSetEvaluate.setLoadDataInstance(new HttpSetEvaluate.CallBackLoadData() {
								@Override
								public void LoadDataSuccess(boolean b) {
									Message msg = hander.obtainMessage();
									msg.what = 290;
									hander.sendMessage(msg);
								}
							});
						}
					}
				}
			});

			etRemark = (EditText) findViewById(R.id.et_remark);

			scrollView = (ScrollView) findViewById(R.id.scroll_view);
		} catch (Exception e) {
			Util.showLog(EvaluateCardActivity.class, "initView", e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		// Hides the soft keyboard tied to the remark field when the screen leaves the foreground.
		Util.closeSoftKey(etRemark,this);
	}

	/**
	 * Builds the POST fields in this order: member id from shared preferences, OrderID,
	 * AppraisalType, AppraisalStatus and the remark text, followed by the common parameters from
	 * HttpUrl. For a positive rating with remark "ok", AppraisalStatus is "1" and AppraisalContent
	 * is "ok". If a step throws, the list is returned with only the fields added before it.
	 */
	private List<BasicNameValuePair> putListParmas() {
		List<BasicNameValuePair> listParams = new ArrayList<BasicNameValuePair>();
		try {
			listParams.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
			listParams.add(new BasicNameValuePair("OrderID", orderId + ""));
			listParams.add(new BasicNameValuePair("AppraisalType",appraisalType));
			listParams.add(new BasicNameValuePair("AppraisalStatus", appraisalStatus + ""));
			listParams.add(new BasicNameValuePair("AppraisalContent", etRemark.getText().toString() + ""));
			
			//公共参数
			listParams.addAll(HttpUrl.postAppendUr(getApplicationContext()));

		} catch (Exception e) {
			Util.showLog(EvaluateCardActivity.class, "putListParmas", e);
		}
		return listParams;
	}

	/**
	 * Maps the clicked view's id to a status: 1 for the positive button, 2 for the negative one.
	 * Any other id leaves the current value as it is.
	 */
	public void btnClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.btn_repuation:// 好評
				appraisalStatus = 1;
				break;
			case R.id.btn_poor_assessment:// 差評
				appraisalStatus = 2;
				break;
			default:
				break;
			}
		} catch (Exception e) {
			Util.showLog(EvaluateCardActivity.class, "btnClick", e);
		}
	}

	/**
	 * Changes the shared header: hides the search field, shows the back arrow and sets the title
	 * from a string resource. Back finishes the screen without setting a result.
	 */
	private void changeHeader(){
		try {
			View headerView =  findViewById(R.id.header_item);

			headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

			ImageButton ibBack = (ImageButton) headerView.findViewById(R.id.image_back);
			ibBack.setVisibility(View.VISIBLE);
			TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
			tvTitle.setText(getResources().getString(R.string.buy_card_aflter_evaluate));

			ibBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					Util.ActivityExit(EvaluateCardActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(EvaluateCardActivity.class, "changeHeader", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		return "EvaluateCardActivity";
	}

}
