/*
 * Lets a user create or edit a store news entry made of a title and up to five images, then
 * preview it or submit it. The title comes back from AddStoreNameActivity under request code
 * 10000. Picked images arrive under 1888, are uploaded to COS, and the returned URLs replace
 * lastBannerList, which is what preview and submit send. selectListMenDian backs the image
 * adapter, httpImageList is the upload source, and lastBannerList holds the server-side records,
 * so every edit has to keep them in step. checkIsApply runs after each change to enable or disable
 * the submit button, which saves through SaveStoreConsult, posts StoreZixunEvent and closes the
 * page.
 */
package com.callavio.card.KaTaoStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.CosToken;
import com.callavio.card.kt.utils.TCCosServiceUtils;
import com.callavio.card.tcg.order.StoreBean;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;

/**
 * 店铺资讯添加/编辑页
 */
public class StoreZiXunAddInfoActivity extends BaseActivity {
    RecyclerView imageRecycler;
    TextView addNew;
    TextView tvAddress;
    StoreZiXunAddImageManager imageManager;
    /**
     * Request body for SaveStoreConsult; cleared and refilled on every submit so keys from an
     * earlier attempt never carry over.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();
    /**
     * Image records that preview and submit send. They start as the store's existing images in
     * edit mode, are replaced by uploaded URLs after picking, and are reindexed after a drag.
     */
    ArrayList<ImageBean> lastBannerList = new ArrayList<>();
    /**
     * Uploaded URL of each picked image, so that a drag keeps sending the URL.
     */
    private final Map<LocalMedia, String> uploadedUrls = new IdentityHashMap<>();
    /**
     * Shared by reference with the image manager as its backing list and passed to the picker as
     * the current selection, so clearing and refilling it changes what the adapter shows.
     */
    List<LocalMedia> selectListMenDian = new ArrayList<>();
    /**
     * Source list for upStoreListImage; refilled from selectListMenDian after each pick or drag.
     */
    ArrayList<LocalMedia> httpImageList = new ArrayList<>();
    /**
     * Current title text; handed back to the title editor as "describe" so it opens with the
     * existing value.
     */
    private String address = "";
    /**
     * Store id from the intent, sent as StoreId on submit and passed to the preview page.
     */
    private String _id = "";
    /**
     * When it equals "咨询编辑" and a StoreBean extra is present, the page runs in edit mode and
     * submit also sends the entry's Id.
     */
    private String where = "";
    private StoreBean storeBean;
    SuperTextView addYulan;
    ImageView iv5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zixun);
        // Extras are read before init because init chooses between edit and create mode from them.
        _id = getIntent().getStringExtra("_id");
        where = getIntent().getStringExtra("where");
        if (getIntent().getSerializableExtra("StoreBean") != null) {
            storeBean = (StoreBean) getIntent().getSerializableExtra("StoreBean");
        }
        init();
    }

    LinearLayout ly;

    @Override
    public String getActivitySimpleName() {
        return "StoreZiXunAddInfoActivity";
    }

    private void init() {
        ly = findViewById(R.id.lyMenDian);
        TitleBar titleBar = findViewById(com.customer.R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        imageRecycler = findViewById(R.id.rcYingYe);
        LinearLayout lyBoInfo = findViewById(R.id.lyBoInfo);
        tvAddress = findViewById(R.id.tvAddress);
        addYulan = findViewById(R.id.addYulan);
        addNew = findViewById(R.id.addNew);
        iv5 = findViewById(R.id.iv5);
        TextView tvBoInfo = findViewById(R.id.tvBoInfo);
        initImageAdapter();


        // Edit mode needs both a StoreBean and the matching where value; otherwise the page starts
        // empty.
        if (storeBean != null && "咨询编辑".equals(where)) {
            address = storeBean.getStoreConsultTitle();
            tvAddress.setText(storeBean.getStoreConsultTitle());

            // Each existing image URL is put into both path and compress path, so the adapter can
            // show the remote image and the drag handler, which reads compress paths, keeps the
            // URL.
            for (int i = 0; i < storeBean.getStoreConsultImages().size(); i++) {
                LocalMedia item = new LocalMedia();
                item.setPath(storeBean.getStoreConsultImages().get(i).getImageUrl());
                item.setCompressPath(storeBean.getStoreConsultImages().get(i).getImageUrl());
                item.setPath(storeBean.getStoreConsultImages().get(i).getImageUrl());
                httpImageList.add(item);
            }
            // Filling the shared list and notifying the adapter is enough for the manager to show
            // the existing images.
            selectListMenDian.addAll(httpImageList);
            imageManager.apt.notifyDataSetChanged();
            lastBannerList.clear();
            // Seeding lastBannerList from the server images lets preview and submit work without
            // uploading again.
            lastBannerList.addAll(storeBean.getStoreConsultImages());

            // Only the first verify log with status 3 supplies the remark; the loop breaks there,
            // and the hidden lyBoInfo panel is shown only when such a log exists.
            if (storeBean.getStatus() == 3) {
                if (storeBean.getVerifyLogs() != null) {
                    for (int i = 0; i < storeBean.getVerifyLogs().size(); i++) {
                        if (storeBean.getVerifyLogs().get(i).getStatus() == 3) {
                            lyBoInfo.setVisibility(View.VISIBLE);
                            tvBoInfo.setText("驳回原因:" + storeBean.getVerifyLogs().get(i).getRemark());
                            break;
                        }
                    }
                }
            }
            // 状态为1时标题和图片不可修改
            if (storeBean.getStatus() != 1) {
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(StoreZiXunAddInfoActivity.this, AddStoreNameActivity.class);
                        intent.putExtra("describe", address);
                        intent.putExtra("where", "zixun");
                        startActivityForResult(intent, 10000);
                    }
                });
                imageManager.setImagerListener(new StoreZiXunAddImageManager.ShowImageListener() {
                    @Override
                    public void show(List<LocalMedia> selectList, int position) {
                        PictureUtils.INSTANCE.onPickFromGalleryForStore(StoreZiXunAddInfoActivity.this, selectListMenDian, false, true, true, false, 5);
                    }
                });
            } else {
                // In this branch iv5 is hidden and the title row gets a no-op listener. The
                // manager is set up again with the add tile hidden and a no-op image listener, so
                // neither the title nor the images can be changed.
                iv5.setVisibility(View.GONE);
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                imageManager.initView(StoreZiXunAddInfoActivity.this, imageRecycler, false, true, 5);
                imageManager.apt.isShowAdd(false);
                imageManager.setImagerListener(new StoreZiXunAddImageManager.ShowImageListener() {
                    @Override
                    public void show(List<LocalMedia> selectList, int position) {

                    }
                });

            }
        } else {
            // In create mode only the title listener is attached here; the image picker listener
            // set in initImageAdapter stays in place.
            ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(StoreZiXunAddInfoActivity.this, AddStoreNameActivity.class);
                    intent.putExtra("describe", address);
                    intent.putExtra("where", "zixun");
                    startActivityForResult(intent, 10000);
                }
            });
        }


        // Preview checks the same two conditions as checkIsApply and opens the detail page with
        // _id, lastBannerList and storeBean without saving anything.
        addYulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvAddress.getText().toString().equals("")) {
                    ToastUtils.showLong("请输入资讯标题");
                    return;
                }
                if (lastBannerList.size() == 0) {
                    ToastUtils.showLong("请上传资讯图片");
                    return;
                }
                if (!tvAddress.getText().toString().equals("") && lastBannerList.size() != 0) {
                    Intent intent = new Intent(StoreZiXunAddInfoActivity.this, KataoStoreDetailActivity.class);
                    intent.putExtra("_id", _id);
                    intent.putExtra("lastBannerList", lastBannerList);
                    intent.putExtra("storeBean", storeBean);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * The shared list is handed over before initView, so the adapter starts on the same list
     * object that the picker result and drag handlers later refill.
     */
    private void initImageAdapter() {
        imageManager = new StoreZiXunAddImageManager();
        imageManager.setHttpImageList(selectListMenDian);
        imageManager.initView(this, imageRecycler, true, true, 5);
        imageManager.setImagerListener(new StoreZiXunAddImageManager.ShowImageListener() {
            @Override
            public void show(List<LocalMedia> selectList, int position) {
                PictureUtils.INSTANCE.onPickFromGalleryForStore(StoreZiXunAddInfoActivity.this, selectListMenDian, false, true, true, false, 5);
            }
        });
        // After a drag, all three lists are rebuilt in the new order and each index becomes the
        // image's sort value. For example, [A,B,C] dragged to [C,A,B] gives ImageBean(C,0),
        // ImageBean(A,1), ImageBean(B,2). An uploaded image keeps its uploaded URL. Returning null
        // satisfies the Kotlin Unit function type.
        imageManager.setOnDragEndListener(selectImageList -> {

            selectListMenDian.clear();
            httpImageList.clear();
            selectListMenDian.addAll(selectImageList);
            httpImageList.addAll(selectImageList);
            lastBannerList.clear();
            for (int i = 0; i < selectImageList.size(); i++) {
                LocalMedia media = selectImageList.get(i);
                String compressPath = uploadedUrls.containsKey(media) ? uploadedUrls.get(media) : media.getCompressPath();
                lastBannerList.add(new ImageBean(compressPath, i));
            }
            checkIsApply();

            return null;
        });
        imageManager.setOnDelPhotosListener(new StoreZiXunAddImageManager.IDelPhotosListener() {
            @Override
            public void delPhotos(String path, int position) {
                // Removes the same position from lastBannerList and selectListMenDian, and only
                // when that index exists in each list. Deleting position 1 out of 3 leaves two
                // entries in each, in the same order.
                if (lastBannerList.size() > 0) {
                    if (position < lastBannerList.size()) {
                        lastBannerList.remove(position);
                    }
                }
                if (selectListMenDian.size() > 0) {
                    if (position < selectListMenDian.size()) {
                        selectListMenDian.remove(position);
                    }
                }
                // checkIsApply updates views, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkIsApply();
                    }
                });

            }
        });
    }

    /**
     * Reads StoreName from storeBean when one is present. The entry Id is
     * added only in edit mode, so the same call serves both create and update.
     */
    private void goApply() {
        dataMap.clear();
        dataMap.put("StoreId", _id);
        if ("咨询编辑".equals(where)) {
            dataMap.put("Id", storeBean.get_id());
        }
        if (storeBean != null) {
            dataMap.put("StoreName", storeBean.getStoreName());
        }
        dataMap.put("StoreConsultTitle", tvAddress.getText().toString());
        // The ImageBean list is sent as is, so its URLs and indexes must already reflect the
        // latest upload or drag.
        dataMap.put("StoreConsultImages", lastBannerList);
        dataMap.put("MemberId", Util.getUserIdFromSharedPreferce(this));
        dataMap.put("CreateUser", Util.getUserIdFromSharedPreferce(this));
        dataMap.put("MemberName", Util.getUserInfo(this).realName);

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().SaveStoreConsult(dataMap), new BaseLoadListener<Object>() {
            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void success(Object data) {
                // The event is posted before finish so listening pages can refresh their list of
                // entries.
                EventBus.getDefault().post(new StoreZixunEvent());
                finish();
            }

            @Override
            public void fail(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled result returns before checkIsApply, so the button keeps its previous
            // state.
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            switch (requestCode) {
                // 图片选择结果回调
                case 1888:
                    // The picker was given the current selection, so its result replaces the lists
                    // rather than being appended to them.
                    httpImageList.clear();
                    selectListMenDian.clear();
                    selectListMenDian.addAll(obtainValidResult(data));
                    httpImageList.addAll(selectListMenDian);
                    imageManager.apt.setList(selectListMenDian);
                    if (imageManager.apt != null) {
                        imageManager.apt.notifyDataSetChanged();
                    }
                    // The upload starts only when the picker returned data; with no data the lists
                    // are just cleared.
                    if (data != null) {
                        upStoreListImage(httpImageList);
                    }
                    break;
                case 10000:
                    if (data.getStringExtra("describe") != null) {
                        address = data.getStringExtra("describe");
                        tvAddress.setText(address);
                    }
                    break;
            }
            // Runs after both the image and the title cases, because either can change whether
            // submit is allowed.
            checkIsApply();
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "onActivityResult(int requestCode, int resultCode,Intent intent)", e);
        }
    }


    /**
     * Keeps media whose path is non-empty without checking their size. Media with an empty path
     * are kept only if their real file is at most 5 MB (5,242,880 bytes), so a 4 MB file is kept
     * and a 6 MB file is dropped with a toast. A null intent or an empty extra returns an empty
     * list.
     */
    public static List<LocalMedia> obtainValidResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        } else {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) return result;

            for (LocalMedia media : selectList) {
                if (!media.getPath().isEmpty()) {
                    result.add(media);
                } else {
                    try {
                        if (media != null && media.getRealPath() != null) {
                            File f = new File(media.getRealPath());
                            //过滤超过5M的图片
                            if (f.length() <= 5 * 1024 * 1024) {
                                result.add(media);
                            } else {
                                ToastUtils.showShort("已自动过滤超过5M的图片");
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
            }

            return result;
        }
    }


    /**
     * 上传修改后的图片
     */
    @JvmStatic
    private void upStoreListImage(List listPhoto) {

        // The dialog stays open until checkIsApply or the early-return branch below closes it.
        Util.showDialog(this);
        // The upload empties listPhoto, so the images are kept in upload order for their URLs.
        final List<LocalMedia> sent = new ArrayList<LocalMedia>(listPhoto);

        // Token setup is asynchronous, and the upload runs inside its callback so the credentials
        // read next are already available.
        CosToken.INSTANCE.init(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {


                // When the callback reports 1, no upload is attempted; the dialog is closed and
                // the button state refreshed from the lists as they are.
                if (integer == 1) {
                    StoreZiXunAddInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkIsApply();
                        }
                    });
                    Util.closeDialog();
                    return null;
                }
                //上传图片到COS
                TCCosServiceUtils listManager = new TCCosServiceUtils();
                // The COS service is built from the temporary credentials and the start and expiry
                // times held by CosToken; those times are parsed as longs, so they must be numeric
                // strings.
                listManager.initCosService(StoreZiXunAddInfoActivity.this,
                        CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretId() + "",
                        CosToken.INSTANCE.getDataToken().getCredentials().getTmpSecretKey() + "",
                        CosToken.INSTANCE.getDataToken().getCredentials().getToken(),
                        Long.parseLong(CosToken.INSTANCE.getDataToken().getStartTime()),
                        Long.parseLong(CosToken.INSTANCE.getDataToken().getExpiredTime()));
                // The returned URLs replace lastBannerList in the order received, each index
                // becoming the sort value. An empty result leaves the previous records but still
                // refreshes the button.
                listManager.upLoadFilesForStore(listPhoto, new Function1<List<String>, Unit>() {
                    @Override
                    public Unit invoke(List<String> strings) {
                        if (strings != null) {
                            if (strings.size() > 0) {
                                lastBannerList.clear();
                                for (int i = 0; i < strings.size(); i++) {
                                    lastBannerList.add(new ImageBean(strings.get(i).toString(), i));
                                    if (i < sent.size()) {
                                        uploadedUrls.put(sent.get(i), strings.get(i).toString());
                                    }
                                    LogUtils.e("lastBannerList", lastBannerList.get(i).getImageUrl());
                                }
                            }
                            // The upload callback may arrive off the main thread, so the view
                            // update is posted to the UI thread.
                            StoreZiXunAddInfoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkIsApply();
                                }
                            });
                        }

                        return null;
                    }
                });

                return null;
            }
        });
    }


    private void checkIsApply() {

        // Always closes the loading dialog, which is why the upload paths end by calling this
        // method.
        Util.closeDialog();


        if (storeBean != null) {

            boolean isCanApply;
            // Submit needs a non-empty title and at least one uploaded image record. A title with
            // an empty image list, for example, leaves the button grey and unclickable.
            if (tvAddress.getText().toString().equals("") || lastBannerList.size() == 0) {
                isCanApply = false;
            } else {
                isCanApply = true;
            }

            //可以申请了
            if (isCanApply) {
                addNew.setBackgroundResource(R.drawable.shep_2059_2);
                addNew.setTextColor(getResources().getColor(R.color.white));
                addNew.setClickable(true);

                // A new listener is attached each time the button is enabled. In the disabled
                // branch, setClickable(false) keeps the earlier listener from firing.
                addNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goApply();
                    }
                });
            } else {
                addNew.setClickable(false);
                addNew.setBackgroundResource(R.drawable.shep_f0f0f0);
                addNew.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            }
        } else {
            boolean isCanApply;
            // Same rule as the edit branch, so create and edit mode enable the button under
            // identical conditions.
            if (tvAddress.getText().toString().equals("") || lastBannerList.size() == 0) {

                isCanApply = false;
            } else {
                isCanApply = true;
            }
            if (isCanApply) {
                addNew.setBackgroundResource(R.drawable.shep_2059_2);
                addNew.setTextColor(getResources().getColor(R.color.white));
                addNew.setClickable(true);

                addNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goApply();
                    }
                });
            } else {
                addNew.setClickable(false);
                addNew.setBackgroundResource(R.drawable.shep_f0f0f0);
                addNew.setTextColor(getResources().getColor(R.color.c_A0A0A0));
            }
        }
    }
}
