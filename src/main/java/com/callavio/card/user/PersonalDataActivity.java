/*
 * Shows the signed-in user's profile screen (avatar, name, phone, email, identity-verification
 * status and merchant settlement status) and lets the user change the avatar or open related
 * account screens. On create it either reloads the account from the server (when
 * Util.isReLoadPersonData is set) or reads the locally stored UserInfo, then binds views in
 * initTextView and status labels in initSetData; onResume refreshes the statuses again. An avatar
 * change flows from the source dialog to the permission check, the picture picker,
 * onActivityResult, an object-storage upload, handler message 280, setHeadPortraitToServer, and
 * finally handler message 357 or 356. The imageUrl field is shared along that chain, and the
 * intent field carries the new avatar back to the caller when the back button closes the screen.
 */
package com.callavio.card.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.SellCardActivity;
import com.callavio.card.UpdatePassWordActivity;
import com.callavio.card.UpdatePhoneOrEmailActivity;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.CosToken;
import com.callavio.card.kt.utils.TCCosServiceUtils;
import com.callavio.card.main.ReleaseActivity;
import com.callavio.card.permission.PermissionHelper;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.authentication.AuthenticationInfoActivity;
import com.callavio.card.user.guarantee.GuaranteeHomeActivity;
import com.callavio.card.user.merchants.CancelAccountActivity;
import com.callavio.card.user.merchants.SellerCancellationActivity;
import com.callavio.card.user.merchants.SettledActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.CameraPhoto;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PermissonDialog;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.SelectPicPopupWindow;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.wallet.WalletInfoBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：个人资料
 */
public class PersonalDataActivity extends BaseActivity {
	/**
	 * Wildcard MIME type that matches any image format.
	 */
	public static final String IMAGE_UNSPECIFIED = "image/*";
	/** 请求码 */
	private final int CAMREA_RESQUSET = 1;
	private final int LOAD_READ_DATA_ERROR = 80;
	/** 系统相册返回码 */
	public static final int PHOTOZOOM = 2;

	/** 记录服务器返回异常报文首地址 */
	StringBuilder orginBuild = new StringBuilder();
	/** 名称 */
	private TextView textName;
	/** 返回给上一页的结果 */
	private Intent intent = new Intent();
	private String IMAGE_FILE_NAME = null;
	private String titleImage;
	private File file;
	SelectPicPopupWindow menuWindow;

