package com.callavio.card.util

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.im.commonlib.utils.CommonGlideEngine as GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.nostra13.universalimageloader.utils.L

/**
 * One shared config holder for the picker screens. Every launcher sets up a fresh PictureSelector
 * chain. Only the theme object in mPictureParameterStyle is shared between calls.
 */
object PictureUtils {

    /**
     * Quality value passed to compressQuality in some launchers. Others pass a literal 50 or 90
     * instead, so changing this does not affect all screens.
     */
    private val COMPRESS_SIZE: Int = 90
    /**
     * Crop output quality used by the capture launchers that reference it. The gallery launchers
     * pass a literal 90.
     */
    private val CUT_SIZE: Int = 90
    /**
     * Created lazily by getDefaultStyle and reused for the life of the process. It is mutated on
     * each call, so every gallery screen gets the same style values.
     */
    private var mPictureParameterStyle: PictureParameterStyle? = null

    /**
     * Turns a picker result Intent into local file paths, one per selected item. For a single crop
     * without compression, the one entry is that item's cutPath.
     */
    fun getTakeImages(data: Intent, block: (result: List<String>) -> Unit) {
        // The cast to MutableList assumes the picker result list is mutable. An Intent that
        // carries no picker result fails here or at the next line, not inside block.
        val result:MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data) as MutableList<LocalMedia>
        val selectList = mutableListOf<String>()
        // The result is non-null after the cast, so the !! never fires by itself. If the selection
        // is empty, the loop does nothing.
        result!!.forEach {
            //开启裁剪之后取裁剪图，压缩之后取压缩图，否则取源图路径
            L.d("pictureTag", "isCut:${it.isCut},isCompressed:${it.isCompressed}")
            // These logs only show which paths were filled in, to explain the choice below. They
            // do not change the result.
            L.d("pictureTag", "duration:${it.duration},width${it.width},height:${it.height}")
            L.d(
                "pictureTag",
                "cutPath:${it.cutPath},compressPath:${it.compressPath},path:${it.path},realPath:${it.realPath}" +
                    ",originalPath:${it.originalPath},androidQToPath:${it.androidQToPath}"
            )
            // Exactly one string is added per LocalMedia, so the output keeps the size and order
            // of the selection. No duplicates are removed.
            selectList.add(
                when {
                    // Crop wins only when compression is off. With both on, the compressed file is
                    // built from the cropped image, so it is the final one. With crop on and
                    // compression off, cutPath is the final file.
                    it.isCut && !it.isCompressed -> it.cutPath
                    // Compression is checked before any source path, so a compressed pick never
                    // returns the larger original.
                    it.isCompressed -> it.compressPath
                    // realPath is tried before androidQToPath and path. A null or empty string
                    // moves on to the next choice rather than adding an empty entry.
                    !it.realPath.isNullOrEmpty() -> it.realPath
                    // This is reached only when realPath is null or empty.
                    // isAndroidQTransform(false) is set in every launcher here, so this field may
                    // well be empty too, and then plain path is used.
                    !it.androidQToPath.isNullOrEmpty() -> it.androidQToPath
                    else -> it.path
                }
            )
        }
        // block runs once, on the calling thread, even when the list is empty. Callers must handle
        // zero paths.
        block(selectList)
    }

    /**
     * 拍照
     * @param fragment 使用该库的fragment
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param requestCode requestCode 返回码，默认为188
     */
    fun onPickFromCapture(
        fragment: Fragment,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        requestCode: Int = 188
    ) {
        // Fragment camera capture of one image. The result comes back to this fragment under
        // requestCode. Crop, when enabled, is locked to 1:1. circleDimmedLayer follows isGridCut
        // directly, unlike the gallery launchers, which invert it.
        PictureSelector.create(fragment)
            .openCamera(PictureMimeType.ofImage())              // 弹出相机
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)                                // 是否使用微信图片选择风格
            .isUseCustomCamera(false)                           // 是否使用自定义相机
            .selectionMode(1)                                   // 单选
            .isPreviewImage(true)                               // 是否可以预览
            .isCompress(isCompress)                             // 是否压缩
            .compressQuality(COMPRESS_SIZE)                     // 压缩质量
            .synOrAsy(true)                                     // 同步或异步
            .cutOutQuality(CUT_SIZE)                            // 裁剪质量
            .isEnableCrop(isCut)                                // 是否裁剪
            .showCropFrame(isGridCut)                           // 是否显示裁剪框
            .showCropGrid(isGridCut)                            // 是否显示裁剪框网格
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())  // 设置图片输出路径
            .circleDimmedLayer(isGridCut)                       // 是否头像裁剪
            .isDragFrame(true)                                  // 是否可拖动裁剪框
            .withAspectRatio(1, 1)                              // 头像裁剪比例
            .forResult(requestCode)
    }

    /**
     * 拍照
     * @param activity 使用该库的activity
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param requestCode requestCode 返回码，默认为188
     */
    fun onPickFromCapture(
        activity: Activity,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        requestCode: Int = 188
    ) {
        // Same as the fragment version, but this one passes quality 50 for both compression and
        // crop, not COMPRESS_SIZE and CUT_SIZE (90).
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())              // 弹出相机
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)                                // 是否使用微信图片选择风格
            .isUseCustomCamera(false)                           // 是否使用自定义相机
            .selectionMode(1)                                   // 单选
            .isPreviewImage(true)                               // 是否可以预览
            .isCompress(isCompress)                             // 是否压缩
            .compressQuality(50)                                // 压缩质量
            .synOrAsy(true)                                     // 同步或异步
            .cutOutQuality(50)                                  // 裁剪质量
            .isEnableCrop(isCut)                                // 是否裁剪
            .showCropFrame(isGridCut)                           // 是否显示裁剪框
            .showCropGrid(isGridCut)                            // 是否显示裁剪框网格
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())  // 设置图片输出路径
            .circleDimmedLayer(isGridCut)                       // 是否头像裁剪
            .isDragFrame(true)                                  // 是否可拖动裁剪框
            .withAspectRatio(1, 1)                              // 头像裁剪比例
            .forResult(requestCode)
    }

            /**
     * 拍照
     * @param activity 使用该库的activity
     * @param selectList 已选择的图片
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param requestCode requestCode 返回码，默认为188
     */
    fun onPickFromCapture(
        activity: Activity,
        selectList: List<LocalMedia>,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        requestCode: Int = 188
    ) {
        // Capture with selectionData, so the items already picked are handed to the picker along
        // with the new shot. Quality uses COMPRESS_SIZE and CUT_SIZE.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())              // 弹出相机
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)                                // 是否使用微信图片选择风格
            .isUseCustomCamera(false)                           // 是否使用自定义相机
            .selectionMode(1)                                   // 单选
            .isPreviewImage(true)                               // 是否可以预览
            .isCompress(isCompress)                             // 是否压缩
            .compressQuality(COMPRESS_SIZE)                         // 压缩质量
            .synOrAsy(true)                                     // 同步或异步
            .cutOutQuality(CUT_SIZE)                                // 裁剪质量
            .isEnableCrop(isCut)                                // 是否裁剪
            .showCropFrame(isGridCut)                           // 是否显示裁剪框
            .showCropGrid(isGridCut)                            // 是否显示裁剪框网格
            .isAndroidQTransform(false)
      	    .setOutputCameraPath(Utils.getFileImageSavePath())  // 设置图片输出路径
            .circleDimmedLayer(isGridCut)                       // 是否头像裁剪
            .isDragFrame(true)                                  // 是否可拖动裁剪框
            .selectionData(selectList)
            .withAspectRatio(1, 1)                              // 头像裁剪比例
            .forResult(requestCode)
    }


   /**
     * 相册
     * @param fragment 使用该库的fragment
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromGallery(
        fragment: Fragment,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // Getting the style also resets the shared theme for every other launcher.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Fragment gallery of images. It always returns under 188 whatever the caller uses. Crop
        // frame and grid follow isCut here, while the circle layer is on when isGridCut is false.
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .isDragFrame(true)
            .withAspectRatio(1, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .isCompress(isCompress) // 是否压缩
            .compressQuality(90)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())
            .cutOutQuality(90)  // 图片裁剪质量
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .forResult(188)
    }

    /**
     * 相册
     * @param activity 使用该库的activity
     * @param selectList 已选择的图片
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromGallery(
        activity: Activity,
        selectList: List<LocalMedia>,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // The shared style is refreshed before the chain so that setPictureStyle gets current
        // values.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Crop ratio here is 1:2, compression quality is 50, and the result code is fixed at 188.
        // The frame and grid follow isGridCut, and the circle layer is its inverse.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .withAspectRatio(1, 2)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(50)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
      	    .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .selectionData(selectList)
            .forResult(188)
    }

    /**
     * 相册
     * @param activity 使用该库的activity
     * @param selectList 已选择的图片
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromGalleryForStoreYingYe(
        activity: Activity,
        selectList: List<LocalMedia>,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // Same shared style as the other gallery screens.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // No withAspectRatio call is made here, so cropping uses the picker's own default ratio.
        // The result returns under 6888, which keeps it apart from the 188 and 1888 handlers.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(50)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
      	    .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .selectionData(selectList)
            .forResult(6888)
    }


    /**
     * 相册
     * @param activity 使用该库的activity
     * @param selectList 已选择的图片
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromGalleryForStore(
        activity: Activity,
        selectList: List<LocalMedia>,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // The style is reset again before launch.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Crop ratio here is 2:1, and the result returns under 1888, so the caller must check that
        // code and not 188.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .withAspectRatio(2, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(50)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
      	    .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .selectionData(selectList)
            .forResult(1888)
    }

    /**
     * 相册
     * @param activity 使用该库的activity
     * @param selectList 已选择的图片
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromGalleryForStoreHead(
        activity: Activity,
        selectList: List<LocalMedia>,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // The style is reset again before launch.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Same as onPickFromGalleryForStore, but with a 1:1 crop and result code 188.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .withAspectRatio(1, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(50)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
      	    .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .selectionData(selectList)
            .forResult(188)
    }


    /**
     * 相册
     * @param activity 使用该库的activity
     * @param selectList 已选择的图片
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromGalleryCard(
        activity: Activity,
        selectList: List<LocalMedia>,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 25
    ) {
        // The style is reset again before launch.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Allows up to 25 items by default in multi mode. The GIF mark is turned off here only, so
        // GIFs show without the tag. The result comes back under 188.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .withAspectRatio(1, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(50)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(false) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .selectionData(selectList)
            .forResult(188)
    }

    /**
     * 相册
     * @param activity 使用该库的activity
     * @param isCut 是否裁剪视频
     * @param isGridCut 是否显示头像剪切视频的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对视频进行压缩，如果对视频进行压缩的话，裁剪视频的大小将不准确，建议裁剪尽量小点
     * @param requestCode requestCode 返回码，默认为189
     */
    fun onPickFromVideoGallery(
        activity: Activity,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        requestCode: Int = 189
    ) {
        // The style is reset again before launch.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Opens videos only, with a single pick. Clips longer than 60 seconds are filtered out by
        // videoMaxSecond. The result uses requestCode, default 189, to keep it apart from image
        // picks.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .videoMaxSecond(60)
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(1) // 这里是单选
            .maxSelectNum(1) // 最大视频选择数量 与 selectionMode 无关
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(true) // 是否可预览视频
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .withAspectRatio(1, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(50)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .forResult(requestCode)
    }

    /**
     * 相册
     * @param activity 使用该库的activity
     * @param isCut 是否裁剪图片
     * @param isGridCut 是否显示头像剪切图片的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对图片进行压缩，如果对图片进行压缩的话，裁剪图片的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromGallery(
        activity: Activity,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // The style is reset again before launch.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Activity gallery of images with compression quality 90, a 1:1 crop, and a fixed result
        // code of 188.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .withAspectRatio(1, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(90)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .forResult(188)
    }


    /**
     * 录制视频
     * @param fragment 使用该库的fragment
     * @param requestCode requestCode 返回码，默认为188
     */
    fun onPickFromVideoCapture(
        fragment: Fragment,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        requestCode: Int = 188
    ) {
        // Fragment video recording. videoQuality(1) asks the camera for high quality. The crop and
        // compress flags are passed through the same way as for images.
        PictureSelector.create(fragment)
            .openCamera(PictureMimeType.ofVideo())              // 弹出相机
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)                                // 是否使用微信图片选择风格
            .isUseCustomCamera(false)                           // 是否使用自定义相机
            .videoQuality(1)
            .selectionMode(1)                                   // 单选
            .isPreviewImage(true)                               // 是否可以预览
            .isCompress(isCompress)                             // 是否压缩
            .compressQuality(90)                                    // 压缩质量
            .synOrAsy(true)                                     // 同步或异步
            .cutOutQuality(90)                                      // 裁剪质量
            .isEnableCrop(isCut)                                // 是否裁剪
            .showCropFrame(isGridCut)                           // 是否显示裁剪框
            .showCropGrid(isGridCut)                            // 是否显示裁剪框网格
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())  // 设置图片输出路径
            .circleDimmedLayer(isGridCut)                       // 是否头像裁剪
            .isDragFrame(true)                                  // 是否可拖动裁剪框
            .withAspectRatio(1, 1)                              // 头像裁剪比例
            .forResult(requestCode)
    }

    /**
     * 录制视频
     * @param activity 使用该库的activity
     * @param requestCode requestCode 返回码，默认为188
     */
    fun onPickFromVideoCapture(
        activity: Activity,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        requestCode: Int = 188
    ) {
        // Same as the fragment recording but started from an activity. The result returns under
        // requestCode, default 188.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofVideo())              // 弹出相机
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)                                // 是否使用微信图片选择风格
            .isUseCustomCamera(false)                           // 是否使用自定义相机
            .videoQuality(1)
            .selectionMode(1)                                   // 单选
            .isPreviewImage(true)                               // 是否可以预览
            .isCompress(isCompress)                             // 是否压缩
            .compressQuality(90)                            // 压缩质量
            .synOrAsy(true)                                     // 同步或异步
            .cutOutQuality(90)                                      // 裁剪质量
            .isEnableCrop(isCut)                                // 是否裁剪
            .showCropFrame(isGridCut)                           // 是否显示裁剪框
            .showCropGrid(isGridCut)                            // 是否显示裁剪框网格
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())  // 设置图片输出路径
            .circleDimmedLayer(isGridCut)                       // 是否头像裁剪
            .isDragFrame(true)                                  // 是否可拖动裁剪框
            .withAspectRatio(1, 1)                              // 头像裁剪比例
            .forResult(requestCode)
    }


    /**
     * 相册
     * @param fragment 使用该库的fragment
     * @param isCut 是否裁剪Video
     * @param isGridCut 是否显示头像剪切Video的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对Video进行压缩，如果对Video进行压缩的话，裁剪Video的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromVideo(
        fragment: Fragment,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // The style is reset again before launch.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // ofAll lets images and videos be mixed in one selection. The result always returns under
        // 188, not a caller-supplied code.
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .videoQuality(1)
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isCamera(false) // 是否显示拍照按钮
            .isDragFrame(true)
            .withAspectRatio(1, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .isCompress(isCompress) // 是否压缩
            .compressQuality(90)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())
            .cutOutQuality(90)  // 图片裁剪质量
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .forResult(188)
    }

    /**
     * 相册
     * @param activity 使用该库的activity
     * @param isCut 是否裁剪Video
     * @param isGridCut 是否显示头像剪切Video的遮罩层，只有在isCut = true时设置
     * @param isCompress 是否对Video进行压缩，如果对Video进行压缩的话，裁剪Video的大小将不准确，建议裁剪尽量小点
     * @param isSingle 是否选择单张图片
     * @param maxSize 最多能选择的图片张数，只有在多选模式下，该值设置才有效
     */
    fun onPickFromVideo(
        activity: Activity,
        isCut: Boolean = false,
        isGridCut: Boolean = true,
        isCompress: Boolean = false,
        isSingle: Boolean = true,
        maxSize: Int = 5
    ) {
        // The style is reset again before launch.
        val mPictureParameterStyle: PictureParameterStyle = getDefaultStyle()
        // Activity variant that mixes images and videos. Unlike the fragment one, it enables video
        // preview, and its frame and grid follow isGridCut rather than isCut.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)   // 是否使用微信图片选择风格
            .isUseCustomCamera(false) // 是否使用自定义相机
            .imageSpanCount(4)
            .isReturnEmpty(false)                                   // 未选择数据时点击按钮是否可以返回
            .isOriginalImageControl(true)                          // 是否显示原图控制按钮
            .selectionMode(if (isSingle) 1 else 2) // 1 单选，2 多选
            .maxSelectNum(maxSize) // 最大图片选择数量
            .videoQuality(1)
            .isSingleDirectReturn(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(true) // 是否可预览视频
            .isCamera(false) // 是否显示拍照按钮
            .circleDimmedLayer(!isGridCut) //圆形裁剪
            .showCropFrame(isGridCut) // 是否显示裁切矩形边框 圆形裁剪时建议设为false
            .showCropGrid(isGridCut) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)
            .withAspectRatio(1, 1)
            .isZoomAnim(true) // 是否开启图片选择/取消动画。
            .isEnableCrop(isCut) // 是否启用裁剪功能
            .isCompress(isCompress) // 是否压缩
            .compressQuality(90)  // 压缩质量
            .synOrAsy(true) // 压缩，同步or异步
            .isGif(true) // 是否显示gif标志
            .isOpenClickSound(false) // 是否开启点击声音
            .cutOutQuality(90)  // 图片裁剪质量
            .isAndroidQTransform(false)
            .setOutputCameraPath(Utils.getFileImageSavePath())
            .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
            .forResult(188)
    }

    /**
     * Returns the shared style after writing every field again. Any field set elsewhere on this
     * object is overwritten with the values below on the next call.
     */
    private fun getDefaultStyle(): PictureParameterStyle {
        // 相册主题只创建一次，之后每次都重新设置样式
        if (mPictureParameterStyle == null) {
            // Created only on first use. Later calls reuse the same instance, which is not
            // thread-guarded, so calls are expected from the main thread.
            mPictureParameterStyle = PictureParameterStyle()
        }

        // All fields are assigned again each time, so the style returned is the same no matter
        // what the previous caller did.
        mPictureParameterStyle!!.pictureOriginalControlStyle = R.drawable.select_picture_original;
        mPictureParameterStyle!!.pictureCheckedStyle = R.drawable.select_picture_checkbox
        mPictureParameterStyle!!.isOpenCheckNumStyle = true
        // parseColor takes the "#rrggbb" form. The status bar and title bar use the same color.
        mPictureParameterStyle!!.pictureStatusBarColor =  Color.parseColor("#393a3e")
        mPictureParameterStyle!!.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        mPictureParameterStyle!!.pictureTitleUpResId = R.drawable.picture_icon_arrow_up
        mPictureParameterStyle!!.pictureTitleDownResId = R.drawable.picture_icon_arrow_down
        mPictureParameterStyle!!.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
        mPictureParameterStyle!!.pictureLeftBackIcon = R.drawable.picture_icon_back
        // Reads the color through the application context, so NiApplication.context must be set
        // before any gallery is opened. If it is null, the !! throws here.
        mPictureParameterStyle!!.pictureTitleTextColor = ContextCompat.getColor(
            NiApplication.context!!,
            R.color.picture_color_white
        )
        // Never null at this point, because the branch above creates the object when it is
        // missing.
        return mPictureParameterStyle as PictureParameterStyle
    }
}
