/*
 * Collects a store's details on one screen: a head image, a grid of store images, four text rows
 * (name, description, phone, time) and a list of FanweiBean entries. Each row opens another
 * activity with startActivityForResult. onActivityResult then picks the view or list to update
 * from the request code. Picked images are uploaded through TCCosServiceUtils once CosToken.init
 * has supplied temporary credentials, and Util shows a progress dialog around each upload.
 * selectList is shared by the gallery picker, onActivityResult and the upload methods, and it is
 * cleared and refilled on every result that is not cancelled.
 */
package com.callavio.card.main.KaTaoStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.EnterAddImageManager;
import com.callavio.card.kt.utils.CosToken;
import com.callavio.card.kt.utils.TCCosServiceUtils;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

public class AddInfoActivity extends BaseActivity {

    /**
     * Built in initImageAdapter. onActivityResult reaches the manager's adapter through its apt
     * field to refresh the store-image grid after a multi-image pick.
     */
    EnterAddImageManager imageManager;

    RecyclerView imageRecycler;
    /**
     * ivHead starts hidden and tvH visible. A successful head upload swaps the two and loads the
     * uploaded picture into ivHead.
     */
    ImageView ivHead;

    TextView tvH;
    TextView tvStoreName;
    TextView tvMiaoShu;
    TextView tvTel;
    TextView tvTime;

