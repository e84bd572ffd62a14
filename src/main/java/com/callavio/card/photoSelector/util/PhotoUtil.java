package com.callavio.card.photoSelector.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.callavio.card.MyImageViewActivity;
import com.callavio.card.R;
import com.callavio.card.photoSelector.adapter.MyGridviewAdapter;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.model.PhotoModel;
import com.callavio.card.photoSelector.ui.PhotoSelectorActivity;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.view.MyGridView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 图片选择器（默认最多5张）
 *
 */
public class PhotoUtil {

    /**
     * Static, so every constructor overwrites it, and the value from the most recently built
     * instance applies to all instances.
     */
    public static int MAX_PIC ;
    /**
     * Intent extra key under which the number of photos still allowed is sent to the selector.
     */
    public static final String INTENT_MAX_PIC_KEY="max_pic";

    /**
     * Request code handed, together with the selector intent, to
     * IntentPhotoSelector.photoSelector.
     */
    public final int REQUEST_CODE_GETPHOTO = 102;
    private Context context;
    public static final int MAX_PIC_COUNT = 5;
    private MyGridView receipt_proof_gridview;
    private MyGridviewAdapter myAdapter;
    private ImageDelCallBack imagDelCallBack;
//用于存放需要显示的大图
    private ArrayList<String> list_img_display = new ArrayList<String>();
    //给预览用的集合，集合里存有不限制数量的集合
    private ArrayList<String> list_img_preview= new ArrayList<>();

    /**
     * Prefix of the add-icon entry; the click handler finds the icon by searching for this
     * substring, so any path containing it is taken for the icon.
     */
    public String local_pic_front_path = "drawable://";
    public String up_pic_url = "";
    private IntentPhotoSelector intentPhotoSelector;
    /**
     * Prefix put before each original path returned by the selector in setPhotos.
     */
    public static String local_file_path = "file://";
    public final int CAMREA_RESQUSET = 1;
    public final int PHOTOZOOM = 2;
    /**
     * Delete-mode flag; a grid click turns it off and passes false to the adapter.
     */
    private boolean isShowDelete = false;
    /**
     * 获取当前权限的集合
     */
    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The context must implement both ImageDelCallBack and IntentPhotoSelector, because it is cast
     * to each without a check; the limit is set to 5 and the grid starts with only the add icon.
     */
    public PhotoUtil(Context context, MyGridView receipt_proof_gridview, int resImgId) {

        this.context = context;
        this.receipt_proof_gridview = receipt_proof_gridview;
        imagDelCallBack = (ImageDelCallBack) context;
        intentPhotoSelector = (IntentPhotoSelector) context;
        MAX_PIC = MAX_PIC_COUNT;
        init(resImgId);

    }

    /**
     * Same as the first constructor, but the caller chooses the value of MAX_PIC.
     */
    public PhotoUtil(Context context, MyGridView receipt_proof_gridview, int resImgId,int maxPic) {

        this.context = context;
        this.receipt_proof_gridview = receipt_proof_gridview;
        imagDelCallBack = (ImageDelCallBack) context;
        intentPhotoSelector = (IntentPhotoSelector) context;
        MAX_PIC = maxPic;
        init(resImgId);

    }