	/** 头像控件 */
	private ImageView circleImageView;
	private ImageButton imageButton;
	private Uri imageUri = null;
	CameraPhoto camerPhoto;
	/** 绑定账号 */
	private TextView textAlipay;
	/** 手机号 */
	private TextView textPhone;
	/** 邮箱 */
	private TextView textEmail;
	/** 审核 */
	private TextView textApprove;
	/** 商户结算状态值 */
	private TextView textSettlement;
	/** 商户结算右侧按钮 */
	private RelativeLayout relative_my_settlement;
	/** 结算图片 **/
	private ImageView image_settlement;
	/**
	 * Divider that initTextView shows and hides together with the settlement row.
	 */
	private View vSettlement;
	/**
	 * Path of the most recently uploaded avatar. The upload success callbacks set it, and it is
	 * read when posting HeadPortrait, saving local user info and drawing the avatar. It starts
	 * empty, so a post before any upload sends an empty HeadPortrait.
	 */
	private String imageUrl = "";
	/**
	 * Merchant registration status, refreshed from shared preferences in initSetData. Both
	 * btnClick and the settlement label branch on it, and a null value makes both do nothing.
	 */
	private String RegStatus = "";
	/**
	 * Null until onCreate (local path) or the getPayStates callback (reload path) fills it. Many
	 * view updates check it before use.
	 */
	private UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_data);
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		builder.detectFileUriExposure();

		// Must run before initTextView because it assigns circleImageView, which initTextView
		// draws the stored avatar into.
		changeHeader();
		//重新获取用户信息
		if (Util.isReLoadPersonData) {
			// The reload path defers initTextView to the getPayStates callback, so the text views
			// stay unbound until the server answers.
			Util.showDialog(this);
			getPayStates();

		} else {
			// The local path binds the views at once from the cached UserInfo, which may be null.
			userInfo = Util.getUserInfo(this);
			initTextView();
		}
	}

	/**
	 * 选择头像来源的弹窗
	 */
	private ActionSheetDialog sheetDialog = null;

	/**
	 * Asks the server for the user's auth state. A response of "2" opens GuaranteeHomeActivity,
	 * and any other non-null value opens AliAuthenticationActivity with from=NeedPay. A null
	 * response only closes the loading dialog, and a failure shows the server message as a toast.
	 */
	private void getUserKycInfo() {
		BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().QueryUserAuth(Util.getUserIdFromSharedPreferce(PersonalDataActivity.this)+""),
				new BaseLoadListener<String>() {

					@Override
					public void success(String bean) {
						dismissDialogLoad();

						if (bean != null) {
							if (bean.equals("2")) {
								Intent intent = new Intent(PersonalDataActivity.this, GuaranteeHomeActivity.class);
								startActivity(intent);
								Util.ActivitySkip(PersonalDataActivity.this);
							}else{
								Intent intent = new Intent(PersonalDataActivity.this, AliAuthenticationActivity.class);
								intent.putExtra("from", "NeedPay");
								startActivity(intent);
								Util.ActivitySkip(PersonalDataActivity.this);
							}
						}
					}

					@Override
					public void fail(String msg) {
						dismissDialogLoad();
						ToastUtils.show(msg);
					}

					@Override
					public void subDis(Disposable d) {

					}
				});
	}

    /**
     * Asks whether face verification is enabled. If it is, the request chains into getUserKycInfo;
     * if it is disabled, or the request fails, GuaranteeHomeActivity opens directly.
     */
    private void getUserKycIsOpen() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetAliPayFaceEnableConfig(Util.getUserIdFromSharedPreferce(PersonalDataActivity.this)+""), new BaseLoadListener<WalletInfoBean>() {

            @Override
            public void success(WalletInfoBean bean) {
                if (bean.isArticleState()) {
                    getUserKycInfo();
                } else {
                    Intent intent = new Intent(PersonalDataActivity.this, GuaranteeHomeActivity.class);
                    startActivity(intent);
                    Util.ActivitySkip(PersonalDataActivity.this);
                }
            }

            @Override
            public void fail(String msg) {
                dismissDialogLoad();
                Intent intent = new Intent(PersonalDataActivity.this, GuaranteeHomeActivity.class);
                startActivity(intent);
                Util.ActivitySkip(PersonalDataActivity.this);
            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }

	/******************************头像相关方法***************************************/

	/** 修改头像 */
	private void changeHeader() {
		// Registers the upload callback, sets up the shared header so only the back button and
		// title show, and wires both the avatar and the camera button to the same source dialog.
		// Any exception ends setup silently, leaving the remaining views unwired.
		try {
			camerPhoto = new CameraPhoto(this);
			camerPhoto.setUpLoadImage(new CameraPhoto.UploadSingleImage() {
				@Override
				public void uploadImageCallBack() {
					// CameraPhoto reports upload results through this activity's handler, using
					// orginBuild to collect error text.
					camerPhoto.uploadImage(PersonalDataActivity.this, handler, orginBuild, HttpUrl.UPLOAD_PIC_HTTP);
				}
			});
			View view = findViewById(R.id.header_item);
			view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			view.findViewById(R.id.btn_right).setVisibility(View.GONE);
			ImageButton btn = (ImageButton) view.findViewById(R.id.image_back);
			btn.setVisibility(View.VISIBLE);
			TextView tv = (TextView)view.findViewById(R.id.text_title);
			tv.setText(getResources().getString(R.string.personal_data_account));
			btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					 // Returns RESULT_OK with the intent field. That intent holds a headImage
					 // extra only if an avatar upload succeeded during this visit.
					 setResult(RESULT_OK,intent);
					PersonalDataActivity.this.finish();
					Util.ActivityExit(PersonalDataActivity.this);
				}
			});

			imageButton = (ImageButton) findViewById(R.id.btn_image_camera);
			circleImageView = (ImageView) findViewById(R.id.head_image_view);
			// Placeholder camera picture, shown until initTextView loads a stored avatar.
			Bitmap bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.head_camera_pic);
			circleImageView.setImageBitmap(bitmap);
			circleImageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showPhotoDialog();
				}
			});

			imageButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showPhotoDialog();
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * The dialog is built once and reused, but its item listener is set again on every call.
	 * Position 0 is the camera and position 1 is the album; either is passed to
	 * requestCameraPermission. The isShowing check stops a second tap from showing the dialog
	 * twice.
	 */
	public void showPhotoDialog() {
		if (sheetDialog == null) {
			sheetDialog = new ActionSheetDialog(this, new String[]{"拍照", "相册选择"}, null);
		}
		sheetDialog.isTitleShow(false);
		sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
			@Override
			public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
				sheetDialog.dismiss();
				requestCameraPermission(position);
			}
		});
		if (!sheetDialog.isShowing()) {
			sheetDialog.show();
		}
	}


	PermissionHelper permissionHelper;
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Exceptions thrown while forwarding the result are caught and dropped, so a permission
		// result never crashes this screen.
		try {
			permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
		} catch (Exception e) {
		}
	}




	/******************************头像相关方法***************************************/

	/**
	 * 描述:初始化用户数据
	 */
	private void initTextView() {
		// Looks the views up on every call, so it can run again after a server reload and rebind
		// the same views with fresh data.
		try {
			textName = (TextView) findViewById(R.id.text_user_name);
			textAlipay = (TextView) findViewById(R.id.text_alipay_value);
			textPhone = (TextView) findViewById(R.id.text_phone_value);
			textEmail = (TextView) findViewById(R.id.text_email_value);
			textApprove = (TextView) findViewById(R.id.text_approve_is_success);
			//商户的结算
			textSettlement = (TextView) findViewById(R.id.text_settlement_value);
			relative_my_settlement = (RelativeLayout) findViewById(R.id.relative_my_settlement);
			image_settlement = (ImageView) findViewById(R.id.image_settlement);
			vSettlement = findViewById(R.id.v_settlement);

			// This runs before the userInfo null check below, so it checks userInfo itself. Area
			// code "86" shows the settlement row; any other code hides it.
			if(userInfo != null && "86".equals(userInfo.AreaCode)){
				relative_my_settlement.setVisibility(View.VISIBLE);
				vSettlement.setVisibility(View.VISIBLE);
			}else{
				relative_my_settlement.setVisibility(View.GONE);
				vSettlement.setVisibility(View.GONE);
			}

			if (userInfo != null) {
				// The avatar is loaded only when headPortrait is non-empty; otherwise the camera
				// placeholder from changeHeader stays.
				if(userInfo.headPortrait!=null&&!"".equals(userInfo.headPortrait)){
					circleImageView.setVisibility(View.VISIBLE);
					String url;
					// Addresses containing "aliyuncs" are rewritten by transUrl, and all others by
					// tencentUrl, before Glide loads them.
					if (Util.getUrl(userInfo.headPortrait, "aliyuncs")){
						url = Util.transUrl(userInfo.headPortrait);
					}else{
						url = Util.tencentUrl(userInfo.headPortrait);
					}
					GlideUtils.loadCircleImageGray(PersonalDataActivity.this, url, circleImageView);
				}
				textName.setText(userInfo.realName);
				textEmail.setText(userInfo.email);
				String phone = "";
				// For example, AreaCode "852" with mobile "91234567" displays "+852 91234567",
				// while AreaCode "86" or null shows the bare mobile.
				if (userInfo.AreaCode != null && !userInfo.AreaCode.equals("86")) {
					phone = "+" + userInfo.AreaCode + " " + userInfo.mobile;
				} else {
					phone = userInfo.mobile;
				}
				textPhone.setText(phone);
			}

		} catch (Exception e) {
			// The exception is logged, and views set before the failure keep their new values.
			LogUtil.e(this.getClass(), "initTextView()", e);
		}
	}

	/**
	 * 备注：提交头像地址 到 服务器
	 */
	private void setHeadPortraitToServer() {
		// Posts memberid, HeadPortrait=imageUrl and the common parameters from postAppendUr. The
		// JSON reply is turned into a handler message: result 1 becomes 357, and anything else
		// becomes 356 carrying the server's msg text.
		try {

			String url = HttpUrl.SET_HEAD_PORTRAIT_HTTP;
			List list = new ArrayList<>();
			list.add(new BasicNameValuePair("memberid", Util.getUserIdFromSharedPreferce(this) + ""));
			// 设置上传头像的 url地址
			list.add(new BasicNameValuePair("HeadPortrait", imageUrl));
			list.addAll(HttpUrl.postAppendUr(getApplicationContext()));

			XUtil.get(this).xhttpPostCard(url, list, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					// An empty reply only closes the dialog, so the user sees no toast and the
					// avatar is not updated.
					if (result == null || "".equals(result)) {
						Util.closeDialog();
						return;
					}
					Message msg = handler.obtainMessage();
					try {
						JSONObject jso = new JSONObject(result);
						// 异常报文处理
						if (1 == jso.getInt("result")) {
							msg.what = 357;
							handler.sendMessage(msg);
						} else {
							msg.what = 356;
							msg.obj = jso.getString("msg");
							handler.sendMessage(msg);
						}
						Util.closeDialog();

					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(PersonalDataActivity.class, "httpRequest", e);
					} finally {
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String ex) {
					Util.closeDialog();
				}
			});
		} catch (Exception e) {
			LogUtil.e(this.getClass(), "httpRequest()", e);
		}
	}

	/********************************************* 权限相关方法 ******************************************/
	/** 请求相机权限 */
	String[] mPermissionList = new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE};

	/**
	 * 按钮点击事件处理
	 *
	 */
	public void btnClick(View view) {
		// Dispatches clicks by view id. Every case that reaches the end of the switch, including
		// default, then runs the ActivitySkip transition.
		try {
			switch (view.getId()) {
			// 收货地址管理
			case R.id.relative_manager_accept_product_address:
				startActivity(new Intent(PersonalDataActivity.this,ManagerReceiveAddressActivity.class));
				break;
			// 绑定账号
			case R.id.relative_my_pay_account:
			{
				Intent payIntent = new Intent();
				payIntent.setClass(PersonalDataActivity.this, AuthenticationInfoActivity.class);
				startActivity(payIntent);
				Util.ActivitySkip(this);
				break;
			}
			// 绑定邮箱
			case R.id.relative_my_email:
				Intent eIntent = new Intent(PersonalDataActivity.this, UpdatePhoneOrEmailActivity.class);
                eIntent.putExtra("isUpdatePhone", false);
                // Request code 500 has no case in onActivityResult, so returning from the email
                // screen only triggers the onResume refresh.
                startActivityForResult(eIntent, 500);
				break;
			//商户的结算
			case R.id.relative_my_settlement:
				// A null status ignores the click and skips the transition below.
				if(RegStatus==null){
					return;
				}
					// Status "3" and status "4" both use request 1010, whose result closes this
					// screen; status "4" also returns before the transition. Status "2" and any
					// other status (such as "0", "1" or empty) open a web page with request 912,
					// whose result reloads the statuses.
					if (RegStatus.equals("3")) {    //3 再次入驻
						startActivityForResult(new Intent(this, ReleaseActivity.class), 1010);
					} else if (RegStatus.equals("4")) { //4已注销
						Intent i = new Intent(this, SellerCancellationActivity.class);
						startActivityForResult(i, 1010);
						return;
					} else if (RegStatus.equals("2")) {    //2提交成功
						Intent i = new Intent(this, SettledActivity.class);
						// The template is filled with the user id and token, so userInfo must be
						// non-null here.
						i.putExtra("webUrl", String.format(HttpUrl.HTTP_URL_AUDITSIGNING, userInfo.id, userInfo.Token));
						i.putExtra("activityTitle", getResources().getString(R.string.strings_settlement_apply));
						startActivityForResult(i, 912);
					} else {
						Intent i = new Intent(this, SettledActivity.class);
						i.putExtra("webUrl", String.format(HttpUrl.HTTP_URL_SELLERAUTH, userInfo.id, userInfo.Token));
						i.putExtra("activityTitle", getResources().getString(R.string.strings_settlement_apply));
						startActivityForResult(i, 912);
					}
				break;
			case R.id.rl_cancel_account:
				startActivity(new Intent(PersonalDataActivity.this, CancelAccountActivity.class));
				break;
			// 修改密码
			case R.id.relative_update_password:
			{
				Intent pwdIntent = new Intent(PersonalDataActivity.this, UpdatePassWordActivity.class);
				startActivity(pwdIntent);
				break;
			}
			default:
				break;
			}

			Util.ActivitySkip(this);
		} catch (Exception e) {
			LogUtil.e(this.getClass(), "btnClick()", e);
		}
	}

	@Override
	public String getActivitySimpleName(){
		return "PersonalDataActivity";
	}
	
	/*********************************** 友盟统计 ***********************************/
	@Override
	protected void onResume() {
		// Analytics tracking runs first. updateInfo then re-fetches the account every time the
		// screen comes to the front, so statuses changed in child screens show on return.
		super.onResume();
		/** 统计页面(仅有Activity的应用中SDK自动调用，不需要单独写) * */
		MobclickAgent.onPageStart(getActivitySimpleName());
		MobclickAgent.onResume(this);
		updateInfo();
       
	}

	/** 重新获取用户信息并刷新状态 */
	private void updateInfo() {
		// Closes any open loading dialog, then requests the account. On non-null data it calls
		// initSetData, which reads both statuses from shared preferences rather than from data;
		// the userInfo field is not replaced here.
		try {
			Util.closeDialog();
			AccountInfoRequest request = new AccountInfoRequest(this);
			request.httpRequest(Util.getUserIdFromSharedPreferce(this) + "");
			request.setCallBack(new AccountInfoRequest.loadDataCallBack() {
				@Override
				public void loadDataSuccess(UserInfo data) {
					if (data != null) {
						initSetData();
					}
				}
			});
		} catch (Exception e) {
			Util.showLog(SellCardActivity.class, "updateInfo()", e);
		}
	}

	/**
	 * 说明：上传成功后，响应的的提醒
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {



		// The handler is created while the activity is constructed on the main thread, so messages
		// posted from upload callbacks are handled on the UI thread.
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
                    // On success the handler shows a toast, saves headPortrait into the local user
                    // info, and puts headImage into the result intent for the back button. It then
                    // makes the avatar visible and redraws it.
                    case 357:
                        //上传头像成功
                        Util.closeDialog();
                        Util.toastDialog(PersonalDataActivity.this, getResources().getString(R.string.personal_data_successfully));
                        Util.keepUserInfoSingleAttribute("headPortrait", PersonalDataActivity.this, imageUrl);
                        intent.putExtra("headImage", imageUrl);
                        if (circleImageView != null) {
                            circleImageView.setVisibility(View.VISIBLE);
                        }
                        setImageToHeadView();
                        break;
                    // Message 281 comes from the upload callbacks without an obj, so it always
                    // shows the generic picture-failure text. Message 356 carries the server's msg
                    // when that text is non-empty.
                    case 281:
                    case 356:
                        // Drops any other queued 281 messages so one failure produces a single
                        // toast.
                        handler.removeMessages(281);
                        //异常报文处理
                        Util.closeDialog();
                        String str = (String) msg.obj;
                        if (str != null && !"".equals(str)) {
                            Util.toastDialog(PersonalDataActivity.this, str);
                        } else {
                            Util.toastDialog(PersonalDataActivity.this, getResources().getString(R.string.personal_data_picture));
                        }
                        break;
                    // Posted after a file upload succeeds, so the server is told the new avatar
                    // only after storage has it.
                    case 280: {
                        //把头像传到服务器
                        setHeadPortraitToServer();
                        break;
                    }
                    default:
                        break;
                }

			} catch (Exception e) {
				Util.showLog(PersonalDataActivity.class, "handleMessage", e);
			}
		};
	};

	/***************************************加载图片的方法********************/

	/**
	 * 方法说明：加载图片的方法
	 */
	private void setImageToHeadView() {
		// Draws whatever imageUrl holds, meaning the path returned by getCompressPath after the
		// upload.
		GlideUtils.loadCircleImageGray(this, imageUrl, circleImageView);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result returns first. Every other result reads the picker selection before
		// the switch, whatever the request code.
		try {
			super.onActivityResult(requestCode, resultCode, data);
			if (resultCode == RESULT_CANCELED) {
				return;
			}
			List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
			switch (requestCode) {
				// Request 161 is the camera capture started in requestCameraPermission.
				case 161:
					up(selectList);
					break;
				case 188:
					// Request 188 uploads only when result data came back.
					if (null != data) {
						uploadImage(selectList);
					}
                    break;
                case 912:
                    // Request 912 returns from the settlement web page, and reloading the account
                    // updates the settlement label.
                    getPayStates();
                    break;
				case 1010:{
					// Request 1010 passes the child's data straight back and closes this screen.
					setResult(RESULT_OK,data);
					this.finish();
					Util.ActivityExit(this);
					break;
				}
				default:
					break;
			}
		} catch (Exception e) {
			LogUtil.e(this.getClass(), "onActivityResult(int requestCode, int resultCode,Intent intent)", e);
		}
	}

	/**
	 * Shows a dialog, then fetches temporary storage credentials. A callback value of 1 closes the
	 * dialog and stops. Otherwise it builds the storage service from those credentials and uploads
	 * the list. Each uploaded file overwrites imageUrl and posts 280, and a completion value of 1
	 * posts 281. The dialog closes either way.
	 */
	private void up(List<LocalMedia> list) {
		Util.showDialog(this);
		CosToken.INSTANCE.init(new Function1<Integer, Unit>() {
			@Override
			public Unit invoke(Integer integer) {
				if(integer == 1){
					Util.closeDialog();
					return null;
				}
				TCCosServiceUtils tcCosServiceUtils = new TCCosServiceUtils();
				// Start and expiry times are parsed as longs, so a non-numeric value throws
				// NumberFormatException inside this callback.
				tcCosServiceUtils.initCosService(PersonalDataActivity.this,""+CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId(),""+CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey(),CosToken.INSTANCE.getDataToken().getCredentials().getToken(),Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime()),Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime()));
				tcCosServiceUtils.upLoadFile(list, new Function1<LocalMedia, Unit>() {
					@Override
					public Unit invoke(LocalMedia localMedia) {
						imageUrl = localMedia.getCompressPath();
						handler.sendEmptyMessage(280);
						return null;
					}
				}, new Function1<Integer, Unit>() {
					@Override
					public Unit invoke(Integer integer) {
						if(integer == 1 ){
							Message msg = handler.obtainMessage();
							msg.what = 281;
							handler.sendMessage(msg);
						}
						Util.closeDialog();
						return null;
					}
				});
				return null;
			}
		});
	}

	//商户的结算
	//用户支付宝状态
	private void getPayStates() {
		AccountInfoRequest request = new AccountInfoRequest(this);
		request.httpRequest(Util.getUserIdFromSharedPreferce(this) + "");
		request.setCallBack(new AccountInfoRequest.loadDataCallBack() {
			@Override
			public void loadDataSuccess(UserInfo data) {
				userInfo = data;

				if (userInfo == null) {
					//读取本地化用户信息
					userInfo = Util.getUserInfo(PersonalDataActivity.this);
				}
				initTextView();
				Util.isReLoadPersonData = false;
				/*******置用户数据**********/
				initSetData();

			}

		});
	}

	@JvmStatic
	private void uploadImage(List selectList) {
		Util.showDialog(this);
		CosToken.INSTANCE.init(new Function1<Integer, Unit>() {
			@Override
			public Unit invoke(Integer integer) {
				if(integer == 1){
					Util.closeDialog();
					return null;
				}
				TCCosServiceUtils tcCosServiceUtils = new TCCosServiceUtils();
				tcCosServiceUtils.initCosService(PersonalDataActivity.this,""+CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId(),""+CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey(),CosToken.INSTANCE.getDataToken().getCredentials().getToken(),Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime()),Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime()));
				tcCosServiceUtils.upLoadFile(selectList, new Function1<LocalMedia, Unit>() {
					@Override
					public Unit invoke(LocalMedia localMedia) {
						imageUrl = localMedia.getCompressPath();
						handler.sendEmptyMessage(280);
						return null;
					}
				}, new Function1<Integer, Unit>() {
					@Override
					public Unit invoke(Integer integer) {
						if(integer == 1 ){
							Message msg = handler.obtainMessage();
							msg.what = 281;
							handler.sendMessage(msg);
						}
						Util.closeDialog();
						return null;
					}
				});
				return null;
			}
		});
	}


	/**
	 * 更新数据设置
	 */
	private void initSetData() {
		// Copies the verification and registration statuses from shared preferences into userInfo
		// and the labels. Verification values outside 0, -1, 1 and 2, and registration values
		// outside "0" to "4", leave the label text unchanged.
		int blackTypeCheck = Util.getVeriyStatusFromSharedPreferce(this);
		RegStatus = Util.getRegStatusFromSharedPreferce(this);
		if (userInfo != null) {
			userInfo.verifyStatus = blackTypeCheck;
			userInfo.RegStatus = RegStatus;
        }


		// The label fields are null until initTextView has run. On the reload path, an early
		// onResume refresh skips the labels, and getPayStates sets them later.
		if (textAlipay != null) {
			if (blackTypeCheck == 0) {
				//个人信息待修改
				textAlipay.setText(getResources().
						getString(R.string.personal_data_dress_unrevised));
			} else if (blackTypeCheck == -1) {
				//待认证
				textAlipay.setText(getResources().
						getString(R.string.personal_data_dress_authentication));
			} else if (blackTypeCheck == 1) {
				//认证中
				textAlipay.setText(getResources().
						getString(R.string.personal_data_dress_authenticating));
			} else if (blackTypeCheck == 2) {
				//已认证
				textAlipay.setText(getResources().
						getString(R.string.personal_data_dress_attestation));
			}
		}

		if (textSettlement != null) {
			// A null status returns early and leaves the settlement text as it was.
			if(RegStatus==null){
				return;
			}
			if (RegStatus.equals("0")) {
				textSettlement.setText(getResources().
						getString(R.string.string_no_settlement));
			} else if (RegStatus.equals("1")) {
				textSettlement.setText(getResources().
						getString(R.string.string_reg_settlement));
			} else if (RegStatus.equals("2")) {
				textSettlement.setText(getResources().
						getString(R.string.string_ing_settlement));
			}else if (RegStatus.equals("3")) {
				textSettlement.setText("再次入驻");
			}else if (RegStatus.equals("4")) {
				textSettlement.setText(getResources().
						getString(R.string.string_ed_settlement));
			}
		}
	}

    /**
     * All three permissions must be granted, and the loop stops at the first missing one. If all
     * are granted, position 0 starts camera capture with request 161, and any other position opens
     * the gallery picker. If any is missing, an explanation dialog appears, and Confirm asks for
     * all three. The pick is not retried here after a grant, so the user has to choose again.
     */
    private void requestCameraPermission(int position) {
        //检查读写sdcard及相机权限
        boolean hasPermission = true;
        for (int i = 0, size = mPermissionList.length; i < size; ++i) {
            if (!checkPermission(mPermissionList[i])) {
                hasPermission = false;
                break;
            }
        }
        if (hasPermission) {
            //已有权限，拍照或从相册选择
            if (position == 0) {
                PictureUtils.INSTANCE.onPickFromCapture(this, false, true, true, 161);
            } else {
                PictureUtils.INSTANCE.onPickFromGallery(this, selectList, false, true, true, false, 1);
            }
        } else {
            final PermissonDialog tcgDialog= new PermissonDialog().getInstance();
            tcgDialog.show(getSupportFragmentManager(), "PermissonDialog");
            tcgDialog.setOnClickChooseBtnListener(new PermissonDialog.OnClickChooseBtnListener() {
                @Override
                public void onClickCancel() {
                    tcgDialog.dismiss();
                }
                @Override
                public void onClickConfirm(AVLoadingIndicatorView v) {
                    tcgDialog.dismiss();
                    requestPermission(mPermissionList);
                }
            });

        }
    }

    private boolean checkPermission(String permission) {
        // Compares against PERMISSION_GRANTED, so a denied permission returns false.
        int result = ContextCompat.checkSelfPermission(this, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses request code 0 for the system permission dialog.
     */
    private void requestPermission(String[] mPermission) {
        // 无权限，申请权限
        ActivityCompat.requestPermissions(this, mPermission, 0);
    }
    /**
     * Passed to the gallery picker as the current selection. It starts empty, and onActivityResult
     * uses its own local list of the same name instead of this field.
     */
    List<LocalMedia> selectList = new ArrayList<>();
}
