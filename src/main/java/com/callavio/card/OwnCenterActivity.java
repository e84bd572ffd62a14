/*
 * Shows the signed-in user's personal center: profile name, badges, ratings, points, and
 * per-status order counters, with each row opening a detail screen. Data comes from the stored
 * user info, or from a fresh AccountInfoRequest in onResume when Util.isReloadOwnCenterData is
 * set; btnClick sets that flag before leaving, so returning here reloads. If the fetched account
 * has IsDelete set, it clears the server token through httpRequestData, wipes local user data and
 * sends the user to login. A broadcast registered in onCreate and unregistered in onDestroy lets
 * other screens close this one.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnCenterActivity extends BaseActivity{
	/**
	 * Counter badges over the eight order-status rows, looked up again on every setTextView call
	 * and filled through changeTypeValueAndVisiblity.
	 */
	private TextView tv_typ1_value, tv_typ2_value, tv_typ3_value,tv_typ4_value,tv_typ5_value,tv_typ6_value,tv_typ7_value,tv_typ8_value;
	private TextView tv_point,tv_totalIntegration;
	/**
	 * Last user shown; btnClick reads it for rating counts and passes it to the personal data
	 * screen, so it may be null before the first refresh.
	 */
	private UserInfo userinfo = null;
	/**
	 * Created with the activity so the same instance is registered in onCreate and unregistered in
	 * onDestroy.
	 */
	private MyBroadcastReceiver receiver = new MyBroadcastReceiver();
	private com.callavio.card.util.LoadImage loadImage;
	private CircleImageView circleImageView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.own_center);

		circleImageView = (CircleImageView) findViewById(R.id.image_head);
		// A bundled default avatar is shown first; setTextView replaces it via loadImage3 once a
		// non-empty headPortrait is known.
		Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.touxiang);

		circleImageView.setImageBitmap(mBitmap);

		loadImage=new com.callavio.card.util.LoadImage(OwnCenterActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("close_own_center_action");
		// Any sender broadcasting "close_own_center_action" finishes this activity through
		// MyBroadcastReceiver.
		registerReceiver(receiver, filter);
	}

	@SuppressLint("HandlerLeak")
	Handler hander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 308:
					Util.toastDialog(OwnCenterActivity.this, R.string.own_center_user_loginout);
					break;
				case 309:
					// Error text is only shown when the server sent a non-empty message.
					if(msg.obj != null && !"".equals(msg.obj)){
						String error = (String)msg.obj;
						Util.toastDialog(OwnCenterActivity.this, error);
					}
					break;
					case 312:
							finish();
							Util.ActivityExit(OwnCenterActivity.this);
						break;
				case 313:
					String msgError = (String)msg.obj;
					Util.toastDialog(OwnCenterActivity.this,msgError);
					break;
				}
			} catch (Exception e) {
				LogUtil.e(getClass(), "handleMessage()", e);
			}
		}
	};

	/**
	 * Runs a request on a new thread and reports back through hander: successWhat when the JSON
	 * "result" field is 1, errorWhat with the server's "msg" otherwise, and 264 when there is no
	 * response text. Only successWhat 308 issues an actual call, to the clear-token endpoint.
	 */
	private void httpRequestData(final int successWhat, final int errorWhat,
			final int userId) {
		try {
			Util.booleanRefresh = false;
				new Thread() {
					// never assigned: the token request below is asynchronous
					String result = "";
					
					@Override
					public void run() {
						// Gives this worker thread its own Looper, so code run here that needs
						// one, such as a Handler made without an explicit looper, does not throw.
						Looper.prepare();
						if (successWhat == 308) {
							String httpUrl = HttpUrl.appendUrl(OwnCenterActivity.this,HttpUrl.CLEAR_TOKEN_HTTP);									
							List<BasicNameValuePair> nameValuePairs = putListParmas(userId);										
							
							final String finalDefaultRequestUrl = httpUrl;
							XUtil.get(OwnCenterActivity.this).xhttpPostCard(finalDefaultRequestUrl, nameValuePairs,
									new XUtil.XhttpCallBack() {
										@Override
										public void onSuccess(String result) {
											result.toString();
										}

										@Override
										public void onError(String errorMessage) {

										}
									});
							Log.i("jsc", "Update-run: " + result);
						}
						// The message comes from hander's pool, so it must be sent exactly once;
						// each branch below sends it at most once.
						Message msg = hander.obtainMessage();
						if (result != null && !"".equals(result)) {
							try {
								JSONObject json = new JSONObject(result);
								if (1 == json
										.getInt("result")) {
									msg.what = successWhat;
									hander.sendMessage(msg);
								} else {
									msg.what = errorWhat;
									msg.obj = json.getString("msg");
									hander.sendMessage(msg);
								}
								Util.closeDialog();
							} catch (JSONException e) {
								Util.closeDialog();
								LogUtil.e(getClass(), "httpRequest()", e);
							} finally {
								Util.closeDialog();
							}
						} else {
							msg.what = 264;
							hander.sendMessage(msg);
							Util.closeDialog();
						}
					}
				}.start();
		} catch (Exception e) {
			LogUtil.e(getClass(), "httpRequestData()", e);			
		}
	}
	/**
	 * Builds the POST body: memberid, the device push token, then the common parameters from
	 * HttpUrl.postAppendUr. If any step throws, the pairs added so far are still returned.
	 */
	private List<BasicNameValuePair> putListParmas(final int userId){
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		try {
			nameValuePairs.add(new BasicNameValuePair("memberid",userId+""));
			nameValuePairs.add(new BasicNameValuePair("deviceToken",Util.getDeviceToken(this)));
			nameValuePairs.addAll(HttpUrl.postAppendUr(getApplicationContext()));
		} catch (Exception e) {
			LogUtil.e(getClass(), "putListParmas()", e);			
		}
		return nameValuePairs;
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getActivitySimpleName());
		MobclickAgent.onResume(this);
		// The flag is set by btnClick before it opens another screen, so a fresh fetch happens
		// only when the user comes back from a page that may have changed the data.
		if (Util.isReloadOwnCenterData) {
			Util.closeDialog();
			AccountInfoRequest request = new AccountInfoRequest(this);
			request.httpRequest(Util.getUserIdFromSharedPreferce(this)+"");
			request.setCallBack(new AccountInfoRequest.loadDataCallBack() {
				@Override
				public void loadDataSuccess(UserInfo userInfo) {
					// When the callback gets null, the field falls back to the stored user, so the
					// IsDelete check below reads that stored copy.
					OwnCenterActivity.this.userinfo = userInfo;
					if(userInfo==null){
						OwnCenterActivity.this.userinfo = Util.getUserInfo(OwnCenterActivity.this);
					}else {
						Log.i("YYY", "userInfo != null: ");
					}
					Log.i("YYY", "loadDataSuccess: "+userInfo);
					setTextView(userInfo);
					// A deleted account is fully signed out: token cleared on the server, tab
					// reset, local user data cleared, push member id set to -1, then login is
					// shown and this screen finished.
					if (userinfo.IsDelete==1){
						OwnCenterActivity.this.httpRequestData(308, 309,
								Util.getUserIdFromSharedPreferce(OwnCenterActivity.this));
						// 切换到第一个标签页
						if (Util.tabHost != null) {

							Util.tabHost.setCurrentTab(0);
							Util.showItem = 0;
						}
						// 返回时是否重取数据
						Util.isReloadOwnCenterData = false;
						// 清空用户的存储信息
						Util.clearUserInfo(OwnCenterActivity.this);
						Util.keepPushMemberIdToSharedPreference(-1,
								OwnCenterActivity.this);
						// 跳转到登录界面
						startActivity(new Intent(OwnCenterActivity.this, LoginActivity.class));
						finish();
						Util.ActivityExit(OwnCenterActivity.this);
					}
				}
			});
			// 刷新完数据将值变为false
			Util.isReloadOwnCenterData = false;
		} else {
			// Without a reload, the cached user from preferences is shown at once with no network
			// call.
			userinfo = Util.getUserInfo(this);
			setTextView(userinfo);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request code 1 comes from the settings button; on RESULT_OK the app restarts at
		// LoadingActivity with CLEAR_TOP and this screen finishes. Results for request 200
		// (personal data) are not acted on here.
		if(requestCode==1&&resultCode==RESULT_OK){
			Intent intent1=new Intent();
			intent1.setClass(this, LoadingActivity.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			finish();
		}
	}

	/**
	 * Closes the activity when the close action arrives; registration is tied to onCreate and
	 * onDestroy.
	 */
	private class MyBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("close_own_center_action")) {
				OwnCenterActivity.this.finish();
			}
		}
	}

	/**
	 * Fills every profile view from the given user. The views are looked up each time, and any
	 * exception, for example a null Status, is logged, which leaves the later views unchanged.
	 */
	private void setTextView(UserInfo userInfo) {
		try {
			ImageView person_attribute = (ImageView)findViewById(R.id.person_attribute);
			TextView name = (TextView) findViewById(R.id.text_name);
			TextView tv_type01 = (TextView)findViewById(R.id.tv_type01);
			TextView tv_type02 = (TextView)findViewById(R.id.tv_type02);
			TextView tv_type03 = (TextView)findViewById(R.id.tv_type03);
			TextView tv_type04 = (TextView)findViewById(R.id.tv_type04);
			TextView positiveRate = (TextView) findViewById(R.id.text_positive_rating_value);
			TextView totalAttentionMember = (TextView) findViewById(R.id.text_totalAttentionMember_value);
			TextView totalAttentionCard = (TextView)findViewById(R.id.text_totalAttentionCard_value);

			tv_typ1_value = (TextView)findViewById(R.id.own_center_type1_value);
			tv_typ2_value = (TextView)findViewById(R.id.own_center_type2_value);
			tv_typ3_value = (TextView)findViewById(R.id.own_center_type3_value);
			tv_typ4_value = (TextView)findViewById(R.id.own_center_type4_value);
			tv_typ5_value = (TextView)findViewById(R.id.own_center_type5_value);
			tv_typ6_value = (TextView)findViewById(R.id.own_center_type6_value);
			tv_typ7_value = (TextView)findViewById(R.id.own_center_type7_value);
			tv_typ8_value = (TextView)findViewById(R.id.own_center_type8_value);
			tv_point = (TextView)findViewById(R.id.text_own_publish_point_value);
			tv_totalIntegration = (TextView)findViewById(R.id.text_own_totalIntegration_value);

			if (userInfo != null) {
				// The name suffix adds the raw buy and sell favorable counts, without the -1
				// checks used for the rating below.
				name.setText(userinfo.realName+"("+(userInfo.sellFavorableCount+userInfo.buyFavorableCount)+")");
				tv_point.setText(userinfo.pointCount);
				tv_totalIntegration.setText(userInfo.totalIntegration);
				integralValue = userInfo.totalIntegration;
				totalAttentionMember.setText(userinfo.totalAttentionMember);
				totalAttentionCard.setText(userinfo.totalAttentionCard);

				// A count of -1 is skipped. favorable ends up as all four counts summed and
				// negative as the two negative counts, so favorable minus negative is the good
				// count.
				float favorable=0f;
				int negative = 0;
				if (userinfo.buyFavorableCount != -1){
					favorable += userinfo.buyFavorableCount;
				}
				if (userinfo.sellFavorableCount != -1){
					favorable += userinfo.sellFavorableCount;
				}
				if (userinfo.buynegativeCount != -1){
					negative += userinfo.buynegativeCount;
					favorable += userinfo.buynegativeCount;
				}
				if (userinfo.sellNegativeCount != -1){
					negative += userinfo.sellNegativeCount;
					favorable += userinfo.sellNegativeCount;
				}
				// Only one badge is made visible: Status "2", "3" and "4" each pick their own view
				// ("4" is relabelled VIP); otherwise verifyStatus 2 shows tv_type04 with its
				// layout text, and anything else shows tv_type03.
				if(userInfo.Status.equals("2")) {
					tv_type02.setVisibility(View.VISIBLE);
				} else if (userInfo.Status.equals("3")) {
					tv_type01.setVisibility(View.VISIBLE);
				} else if (userInfo.Status.equals("4")) {
					tv_type04.setVisibility(View.VISIBLE);
					tv_type04.setText("VIP");
				} else if(userinfo.verifyStatus==2){
					tv_type04.setVisibility(View.VISIBLE);
				}else{
					tv_type03.setVisibility(View.VISIBLE);}
				if (favorable>0){
					int goodCount=(int)(favorable-negative);
					// Example: buy and sell favorable 6 and 2, negative 1 and 1 gives favorable
					// 10, negative 2, goodCount 8, and 8/10*100 = 80 before Util.round.
					positiveRate.setText(Util.round((float) goodCount/(float)(goodCount+negative)*100, 1, 1) + "%");
				}else{
					positiveRate.setText("0%");
				}


				 /*头像等等*/

				if (circleImageView != null && !"".equals(userinfo.headPortrait) ) {
					loadImage.loadImage3(userinfo.headPortrait, circleImageView);
				}


				if(person_attribute!=null && !"".equals(userinfo.approveImage) ){
					loadImage.loadImage3(userinfo.approveImage, person_attribute);
				}

				/*赋值*/
				changeTypeValueAndVisiblity(tv_typ1_value, userInfo.buyPaymentCount, View.INVISIBLE);
				changeTypeValueAndVisiblity(tv_typ2_value, userInfo.buyReceiptCount, View.INVISIBLE);
				changeTypeValueAndVisiblity(tv_typ3_value, userInfo.buyEvaluateCount, View.INVISIBLE);
				changeTypeValueAndVisiblity(tv_typ4_value, userInfo.sellPaymentCount, View.VISIBLE);
				changeTypeValueAndVisiblity(tv_typ5_value, userInfo.sellReceiptCount, View.VISIBLE);
				changeTypeValueAndVisiblity(tv_typ6_value, userInfo.sellEvaluateCount, View.VISIBLE);
				changeTypeValueAndVisiblity(tv_typ7_value, userInfo.buySendCount, View.INVISIBLE);
				changeTypeValueAndVisiblity(tv_typ8_value, userInfo.sellSendCount, View.VISIBLE);
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "setTextView()", e);
			Util.closeDialog();
		}
	}

	// 根据数值修改 TextView 的内容和 visiblity
	private void changeTypeValueAndVisiblity(TextView textView, int value,
			int defaultVisiblity) {
		try {
			if (value > 0) {
				textView.setVisibility(View.VISIBLE);
				if (value > 99) {
					textView.setText("99+");
				} else {
					textView.setText(value + "");
				}
			} else {
				textView.setVisibility(defaultVisiblity);
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "changeTypeValueAndVisiblity()", e);
		}
	}
