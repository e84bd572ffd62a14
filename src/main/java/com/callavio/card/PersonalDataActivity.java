/*
 * Shows the signed-in member's profile (name, email, phone and verification label) and lets the
 * member replace the head portrait. The profile comes from an account request when
 * Util.isReLoadPersonData is set; otherwise it comes from the "userInfo" intent extra, with stored
 * user info as the fallback. A portrait change is a chain of steps: a permission check, then the
 * camera (request 161) or the gallery (160), then a square crop (162), then an image upload whose
 * returned URL is posted to the server as the new portrait. Network callbacks report back through
 * the handler field by message code. The fields file, IMAGE_FILE_NAME, imageUri and imageUrl carry
 * state from one step to the next.
 */
package com.callavio.card;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.inter.OnPermissionCallback;
import com.callavio.card.permission.PermissionHelper;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AccountInfoRequest.loadDataCallBack;
import com.callavio.card.util.CameraPhoto;
import com.callavio.card.util.CameraPhoto.UploadSingleImage;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.SelectPicPopupWindow;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.util.XUtil.XhttpCallBack;
import com.callavio.card.view.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDataActivity extends BaseActivity
{

    private TextView textName;
    private TextView textAlipay;
    private TextView textPhone;
    private TextView textEmail;
    private TextView textApprove;
    private CircleImageView circleImageView;
    public static final String IMAGE_UNSPECIFIED = "image/*";
    public static final int PHOTOZOOM=2;
    private final int CAMREA_RESQUSET=1;
    private final int LOAD_READ_DATA_ERROR=80;
    /**
     * Handed to CameraPhoto.uploadImage by the upload callback set in changeHeader; no other code
     * here reads it.
     */
    StringBuilder orginBuild=new StringBuilder();
    /**
     * Profile shown by initTextView; onResume also writes the stored verify status into it.
     */
    private UserInfo userInfo;
    /**
     * Created once, so extras added while the activity lives are still there when the back button
     * returns it.
     */
    private Intent intent=new Intent();
    private ImageButton imageButton;
    /**
     * Directory HttpUrl.photoPath, set by userTakePhoto or userPickPhoto; cropRawPhoto uses it as
     * the parent of the crop output, so one of those must run first.
     */
    private File file;
    /**
     * Camera capture name, System.currentTimeMillis() plus ".jpg"; only userTakePhoto sets it, and
     * onActivityResult case 161 and setImageToHeadView read it.
     */
    private String IMAGE_FILE_NAME=null;
    /**
     * Crop output file; uploadImage sends it and setImageToHeadView decodes it.
     */
    private Uri imageUri=null;
    private TextView textViewPayAccount;
    CameraPhoto camerPhoto;
    SelectPicPopupWindow menuWindow;
    PermissionHelper permissionHelper;
    private String titleImage;
    /**
     * URL from the upload's "data" field; setHeadPortraitToServer posts it, and handler case 357
     * stores it and puts it in the result intent. Starts empty.
     */
    private String imageUrl="";
    
    /**
     * changeHeader must run before either branch, because initTextView uses imageButton and
     * circleImageView, which changeHeader assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        changeHeader();
        // In the reload branch the views are filled only when the account request answers, and the
        // flag is cleared there, so a later opening reads the intent extra instead.
        if(Util.isReLoadPersonData){
        	Util.closeDialog();
        	AccountInfoRequest accountInfoRequest=new AccountInfoRequest(this);
				accountInfoRequest.httpRequest(Util.getUserIdFromSharedPreferce(this)+"");
				accountInfoRequest.setCallBack(new loadDataCallBack(){

					@Override
					public void loadDataSuccess(UserInfo userInfo) {
						PersonalDataActivity.this.userInfo=userInfo;
						// A null result from the request falls back to stored user info, so
						// initTextView still has data to show.
						if(PersonalDataActivity.this.userInfo==null){
							PersonalDataActivity.this.userInfo=Util.getUserInfo(PersonalDataActivity.this);
						}
						initTextView();
						Util.isReLoadPersonData=false;
					}
				});
        }else{
        	// Without a reload, the caller's Parcelable extra is used, then stored user info if
        	// the extra is absent.
        	userInfo=getIntent().getParcelableExtra("userInfo");
    		if(userInfo==null){
    			userInfo=Util.getUserInfo(this);
    		}
    		
    		initTextView();
        }
        
    }
    
    /**
     * Sets up the upload helper, the header bar and the two views that open the photo menu. An
     * exception is logged, and every step after the failing one is skipped.
     */
    private void changeHeader()
    {
        try
        {

            camerPhoto = new CameraPhoto(PersonalDataActivity.this);
            
            // The helper's upload callback passes this activity's handler, orginBuild and the
            // upload URL to CameraPhoto.uploadImage.
            camerPhoto.setUpLoadImage(new UploadSingleImage()
            {
                @Override
                public void uploadImageCallBack()
                {
                    camerPhoto.uploadImage(PersonalDataActivity.this,
                            handler, orginBuild, HttpUrl.UPLOAD_PIC_HTTP);
                }
            });
            // Reuses the shared header layout: hides the search field and the right button, and
            // shows back and the title.
            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header)
                    .setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(
                    View.VISIBLE);
            headView.findViewById(R.id.btn_right).setVisibility(View.GONE);

            ImageButton back = (ImageButton) headView
                    .findViewById(R.id.image_back);
            back.setVisibility(View.VISIBLE);
            TextView title = (TextView) headView
                    .findViewById(R.id.text_title);
            title.setText(getResources().getString(
                    R.string.personal_data_account));
            back.setOnClickListener(new OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // RESULT_OK is always returned with intent. Once an upload has succeeded,
                    // intent carries "headImage".
                    PersonalDataActivity.this.setResult(RESULT_OK, intent);
                    PersonalDataActivity.this.finish();
                    Util.ActivityExit(PersonalDataActivity.this);
                }
            });
            imageButton=(ImageButton) findViewById(R.id.btn_image_camera);
            circleImageView=(CircleImageView) findViewById(R.id.head_image_view);
            // Starts with the default camera picture; initTextView replaces it when the profile
            // has a head portrait.
            circleImageView.setImageBitmap(BitmapFactory.decodeResource(
					getResources(), R.drawable.head_camera_pic));
            
            // The round portrait and the camera button open the same menu at the bottom of the
            // header view. Each tap builds a new SelectPicPopupWindow and keeps it in menuWindow
            // so itemsOnClick can dismiss it.
            circleImageView.setOnClickListener(new OnClickListener()
            {
				@Override
				public void onClick(View v)
				{
					menuWindow = new SelectPicPopupWindow(PersonalDataActivity.this, itemsOnClick);
					menuWindow.showAtLocation((View) PersonalDataActivity.this.findViewById(R.id.header_item), Gravity.BOTTOM
							| Gravity.CENTER, 0, 0);
				}
			});
            imageButton.setOnClickListener(new OnClickListener()
            {
				@Override
				public void onClick(View v)
				{
					menuWindow = new SelectPicPopupWindow(PersonalDataActivity.this, itemsOnClick);
					menuWindow.showAtLocation((View) PersonalDataActivity.this.findViewById(R.id.header_item), Gravity.BOTTOM
							| Gravity.CENTER, 0, 0);
				}
			});

        } catch (Exception e)
        {
            LogUtil.e(getClass(), "changeHeader()", e);
        }
    }
    
    /**
     * Passes the answer on to the PermissionHelper built in itemsOnClick, so its callbacks can
     * start the camera or the gallery step.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    
    /**
     * Looks up the text views and fills them from userInfo; nothing is set when userInfo is null.
     * textAlipay is only looked up here; onResume fills it.
     */
    private void initTextView(){
    	try
    	{
	        textName = (TextView) findViewById(R.id.text_user_name);
	        textAlipay = (TextView) findViewById(R.id.text_alipay_value);
	        textPhone = (TextView) findViewById(R.id.text_phone_value);
	        textEmail = (TextView) findViewById(R.id.text_email_value);
	        textApprove = (TextView) findViewById(R.id.text_approve_is_success);       
	        final LoadImage loadImage=new LoadImage(this);
	        
	        if(userInfo!=null){
                // A non-empty portrait URL swaps the camera button for the round image and loads
                // the URL into it.
                if(userInfo.headPortrait!=null&&!"".equals(userInfo.headPortrait)){
                	imageButton.setVisibility(View.GONE);
                	circleImageView.setVisibility(View.VISIBLE);
                	loadImage.loadImage3(userInfo.headPortrait, circleImageView);
                }
                textName.setText(userInfo.realName);
                textEmail.setText(userInfo.email);
                String phoneNumber="";
                // Area code "86" shows the bare mobile number; any other code is prefixed, e.g.
                // AreaCode "44" and mobile "12345678" give "+44 12345678".
                if(!userInfo.AreaCode.equals("86")){
                	phoneNumber="+"+userInfo.AreaCode+" "+userInfo.mobile;
                }else{
                	phoneNumber=userInfo.mobile;
                } 
                textPhone.setText(phoneNumber);
	        	}
        }catch (Exception e){
        	
        	LogUtil.e(getClass(), "initTextView()", e);
        }
    }
    
    /**
     * Runs after the image upload returns a URL. Posts memberid, HeadPortrait (imageUrl) and the
     * common parameters from HttpUrl.postAppendUr. A result of 1 sends message 357; any other
     * result sends 356 with the server's msg text. Every path closes the progress dialog that
     * uploadImage opened.
     */
    private void setHeadPortraitToServer(){

        try {
        	
			String url=HttpUrl.appendUrl(this, HttpUrl.SET_HEAD_PORTRAIT_HTTP);
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	        params.add(new BasicNameValuePair("memberid",Util.getUserIdFromSharedPreferce(this)+""));
	        params.add(new BasicNameValuePair("HeadPortrait",imageUrl));
	        params.addAll(HttpUrl.postAppendUr(this.getApplicationContext()));
			
			XUtil.get(this).xhttpPostCard(url, params, new XhttpCallBack() {
				
				@Override
				public void onSuccess(String result) {
					
					// A null or empty body only closes the dialog and sends no message, so no
					// toast appears.
					if(result!=null&&!"".equals(result)){
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject personData = new JSONObject(result);
                            // A missing or non-integer result field throws JSONException, which is
                            // logged; the message obtained above is then never sent.
                            int resultNumber = personData.getInt("result");
                            if (1 == resultNumber) {
                                msg.what = 357;
                                handler.sendMessage(msg);
                            } else {
                                msg.what = 356;
                                msg.obj = personData.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(PersonalDataActivity.class, "httpRequest", e);
                        }finally {
                            Util.closeDialog();
                        }
					}else{
						 Util.closeDialog();
					}
				}
				
				@Override
				public void onError(String ex) {
					 Util.closeDialog();
				}
			});

        } catch (Exception e) {
            LogUtil.e(getClass(), "httpRequest()", e);
        }
    
	}
    
    /**
     * Receives each step's outcome. The no-argument constructor binds it to the Looper of the
     * thread that builds the activity, so the view changes in 357 run there. Codes: 280 upload
     * done, 281 upload failed, 356 server refused the new portrait, 357 portrait saved.
     */
    private Handler handler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            try{

	            switch (msg.what)
	            {
	            case 280://上传图片成功
                    setHeadPortraitToServer();
	            	break;
	
	            case 281:
	            case 356:
	                // Drops any queued 281, so duplicate failure reports do not each raise a
	                // toast.
	                handler.removeMessages(281);
	                Util.closeDialog();
	                // Only 356 carries text in obj, taken from the server's msg; 281 carries none
	                // and shows the default personal_data_picture string.
	                String message = (String) msg.obj;
	                if (message != null && !"".equals(message))
	                {
	                    Util.toastDialog(PersonalDataActivity.this,
	                            message);
	                } else
	                {
	                    Util.toastDialog(
	                            PersonalDataActivity.this,
	                            getResources().getString(
	                                    R.string.personal_data_picture));
	                }
	                break;
                case 357:
                    Util.closeDialog();
                    Util.toastDialog(PersonalDataActivity.this, getResources()
                            .getString(R.string.personal_data_successfully));
                    // Stores the new URL under "headPortrait" through Util and adds it to the
                    // result intent as "headImage".
                    Util.keepUserInfoSingleAttribute("headPortrait", PersonalDataActivity.this, imageUrl);
                    intent.putExtra("headImage",imageUrl);
                    if(imageButton!=null){
                    	imageButton.setVisibility(View.GONE);
                    }
                    if(circleImageView!=null){
                    	circleImageView.setVisibility(View.VISIBLE);
                    }
                 
                    // Shows the local crop file instead of downloading imageUrl.
                    setImageToHeadView();
                 
                    break;
	            default:
	                break;
	        	}
	        }catch(Exception e){
	        	 Util.showLog(PersonalDataActivity.class, "handleMessage", e);
	        }
        }
    };
    
    /**
     * onClick target for the profile rows. Phone and email open the same edit screen with
     * isUpdatePhone true or false, under request codes 400 and 500; the other rows start their
     * screens without a result. Util.ActivitySkip runs after the switch for every id, including
     * ids that match no case.
     */
    public void btnClick(View v)
    {

        try
        {

			switch (v.getId())
	        {
	        case R.id.relative_my_phone:
	
	            Intent phoneIntent = new Intent(this,
	                    UpdatePhoneOrEmailActivity.class);
	            phoneIntent.putExtra("isUpdatePhone", true);
	            startActivityForResult(phoneIntent, 400);
	
	            break;
	        case R.id.relative_my_email:
	
	            Intent emailIntent = new Intent(this,
	                    UpdatePhoneOrEmailActivity.class);
	            emailIntent.putExtra("isUpdatePhone", false);
	            startActivityForResult(emailIntent, 500);
	
	            break;
	        case R.id.relative_my_pay_account:
	
	            this.startActivity(new Intent(this,
	                    UpdatePayAccountActivity.class));        
	            break;
	
	        case R.id.relative_update_password:
	
	            this.startActivity(
	                    new Intent(this, UpdatePassWordActivity.class));
	            break;
	
	        case R.id.relative_manager_accept_product_address:
	
	            this.startActivity(new Intent(this,
	                    ManagerReceiveAddressActivity.class));        
	            break;
	        }
	        Util.ActivitySkip(this);
        }
        catch (Exception e)
        {

            LogUtil.e(getClass(), "btnClick()", e);
        }
    }
    
    /**
     * On each resume, reads the verify status from shared preferences, copies it into userInfo and
     * maps 0, -1, 1 and 2 to one string resource each; any other value leaves the label unchanged.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // The page name given to analytics comes from getActivitySimpleName.
        MobclickAgent.onPageStart(getActivitySimpleName());
        MobclickAgent.onResume(this);
        int verifyStatus=Util.getVeriyStatusFromSharedPreferce(this);
        if(userInfo!=null){
            userInfo.verifyStatus=verifyStatus;
        }
        // textAlipay stays null until initTextView runs; in the reload path that waits for the
        // account request, so the first resume can skip the label.
        if(textAlipay!=null){
        	if(verifyStatus==0){
	        	textAlipay.setText(getResources().getString(
	                    R.string.personal_data_dress_unrevised));
	        }else if(verifyStatus==-1){ 
	        	textAlipay.setText(getResources().getString(
	                    R.string.personal_data_dress_authentication));
	        }else if(verifyStatus==1) { 
	            textAlipay.setText(getResources().getString(
	                    R.string.personal_data_dress_authenticating));
	            
	        }else if(verifyStatus==2){
	        	textAlipay.setText(getResources().getString(
                        R.string.personal_data_dress_attestation));
                }
        	}
    }
    
    /**
     * Handles the photo menu: dismisses it, then builds a PermissionHelper for the chosen source
     * and requests its permission. The camera needs CAMERA and the gallery needs
     * WRITE_EXTERNAL_STORAGE. A grant goes ahead only when its name matches the one requested, and
     * onNoPermissionNeeded goes ahead directly. The helper is kept in permissionHelper because
     * onRequestPermissionsResult forwards to it.
     */
    private OnClickListener itemsOnClick = new OnClickListener()
    {
        public void onClick(View v)
        {
            menuWindow.dismiss();

            switch (v.getId()) {
                case R.id.btn_take_photo:
                    permissionHelper = PermissionHelper.getInstance(PersonalDataActivity.this, new OnPermissionCallback() {

                        @Override
                        public void onPermissionGranted(@NonNull String permissionName) {
                            if (permissionName.equals(Manifest.permission.CAMERA)) {
                                userTakePhoto();
                            }
                        }

                        @Override
                        public void onNoPermissionNeeded() {
                            userTakePhoto();
                        }
                    });
                    permissionHelper.request(Manifest.permission.CAMERA);
                    break;
                case R.id.btn_pick_photo:
                    permissionHelper = PermissionHelper.getInstance(PersonalDataActivity.this, new OnPermissionCallback() {

                        @Override
                        public void onPermissionGranted(@NonNull String permissionName) {
                            if (permissionName.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                userPickPhoto();
                            }
                        }

                        @Override
                        public void onNoPermissionNeeded() {
                            userPickPhoto();
                        }
                    });
                    permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
            }

        }

    };
    /**
     * Sends the chosen image to the system crop action, asking for a 1:1, 480x480 JPEG written to
     * a new timestamped file in file rather than returned as data. The result comes back as
     * request 162.
     */
    public void cropRawPhoto(Uri uri) {
        try {
            imageUri = Uri.fromFile(new File(file,System.currentTimeMillis()+".jpg"));//把裁剪后的图片保存到指定路径（保存到自己创建的文件夹）
            final Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 480);
            intent.putExtra("outputY", 480);
            // With return-data false the bitmap is not put in the result intent; it is read back
            // from imageUri instead.
            intent.putExtra("return-data",false);
            //输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //输出格式
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, 162);
        }catch (Exception e){
            LogUtil.e(getClass(), "cropRawPhoto(Uri uri)", e);
        }
    }
    /**
     * Decodes the crop at imageUri into the round view, then deletes the camera capture named
     * IMAGE_FILE_NAME from file, if it exists, so only the crop stays. A missing file is printed
     * and the view keeps its old image; a null bitmap also leaves the view as it was and skips the
     * delete.
     */
    private void setImageToHeadView() {
        try {
            if(imageUri!=null) {
                Bitmap bitmaps;
                try {
                    if (imageUri != null) {
                        InputStream inputStream = getContentResolver().openInputStream(imageUri);
                        try {
                            bitmaps = BitmapFactory.decodeStream(inputStream);
                        } finally {
                            // The stream is closed even when decoding throws.
                            inputStream.close();
                        }
                        if (bitmaps != null) {

                            circleImageView.setImageBitmap(bitmaps);//可设置bitmap,uri，drawable资源
                            if (IMAGE_FILE_NAME!=null){
                                File picture = new File(file, IMAGE_FILE_NAME);
                                if (picture.exists()){
                                    picture.delete();
                                }
                            }
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            LogUtil.e(getClass(), "setImageToHeadView()",e);
        }
    }

    /**
     * 所有请求返回结果处理
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // RESULT_CANCELED is a cancel from the picker, camera or crop screen. It ends the
            // flow here, so no crop or upload starts.
            if(resultCode==RESULT_CANCELED){
                return;
            }
            // 160 is the gallery, whose result carries the picked URI. 161 is the camera, whose
            // image is found in HttpUrl.photoPath under the name userTakePhoto saved, because a
            // capture with EXTRA_OUTPUT need not return data. 162 is the crop, which uploads only
            // when data is non-null. Any other code, such as 400 or 500 from btnClick, does
            // nothing here.
            switch (requestCode){
                case 160:
                    cropRawPhoto(data.getData());
                    break;
                case 161:
                    File pictureFile = new File(HttpUrl.photoPath,IMAGE_FILE_NAME);
                    cropRawPhoto(Uri.fromFile(pictureFile));
                    break;
                case 162:
                    if (data!=null){
                        uploadImage();
                    }
                    break;
            }
        }catch (Exception e){
            LogUtil.e(getClass(), "onActivityResult(int requestCode, int resultCode,Intent intent)",e);
        }
    }

    /**
     * 拍照头像获取
     */
    private void userTakePhoto() {
        try {
            // Creates the photo directory if needed, names the capture and asks the camera to
            // write it there; the result arrives as request 161.
            file = new File(HttpUrl.photoPath);
            if (!file.exists()) {

                file.mkdirs();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            IMAGE_FILE_NAME = System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                    file, IMAGE_FILE_NAME)));
            startActivityForResult(intent, 161);
        }catch (Exception e){
            LogUtil.e(getClass(), "userTakePhoto",e);
        }
    }

    /**
     * 自用户相册获取图片
     */
    private void userPickPhoto() {
        try {
            // Sets file here as well, because cropRawPhoto needs it for its output even though the
            // gallery image comes back as a URI.
            file = new File(HttpUrl.photoPath);
            if (!file.exists()) {

                file.mkdirs();
            }
            Intent intent = new Intent();
            /* 开启Pictures画面Type设定为image */
            intent.setType("image/*");
            /* 使用Intent.ACTION_GET_CONTENT这个Action */
            intent.setAction(Intent.ACTION_GET_CONTENT);
            /* 取得相片后返回本画面 */
            startActivityForResult(intent, 160);
        }catch (Exception e){
            LogUtil.e(getClass(), "userPickPhoto",e);
        }
    }

    /**
     * Shows the progress dialog and uploads the cropped file, after uri2filePath turns it into a
     * path. A result of 1 stores the "data" URL in imageUrl before sending 280, so
     * setHeadPortraitToServer finds it. Any other result, an exception or a network error sends
     * 281. Nothing happens when imageUri is null.
     */
    private void uploadImage(){
        try {
            if (imageUri!=null){
                Util.showDialog(this);
                String url = HttpUrl.appendUrl(this, HttpUrl.UPLOAD_PIC_HTTP);
                // msg is obtained up front and only sent on a non-1 result. An exception while
                // parsing is logged and reported as a failed upload.
                final Message msg = handler.obtainMessage();
                XUtil.get(this).uploadImg(url, uri2filePath(imageUri,this), new XhttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int results = jsonObject.getInt("result");
                            if (results == 1) {
                                imageUrl=jsonObject.getString("data");
                                handler.sendEmptyMessage(280);
                            } else {
                                msg.what = 281;
                                handler.sendMessage(msg);
                            }
                        }catch (Exception e){
                            LogUtil.e(getClass(), "onSuccess",e);
                            handler.sendEmptyMessage(281);
                        }
                    }
                    
                    @Override
                    public void onError(String ex)
                    {
                        handler.sendEmptyMessage(281);
                    }
                });
            }
        }catch (Exception e){
            LogUtil.e(getClass(), "uploadImage",e);
        }
    }

    /**
     * 图片uri 转 file路径
     * @param uri
     * @param activity
     * @return
     */
    @SuppressLint("NewApi")
    public String uri2filePath(Uri uri, Activity activity) {
        // Turns an image URI into a file path by its kind. A document URI on KitKat or later has
        // an id such as "image:42"; the part after ':' ("42") is looked up as _ID among external
        // MediaStore images. Other content URIs are queried for the DATA column directly, file
        // URIs give their path, and anything else returns the empty string. The crop output from
        // cropRawPhoto is a file URI, so uploadImage goes through the file branch.
        String filePath = "";
        String wholeID = "";
        boolean isOverKitKat =(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        if (isOverKitKat && DocumentsContract.isDocumentUri(activity, uri)) {
            wholeID = DocumentsContract.getDocumentId(uri);
            // 使用':'分割
            String id = wholeID.split(":")[1];

            String[] column = { MediaStore.Images.Media.DATA };
            // where id=
            String sel = MediaStore.Images.Media._ID + "=?";

            Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, sel, new String[] { id }, null);
            int columnIndex = cursor.getColumnIndex(column[0]);

            // With no matching row the path stays empty.
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(columnIndex);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }
    /**
     * Supplies the name that onResume passes to MobclickAgent.onPageStart.
     */
    @Override
    public String getActivitySimpleName()
    {
        return PersonalDataActivity.class.getSimpleName();
    }
}
