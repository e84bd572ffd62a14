/*
 * Opens the picture selector's gallery from an Activity to pick images and videos; the caller
 * chooses cropping, crop frame style, compression, GIF display and the maximum count.
 * onPickFromGallery first refreshes the shared static style through getDefaultStyle. It then
 * builds the selector request with the Glide engine, an output path from getFileImageSavePath and
 * that style. The picked items come back to the Activity's result callback under
 * PictureConfig.CHOOSE_REQUEST.
 */
package com.im.commonlib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.im.commonlib.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;

public class CommonPictureUtils {

    private static int COMPRESS_SIZE = 90;//图片压缩质量
    private static int CUT_SIZE = 90;//图片裁剪质量
    /**
     * Created on first use and then reused. getDefaultStyle resets its fields on every call, so
     * changes made elsewhere last only until the next pick.
     */
    private static PictureParameterStyle mPictureParameterStyle;//自定义样式对象
    /**
     * 图片选择
     *
     * @param maxSelectNum 最多可以选择的图片个数
     */
    public static void onPickFromGallery(Activity mActivity, Boolean enableCrop, Boolean showCrop, Boolean isCompress,Boolean isGif, int maxSelectNum) {
        // 进入相册
        getDefaultStyle(mActivity);
        // getDefaultStyle must run before this chain because setPictureStyle reads the static
        // field it fills; its return value is not needed. With showCrop true the crop has a square
        // frame and grid; with false it has a circular dimmed mask without them, and both are
        // locked to a 1:1 ratio.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(CommonGlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)//是否开启微信图片选择风格,true
                .isUseCustomCamera(false)// 是否使用自定义相机
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择图片时是否可以点击完成返回
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .isSingleDirectReturn(true)//单选模式下是否直接返回,true
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .circleDimmedLayer(!showCrop)//是否圆形裁剪
                .showCropFrame(showCrop)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(showCrop)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .withAspectRatio(1,1)//裁剪比例
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .isEnableCrop(enableCrop)// 是否裁剪
                .isCompress(isCompress)// 是否压缩
                .compressQuality(COMPRESS_SIZE)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步false或异步true 压缩 默认同步
                .isGif(isGif)// 是否显示gif图片
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(CUT_SIZE)// 裁剪输出质量 默认90
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
                .setOutputCameraPath(CommonPictureUtils.getFileImageSavePath(mActivity))// 自定义相机输出目录，只针对Android7.0以下，例如 "/storage/emulated/0/Pictures/"
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 拼接图片存储地址
     *
     * @param mActivity activity引用
     * @return 图片的绝对路径地址
     */
    private static String getFileImageSavePath(Activity mActivity) {
        // The path lies under the app's external cache, which is removed when the app is
        // uninstalled.
        File externalCacheDir = mActivity.getExternalCacheDir();
        File file = new File(externalCacheDir, Environment.DIRECTORY_PICTURES);
        // Creates the folder on first use so the selector can write into it.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }



    /**
     * 获取默认样式
     * 常用于动态更改相册样式更换皮肤
     */
    private static PictureParameterStyle getDefaultStyle(Activity mActivity) {
            // 相册主题
            if (null == mPictureParameterStyle) {
                mPictureParameterStyle = new PictureParameterStyle();
            }


            // 图片选中样式 选择器文本
            mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
            // 是否开启数字选择样式
            mPictureParameterStyle.isOpenCheckNumStyle = true;

            // The status bar, title bar and preview bottom bar are given the same color value so
            // the screens look alike.
            mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
            // 标题栏背景色
            mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
            // 相册标题箭头样式
            mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
            mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
            // 文件夹圆点
            mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
            // 相册列表右上角完成上层的背景样式
            mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.chat_picture_send_button_bg;
            mPictureParameterStyle.picturePreviewBottomBgColor = Color.parseColor("#393a3e");
            // 相册返回箭头样式
            mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;

            // ContextCompat.getColor reads the resource color on every API level, which is why the
            // Activity is passed in.
            mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mActivity, R.color.picture_color_white);

        return mPictureParameterStyle;
    }
}