    /**
     * 附带已有图片数据的构造
     */
    public PhotoUtil(Context context, MyGridView receipt_proof_gridview, int resImgId, ArrayList<String> listData) {

        this.context = context;
        this.receipt_proof_gridview = receipt_proof_gridview;
        imagDelCallBack = (ImageDelCallBack) context;
        intentPhotoSelector = (IntentPhotoSelector) context;
        // Existing paths go into both lists before the icon is appended, so the grid shows them
        // followed by the add icon, while the preview list stays free of the icon.
        list_img_display.addAll(listData);
        list_img_preview.addAll(listData);
        MAX_PIC = MAX_PIC_COUNT;
        init(resImgId, list_img_display);

    }
    /**
     * 初始化，主要是在初始化的时候,添加照片的icon
     * @param resImgId
     */
    private void init(int resImgId) {
        // Resets both lists, so the grid begins with the add icon as its only entry; any exception
        // is logged, not thrown.
        try {
            //拼接添加icon的路径
            up_pic_url = local_pic_front_path + resImgId;
            //如果显示的集合中存有之前的数据，则清空
            if (list_img_display != null && list_img_display.size() > 0)
                list_img_display.clear();
            //预览集合中存有数据，则清空
            if (list_img_preview != null && list_img_preview.size() > 0)
                list_img_preview.clear();
            //向集合中添加icon的数据
            list_img_display.add(up_pic_url);
            //创建适配器
            myAdapter = new MyGridviewAdapter(context, list_img_display, imagDelCallBack);
            receipt_proof_gridview.setAdapter(myAdapter);
            //添加点击事件
            setclickListen();
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"init()",e);
        }
    }


    /**
     * 设置图片之后添加图片数据刷新适配器
     */
    public void setAddListDisply(String path) {
        // Precondition: the icon is already the last entry. Example: [a, icon] plus b becomes [a,
        // icon, b], and swapping the last two gives [a, b, icon]. The adapter is not refreshed
        // here, so the caller must call notifAdapter afterwards.
        try {
            //向显示的集合中添加数据
            list_img_display.add(path);
            //刷新适配器的时候，因为把icon数据放在集合的第一个位置，添加图片时就会在icon后面
            //所以交换icon和新数据的位置，让添加的数据在icon前面
            Collections.swap(list_img_display, list_img_display.size() - 1,
                    list_img_display.size() - 2);
            //向预览集合中添加数据
            list_img_preview.add(path);
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"setAddListDisply()",e);
        }
    }


    /**
     * 当添加多张图片的时候需要循环添加
     */
    public void setAddDisplyMoreData(String path) {
        // Same steps as setAddListDisply, for calling once per path in a loop; notifAdapter is
        // still needed after the loop.
        try {
            //向显示的集合中添加数据
            list_img_display.add(path);
            //针对添加数据影响图片排序，因为在刷新适配器的时候，图片要放在icon的前面，
            //所以交换icon的位置，
            //icon的位置为集合的长度-1 目标位置为目标集合的长度-2
            Collections.swap(list_img_display, list_img_display.size() - 1,
                    list_img_display.size() - 2);
            //向预览集合中添加数据
            list_img_preview.add(path);
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"setAddListDisply()",e);
        }
    }

    /**
     * 附带数据的初始化
     * @param resImgId
     * @param listData
     */
    private void init(int resImgId, ArrayList<String> listData) {
        try {
            up_pic_url = local_pic_front_path + resImgId;
            // Here listData is list_img_display, so the icon ends up last in the display list
            // only.
            listData.add(up_pic_url);
            myAdapter = new MyGridviewAdapter(context, listData, imagDelCallBack);
            receipt_proof_gridview.setAdapter(myAdapter);
            setclickListen();
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"init()",e);
        }

    }

    /**
     * 提供给外部刷新适配器的接口
     */
    public void notifAdapter() {
        try {
            myAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"notifAdapter()",e);
        }

    }

    //不管是显示集合和预览集合中的数据删除的时候都要删除
    public void deletListPreview(int position) {

        // The same index is removed from both lists, which line up because the icon sits after
        // every image; the position must refer to an image cell.
        try {
            list_img_display.remove(position);
            list_img_preview.remove(position);
            notifAdapter();
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"deletListPreview()",e);
        }

    }

    /**
     * 设置Gridview的点击事件
     */
    private void setclickListen() {
        try {
            //设置点击事件
            receipt_proof_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    //每次点击的时候需要判断删除消失
                    Util.closeSoftKey(context);
                    // When any permission is missing, the request is launched and this click does
                    // nothing more, so the user must tap again after granting.
                    if (requestCameraPermission()) {
                        if (isShowDelete) {
                            isShowDelete = false;
                            myAdapter.setIsShowDelete(isShowDelete);
                        }

                        /**
                         * 因为要根据icon的位置设置图片浏览或者拍照
                         * 所以需要在点击时先找到icon在集合中的位置
                         * 然后判断是否是icon
                         */
                        int res_icon = -1;
                        // Scans the whole list and keeps the last index whose path contains the
                        // icon prefix; -1 means no icon, and every cell then opens the preview.
                        for (int i = 0; i < list_img_display.size(); i++) {
                            if (list_img_display.get(i).contains(local_pic_front_path))
                                res_icon = i;
                        }

                        //查看找到的位置
                        if (res_icon != -1) {
                            //拿到的点击位置和查找到的位置是否相同，目的是为了区分是否是添加图标
                            if (position == res_icon) {
                                //这个方法用来得到icon之外的数据存在数据
                                if (judgeImageListSize() == MAX_PIC) {
                                    //提示不允许再上传图片
                                    ToastManager.showToast(context,context.getResources().getString(R.string.max_uploading_tv)
                                            + MAX_PIC + context.getResources().getString(R.string.img_number_tv));
                                    // Limit reached: only a toast is shown and no selector is
                                    // opened.
                                    return;
                                } else {
                                    //点击了添加图标
                                    Intent intent = new Intent();
                                    // The extra carries the remaining quota: with MAX_PIC 5 and 2
                                    // images shown, the selector gets 3.
                                    intent.setClass(context.getApplicationContext(), PhotoSelectorActivity.class);
                                    //设置最多可选照片数量
                                    //当选择照片的时候需要减去用户已经添加的数量
                                    intent.putExtra(INTENT_MAX_PIC_KEY, MAX_PIC - judgeImageListSize());
                                    Util.ActivitySkip((Activity) context);
                                    // Starting the selector is left to the host through the
                                    // IntentPhotoSelector callback.
                                    intentPhotoSelector.photoSelector(intent,REQUEST_CODE_GETPHOTO);
                                }
                            } else {
                                //点击的不是添加图标，预览这些图片
                                previewPic(position);
                            }
                        } else {
                            //没有找到添加图标，直接预览
                            previewPic(position);
                        }
                    }
                }
                //进行详情图片的预览
                private void previewPic(int postion) {
                    // Because the icon is last, the position of any image cell equals that image's
                    // index in list_img_preview.
                    Intent intent = new Intent(context, MyImageViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("pos", postion);
                    intent.putExtra("list", list_img_preview);
                    context.startActivity(intent);
                    Util.ActivitySkip((Activity) context);
                }
            });
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"setclickListen()",e);
        }
    }

    /**
     * 判断上传图片显示的张数
     * 通过这个方法判断是否可以在继续添加图片
     *
     * @return
     */
    public int judgeImageListSize() {

        // Counts images as the display size minus one for the icon; a list holding only the icon,
        // or nothing, gives 0. Example: [a, b, icon] gives 2.
        int size = 0;
        try {
            if (list_img_display != null && list_img_display.size() > 1)
                size = list_img_display.size() - 1;
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"judgeImageListSize()",e);
        }

        return size;
    }

    /**
     * Reads the PhotoModel list stored under "image_list" and adds each original path with the
     * file prefix to both lists, then re-appends the icon and refreshes the grid.
     */
    public void setPhotos(Intent data) {
        try {
            ArrayList<PhotoModel> listExtra = ((ArrayList<PhotoModel>) data.getSerializableExtra("image_list"));

            // The icon is removed first so that new images land ahead of it once it is added back
            // at the end.
            list_img_display.remove(list_img_display.size()-1);

            for (int i = 0; i < listExtra.size(); i++) {
                list_img_display.add(local_file_path + listExtra.get(i).getOriginalPath());
                list_img_preview.add(local_file_path + listExtra.get(i).getOriginalPath());
            }
            addIconRefreshAdpater();

        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class, "setPhotos", e);
        }

    }

    private void addIconRefreshAdpater() {
        list_img_display.add(up_pic_url);
        notifAdapter();
    }

    /**
     * 拍照获取图片后，获着相册获取图片后还需要处理的一步（获取图片的位置，从而显示图片）
     *
     * @param data
     * @param context
     * @return
     */
    public String getImagePath(Intent data, Activity context) {
        // Resolves the content Uri to a file path through the MediaStore DATA column of the first
        // row; returns the empty string when any step throws.
        String selectedImgpath = "";
        try {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.managedQuery(selectedImage,
                    filePathColumn, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            selectedImgpath = cursor.getString(column_index);
        } catch (Exception e) {
            LogUtil.e(PhotoUtil.class,"getImagePath",e);
        }
        return selectedImgpath;
    }


    /**
     * Returns the field itself, so changes made by the caller also change the preview data used
     * here.
     */
    public ArrayList<String> getList_img_preview() {
        return list_img_preview;
    }

    /**
     * 请求拍照权限
     *
     * @return
     */
    private boolean requestCameraPermission() {

        // Below API 23 permissions are granted at install time, so true is returned without any
        // check.
        boolean res = true;
        //判断当前系统版本是否大于等于6.0（API为23)
        //Android版本在6.0或6.0以上 需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stops at the first missing permission, then requests the whole list at once.
            for (int i = 0; i < mPermissionList.length; i++) {
                //判断权限是否允许
                if (!checkPermission(mPermissionList[i])) {
                    //没允许过就直接跳出循环
                    res = false;
                    break;
                }

            }
            //有未允许的权限
            if (!res) {
                //请求权限
                requestPermission(mPermissionList);
            }
        }
        return res;
    }

    /**
     * 权限判断
     *
     * @param permssioncode
     * @return
     */
    private boolean checkPermission(String permssioncode) {
        //如果返回值为-1表示没有权限 如果返回值为0表示有权限
        boolean b = (ContextCompat.checkSelfPermission(context, permssioncode) == PackageManager.PERMISSION_GRANTED);
        return b;
    }

    /**
     * 请求某一权限
     *
     * @param permssion
     */
    private void requestPermission(String[] permssion) {
        //调用系统的方法去请求权限
        ActivityCompat.requestPermissions((Activity) context, permssion, 0);
    }

    //用于调用图片选择器
    public interface IntentPhotoSelector{
        /**
         * Implemented by the host context, which receives the prepared selector intent and its
         * request code.
         */
        public void photoSelector(Intent intent,int requestCode);
    }
}