/**
 * Copy of the last totalIntegration shown, passed to IntegralActivity; starts as "0" until
 * setTextView runs with a user.
 */
String integralValue="0";
	@SuppressWarnings("static-access")
	public void btnClick(View view) {
		try {
			Intent intent = null;
			// Set before any navigation so onResume fetches fresh account data on return.
			Util.isReloadOwnCenterData = true;
			intent = new Intent(this, OwnBuyCardActivity.class);
			switch (view.getId()) {
			case R.id.own_participation_acquest:// 参与的交易
				// listType 1 opens the buying-side list and 2 the selling side, matching the
				// headTitle strings used with each.
				intent.putExtra("listType", 1);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_acquest)
						+ "");
				break;
			case R.id.buy_participation_bargain:
				Intent it = new Intent(this, MyNegotiationActivity.class);
				it.putExtra("headTitle", getResources().getString(
					R.string.buy_center_participation)
					+ "");
				// MyNegotiationActivity gets listType as a String, unlike the int extra used for
				// OwnBuyCardActivity.
				it.putExtra("listType", "2");
				startActivity(it);
				Util.ActivitySkip(this);
				break;
			case R.id.own_participation_bargain:// 参与的商谈
				Intent i = new Intent(this, MyNegotiationActivity.class);
				i.putExtra("headTitle", getResources().getString(
						R.string.own_center_participation)
						+ "");
				i.putExtra("listType", "1");
				startActivity(i);
				Util.ActivitySkip(this);
				break;
			case R.id.own_participation_auction:// 参与的竞拍
				Intent it1 = new Intent(this, MyAuctionActivity.class);
				it1.putExtra("headTitle", getResources().getString(
						R.string.own_center_auction)
						+ "");
				startActivity(it1);
				Util.ActivitySkip(this);
				break;
			case R.id.own_attention_card: //关注的
				Intent c= new Intent(this, MyAttentionCardActivity.class);
				c.putExtra("headTitle", getResources().getString(
						R.string.own_center_attention)
						+ "");
				startActivity(c);
				Util.ActivitySkip(this);
				break;
			case R.id.own_average_card:// 完成的交易
				intent.putExtra("listType", 2);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_work_off)
						+ "");
				break;
			case R.id.own_center_type4:
				intent.putExtra("listType", 2);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_work_off)
						+ "");
				intent.putExtra("sellCommodityType", 1);
				break;
			case R.id.own_center_type1:
				intent.putExtra("listType", 1);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_acquest)
						+ "");
				intent.putExtra("sellCommodityType", 1);
				break;
			case R.id.own_center_type2:
				intent.putExtra("listType", 1);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_acquest)
						+ "");
				intent.putExtra("sellCommodityType", 3);
				break;
			case R.id.own_center_type3:
				intent.putExtra("listType", 1);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_acquest)
						+ "");
				intent.putExtra("sellCommodityType", 4);
				break;
			case R.id.own_center_type5:
				intent.putExtra("listType", 2);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_work_off)
						+ "");

				intent.putExtra("sellCommodityType", 2);
				break;
			case R.id.own_center_type6:
				intent.putExtra("listType", 2);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_work_off)
						+ "");

				intent.putExtra("sellCommodityType", 4);
				break;
			case R.id.own_center_type7:
				intent.putExtra("listType", 1);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_acquest)
						+ "");
				intent.putExtra("sellCommodityType", 2);
				break;
			case R.id.own_center_type8:
				intent.putExtra("listType", 2);
				intent.putExtra("headTitle", getResources().getString(
						R.string.own_center_work_off)
						+ "");
				intent.putExtra("sellCommodityType", 3);
				break;
			case R.id.own_attention_sell://关注的卖家
				Intent intent_sellattention = new Intent(this, MyAttentionSellActivity.class);
				intent_sellattention.putExtra("headTitle", getResources().getString(
						R.string.own_center_attention_sell) + "");
				startActivity(intent_sellattention);
				Util.ActivitySkip(this);
				break;
			case R.id.own_evaluate_rl:		// 我的评价
				// Reuses the shared intent with a new target class, so this id must stay in the
				// launch check below.
				intent.setClass(this, WatchCommentActivity.class);
				intent.putExtra("memberId", Util.getUserIdFromSharedPreferce(this)+"");
				if(userinfo != null){
					int goodcount = 0;
					int badcount = 0;
					// Only positive counts are added, so a -1 count counts as zero. Example: buy
					// favorable 3 and sell favorable -1 give goodCount 3.
					if(userinfo.buyFavorableCount > 0 && userinfo.sellFavorableCount > 0){
						goodcount = userinfo.buyFavorableCount + userinfo.sellFavorableCount;
					}else if(userinfo.buyFavorableCount > 0){
						goodcount = userinfo.buyFavorableCount;
					}else if(userinfo.sellFavorableCount > 0){
						goodcount = userinfo.sellFavorableCount;
					}

					if(userinfo.buynegativeCount > 0 && userinfo.sellNegativeCount > 0){
						badcount = userinfo.buynegativeCount + userinfo.sellNegativeCount;
					}else if(userinfo.buynegativeCount > 0){
						badcount = userinfo.buynegativeCount;
					}else if(userinfo.sellNegativeCount > 0){
						badcount = userinfo.sellNegativeCount;
					}
					intent.putExtra("goodCount", goodcount +"");
					intent.putExtra("badCount", badcount +"");
				}
				break;
			case R.id.relative_own_info:
				Intent intentRelative = new Intent(this, PersonalDataActivity.class);
				Bundle bundle = new Bundle();
				bundle.putParcelable("userInfo", userinfo);
				intentRelative.putExtras(bundle);
				// Request code 200; onActivityResult only handles code 1.
				startActivityForResult(intentRelative,200);
				Util.ActivitySkip(this);
				break;
			case R.id.btn_seting_text://设置
			{
				Intent intentSetting = new Intent();
				intentSetting.setClass(this, AccountSettingActivity.class);
				startActivityForResult(intentSetting,1);
			}
				Util.ActivitySkip(this);
				break;
			case R.id.own_publish_point_rl://积分
			{
				intent.setClass(this, PointHistoryActivity.class);
				// Passes the point text exactly as currently shown, so it reflects the last
				// setTextView.
				intent.putExtra("pointCount", tv_point.getText().toString());
			}

				break;
			case R.id.own_integral_right://积分
			{
				intent.setClass(this, IntegralActivity.class);
				intent.putExtra("integralValue", integralValue);
			}

				break;
			}

			// Must list every case that fills the shared intent and does not start its own; a case
			// left out here would set extras but never navigate.
			if (view.getId() == R.id.own_evaluate_rl || view.getId() == R.id.own_publish_point_rl ||
					view.getId() == R.id.own_integral_right||  view.getId() == R.id.own_center_type1 || view.getId() == R.id.own_center_type2
					|| view.getId() == R.id.own_center_type3 || view.getId() == R.id.own_center_type4
					|| view.getId() == R.id.own_center_type5 || view.getId() == R.id.own_center_type6
					|| view.getId() == R.id.own_center_type7 || view.getId() == R.id.own_center_type8
					|| view.getId() == R.id.own_average_card
					|| view.getId() == R.id.own_participation_acquest) {
				startActivity(intent);
				Util.ActivitySkip(this);
			}
		} catch (Exception e) {
			LogUtil.e(getClass(), "btnClick()", e);
		}
	}
	
	@Override
	public String getActivitySimpleName(){
		// Used as the page name for the MobclickAgent page tracking in onResume.
		return OwnCenterActivity.class.getSimpleName();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver in onCreate.
		unregisterReceiver(receiver);
	}
}