    /**
     * Handed to imageManager before initView. Case 1888 clears and refills this same list object,
     * then calls notifyDataSetChanged on the manager's adapter.
     */
    ArrayList<LocalMedia> httpImageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inof);
        init();
    }

    private void init() {
        TitleBar bar=findViewById(com.customer.R.id.titleBar);
        LinearLayout lyHead=findViewById(R.id.lyHead);
        LinearLayout lyFanWei=findViewById(R.id.lyFanWei);
        LinearLayout lyMiaoShu=findViewById(R.id.lyMiaoShu);
        LinearLayout lyName=findViewById(R.id.lyName);
        LinearLayout lyTel=findViewById(R.id.lyTel);

        imageRecycler=findViewById(R.id.imageRecycler);
        tvH=findViewById(R.id.tvH);
        ivHead=findViewById(R.id.ivHead);
        // Until a head image has been uploaded, the tvH text takes the place of the image.
        ivHead.setVisibility(View.GONE);
        tvH.setVisibility(View.VISIBLE);

        lyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showPhotoDialog();
            }
        });

        LinearLayout lyTime=findViewById(R.id.lyTime);
        tvStoreName=findViewById(R.id.tvStoreName);
        tvMiaoShu=findViewById(R.id.tvMiaoShu);
        tvTel=findViewById(R.id.tvTel);
        tvTime=findViewById(R.id.tvTime);

        // Each of the four text rows opens AddStoreNameActivity with the row's current text under
        // "describe" and a "where" tag. The request codes 10000 to 10003 tell onActivityResult
        // which TextView gets the returned "describe" text.
        lyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddInfoActivity.this, AddStoreNameActivity.class)
                        .putExtra("describe",tvStoreName.getText().toString())
                        .putExtra("where","storeName"),10000);
            }
        });
        lyMiaoShu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddInfoActivity.this, AddStoreNameActivity.class)
                        .putExtra("describe",tvMiaoShu.getText().toString())
                        .putExtra("where","miaoshu"),10001);
            }
        });
        lyTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddInfoActivity.this, AddStoreNameActivity.class)
                        .putExtra("describe",tvTel.getText().toString())
                        .putExtra("where","tel"),10002);
            }
        });
        lyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddInfoActivity.this, AddStoreNameActivity.class)
                        .putExtra("describe",tvTime.getText().toString())
                        .putExtra("where","time"),10003);
            }
        });

        // fanweiList is a field declared further down. Field initializers run before onCreate, so
        // the list is never null when this row is tapped.
        lyFanWei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10004 pairs with its case in onActivityResult, which reads the list
                // FanWeiActivity returns back into fanweiList.
                startActivityForResult(new Intent(AddInfoActivity.this, FanWeiActivity.class)
                        .putParcelableArrayListExtra("fanweiList",fanweiList),10004);
            }
        });

        // Only the left button acts, and it finishes the activity. Title and right-button clicks
        // do nothing.
        bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Runs last in init, after imageRecycler has been looked up, because initView is given
        // that RecyclerView.
        initImageAdapter();
    }

    /**
     * Sets up the store-image grid. The manager gets httpImageList and imageRecycler, and a tap in
     * the grid opens the store gallery picker seeded with the grid's current images.
     */
    private void initImageAdapter(){
        imageManager = new EnterAddImageManager();
        imageManager.setHttpImageList(httpImageList);
        imageManager.initView(AddInfoActivity.this, imageRecycler, true, true, 5);
        imageManager.setImagerListener(new EnterAddImageManager.ShowImageListener() {
            @Override
            public void show(List<LocalMedia> imageList, int position) {
                // The picker is given a copy of the grid's current images, not selectList, which
                // onActivityResult clears and refills.
                PictureUtils.INSTANCE.onPickFromGalleryForStore(AddInfoActivity.this, new ArrayList<>(imageList),true, true, true, false, 5);

            }
        });
    }

    /**
     * Created on the first call to showPhotoDialog and reused on later calls, so the menu items
     * are built only once.
     */
    private ActionSheetDialog sheetDialog = null;
    /**
     * Seeds the single-image gallery picker in requestCameraPermission. onActivityResult then
     * rebuilds it from PictureSelector's result before passing it to the upload methods.
     */
    List<LocalMedia> selectList = new ArrayList<>();

    /**
     * The item listener is set again on every call, replacing the earlier one. The isShowing check
     * stops a second tap from showing the dialog twice.
     */
    public void showPhotoDialog() {

        if (sheetDialog == null) {
            // Item order matters: requestCameraPermission treats position 0 as camera capture and
            // every other position as the gallery.
            String[] menu = new String[]{"拍照", "相册选择"};
            sheetDialog = new ActionSheetDialog(this, menu, null);
        }
        //不显示标题
        sheetDialog.isTitleShow(false);
        sheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet is dismissed before a picker starts, so it is not left open behind the
                // picker.
                sheetDialog.dismiss();
                requestCameraPermission(position);
            }
        });
        if (!sheetDialog.isShowing()) {
            sheetDialog.show();
        }

    }

    /**
     * Routes the chosen sheet position. Position 0 starts camera capture with 161, the code
     * onActivityResult uploads through upHead. Any other position opens the gallery picker with
     * selectList.
     */
    private void requestCameraPermission(int position) {

        //拍照
        if (position == 0) {
            PictureUtils.INSTANCE.onPickFromCapture(AddInfoActivity.this, false, true, true, 161);

        } else {
            PictureUtils.INSTANCE.onPickFromGallery(AddInfoActivity.this, selectList, false, true, true, false, 1);

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // A cancelled result returns before selectList is touched, so the earlier selection is
            // kept.
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            // Runs for every code that is not cancelled, including the text and list codes 10000
            // to 10004. selectList is therefore rebuilt from whatever PictureSelector finds in the
            // intent each time.
            selectList.clear();
            selectList.addAll(PictureSelector.obtainMultipleResult(intent));
            switch (requestCode) {
                // 161 is the capture code passed in requestCameraPermission. It uploads the
                // capture as the head image.
                case 161:
                    upHead(selectList);
                    break;
                // Code 188 uploads the selection through uploadImage, but only when an intent came
                // back.
                case 188:
                    if (intent!=null){
                        uploadImage(selectList);
                    }
                    break;
                case 1888:
                    // The grid is refreshed from the new selection before any upload starts. The
                    // grid therefore shows the picks even if the upload then fails.
                    httpImageList.clear();
                    httpImageList.addAll(selectList);
                    imageManager.apt.notifyDataSetChanged();
                    if (intent!=null){
                        upStoreListImage(selectList);
                    }
                    break;
                case 10000:
                    // A null intent makes this call throw. The catch below then logs it and the
                    // TextView keeps its old text.
                    if (intent.getStringExtra("describe") != null) {
                        tvStoreName.setText(intent.getStringExtra("describe"));
                    }
                    break;
                case 10001:
                    if (intent.getStringExtra("describe") != null) {
                        tvMiaoShu.setText(intent.getStringExtra("describe"));
                    }
                    break;
                case 10002:
                    if (intent.getStringExtra("describe") != null) {
                        tvTel.setText(intent.getStringExtra("describe"));
                    }
                    break;
                case 10003:
                    if (intent.getStringExtra("describe") != null) {
                        tvTime.setText(intent.getStringExtra("describe"));
                    }
                    break;
                case 10004:
                    // A null list leaves fanweiList as it was. Otherwise its contents are replaced
                    // in place, so the same list object goes out on the next tap.
                    ArrayList<FanweiBean> returnedFanwei = intent.getParcelableArrayListExtra("fanweiList");
                    if (returnedFanwei != null) {
                        fanweiList.clear();
                        fanweiList.addAll(returnedFanwei);
                    }
                    break;


            }
        } catch (Exception e) {
            // Any exception raised while handling a result is logged with the class and method
            // signature, and the rest of that result is dropped.
            LogUtil.e(getClass(), "onActivityResult(int requestCode, int resultCode,Intent intent)", e);
        }
    }

    @JvmStatic
    private void upStoreListImage(List selectList) {
        Util.showDialog(AddInfoActivity.this);
        CosToken.INSTANCE.init(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                // A value of 1 from CosToken.init ends the upload with only the dialog closed. Any
                // other value reads the temporary secret id, key, token, start time and expiry
                // time from CosToken's data token to set up the COS service.
                if (integer == 1) {
                    Util.closeDialog();
                } else {
                    TCCosServiceUtils cosServiceUtils = new TCCosServiceUtils();
                    cosServiceUtils.initCosService(AddInfoActivity.this,
                            CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + "",
                            CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + "",
                            CosToken.INSTANCE.getDataToken().getCredentials().getToken(),
                            Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime()),
                            Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime())
                    );
                    cosServiceUtils.upLoadFiles(selectList, new Function1<List<String>, Unit>() {
                        @Override
                        public Unit invoke(List<String> listString) {
                            Util.closeDialog();
                            // 返回上传的图片url数组
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }
    @JvmStatic
    private void uploadImage(List selectList) {
        Util.showDialog(AddInfoActivity.this);
        CosToken.INSTANCE.init(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                if (integer == 1) {
                    Util.closeDialog();
                } else {
                    TCCosServiceUtils cosServiceUtils = new TCCosServiceUtils();
                    cosServiceUtils.initCosService(AddInfoActivity.this,
                            CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + "",
                            CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + "",
                            CosToken.INSTANCE.getDataToken().getCredentials().getToken(),
                            Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime()),
                            Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime())
                    );
                    cosServiceUtils.upLoadFile(selectList, new Function1<LocalMedia, Unit>() {
                        @Override
                        public Unit invoke(LocalMedia listString) {
                            // 返回上传的图片url 一个
                            String heade=listString.getCompressPath();
                            LogUtils.e("heade :::"+heade);

                            // The upload callback does not say which thread it runs on. Views may
                            // only be changed on the main thread, so the swap and the Glide load
                            // are posted with runOnUiThread.
                            runOnUiThread(new Runnable(){
                                public void run() {
                                    ivHead.setVisibility(View.VISIBLE);
                                    tvH.setVisibility(View.GONE);
                                    GlideUtils.loadImage(AddInfoActivity.this, heade, ivHead);
                                }
                            });

                            return null;
                        }
                    }, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer num) {
                            // The dialog closes whatever the status is. Only status 1 also shows
                            // the failure message from resources.
                            Util.closeDialog();
                            if (num == 1) {
                                // 上传失败
                                ToastUtils.showShort(getResources().getString(R.string.personal_data_picture));
                            }
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Same upload steps as uploadImage, but typed as List<LocalMedia>. This is the path
     * onActivityResult uses for the camera code 161, while uploadImage serves code 188.
     */
    private void upHead(List<LocalMedia> selectList) {
        Util.showDialog(AddInfoActivity.this);
        CosToken.INSTANCE.init(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                if (integer == 1) {
                    Util.closeDialog();
                } else {
                    TCCosServiceUtils cosServiceUtils = new TCCosServiceUtils();
                    cosServiceUtils.initCosService(AddInfoActivity.this,
                            CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + "",
                            CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + "",
                            CosToken.INSTANCE.getDataToken().getCredentials().getToken(),
                            Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime()),
                            Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime())
                    );
                    cosServiceUtils.upLoadFile(selectList, new Function1<LocalMedia, Unit>() {
                        @Override
                        public Unit invoke(LocalMedia listString) {
                            // The head view shows the local compressed file that was sent, taken
                            // from the LocalMedia handed back by the upload.
                            String heade=listString.getCompressPath();
                            LogUtils.e("heade :::"+heade);

                            runOnUiThread(new Runnable(){
                                public void run() {
                                    ivHead.setVisibility(View.VISIBLE);
                                    tvH.setVisibility(View.GONE);
                                    GlideUtils.loadImage(AddInfoActivity.this, heade, ivHead);
                                }
                            });

                            return null;
                        }
                    }, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer num) {
                            // Closing the dialog here, rather than in the success callback, means
                            // it closes on failure too.
                            Util.closeDialog();
                            if (num == 1) {
                                // 上传失败
                                ToastUtils.showShort(getResources().getString(R.string.personal_data_picture));
                            }
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Sent to FanWeiActivity as a Parcelable list and refilled from its result (request code 10004).
     */
    ArrayList<FanweiBean> fanweiList = new ArrayList<>();



    @Override
    public String getActivitySimpleName() {
        // Returns a fixed name for BaseActivity. It must be edited by hand if the class is
        // renamed.
        return "AddInfoActivity";
    }
}
