/*
 * Uploads picked media files to Tencent Cloud Object Storage one at a time and reports where each
 * one ended up. initCosService must run first: it builds the CosXmlService, and every upload
 * method reads that field to build a fresh TransferManager. Each upload method handles only the
 * head of the caller's list and removes it once done. It then calls itself, or a sibling, from the
 * SDK's success callback, so the list shrinks until it is empty and a completion callback fires.
 * Items whose path already starts with "http" are passed on without uploading, and the first
 * failure ends the chain through the completion callback.
 */
package com.callavio.card.kt.utils

import android.content.Context
import android.util.Log
import com.callavio.card.kt.api.Api
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.util.UUID

/**
 * One instance carries one upload run at a time, because the collected results live in the
 * pushList field rather than in a local, so two runs started together on the same instance would
 * append to the same list.
 */
class TCCosServiceUtils {

    /**
     * Stays null until initCosService runs; every upload method casts it to CosXmlSimpleService
     * each time it builds a TransferManager.
     */
    var cosXmlService: CosXmlService? = null

    /**
     * Result addresses for upLoadFilesForStore and upLoadFiles, in list order: the original http
     * path for items that were skipped, or the SDK's accessUrl for uploaded ones. This same list
     * instance is what success receives.
     */
    var pushList: MutableList<String>? = null

    /**
     * The credentials are captured once: fetchNewCredentials returns a new
     * SessionQCloudCredentials built from these same arguments every time the SDK asks. Getting
     * different values means calling this method again, which replaces cosXmlService.
     */
    fun initCosService(context: Context, tmpSecretId: String, tmpSecretKey: String, sessionToken: String, startTime: Long, expiredTime:  Long) {
        // The region is fixed here for every request made through this service, and HTTPS is
        // switched on.
        val config: CosXmlServiceConfig = CosXmlServiceConfig.Builder()
            .setRegion("ap-shanghai")//设置一个默认的存储桶地域
            .isHttps(true)//使用https请求,默认http请求
            .builder()
        val credentialProvider: QCloudCredentialProvider =
            object : BasicLifecycleCredentialProvider() {
                override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                    return SessionQCloudCredentials(
                        tmpSecretId,
                        tmpSecretKey,
                        sessionToken,
                        startTime,
                        expiredTime)
                }
            }
        // Replaces any earlier service; uploads started after this point use the new one.
        cosXmlService = CosXmlService(context, config, credentialProvider)
    }


    //  上传集合
    fun upLoadFilesForStore(listImage: MutableList<LocalMedia>, success: (List<String>?)-> Unit) {
        // pushList is created anew for each run, and upLoadFiles then appends to that list.
        pushList = ArrayList()
        if(listImage.size == 0){
            // An empty list still calls success once, with an empty pushList.
            success(pushList);
            return
        }
        // 初始化 TransferConfig,这里使用默认配置,如果需要定制,请参考 SDK 接口文档
        val transferConfig = TransferConfig.Builder().build()

          // 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService as CosXmlSimpleService?, transferConfig)
        // Object key is the UUID with its dashes stripped, then the current millis, then ".jpg".
        // For example, 32 hex characters plus a 13-digit timestamp plus ".jpg" gives a
        // 49-character key, new on every call, so each item gets its own name.
        var objectUUID1 = UUID.randomUUID().toString()
        if(objectUUID1.contains("-")){
            objectUUID1 =  objectUUID1.replace("-", "")
        }
        objectUUID1 += System.currentTimeMillis()
        objectUUID1+=".jpg";

        /**
         *   路径判断
         */
        if(listImage[0].compressPath.isNullOrEmpty()){
            // Chooses the file to upload: keep compressPath if set, otherwise realPath, otherwise
            // path. The upload below always reads compressPath after this step.
            if(listImage[0].realPath.isNullOrEmpty()) listImage[0].compressPath = listImage[0].path
            else listImage[0].compressPath = listImage[0].realPath
        }
            
        // Remote items are not uploaded: their path (not compressPath) goes into pushList as-is.
        // The chain then continues in upLoadFiles, which keeps pushList instead of resetting it.
        if(listImage[0].compressPath.startsWith("http") || listImage[0].path.startsWith("http")){
            pushList!!.add(listImage[0].path);
            listImage.removeAt(0);
            upLoadFiles(listImage, success);
        }else{
              // 上传 object
            val cosxmlTask = transferManager.upload(
                PutObjectRequest("examplebucket-1250000000", objectUUID1, listImage[0].compressPath),
                null
            )
            // The next item starts only from inside this listener, so uploads run strictly one
            // after another, never in parallel.
            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener{
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
                    // A TransferManager upload yields a COSXMLUploadTaskResult, whose accessUrl is
                    // the address stored for this item.
                    val uploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult;
                    // The caller's list is changed in place; after a full run it is empty.
                    listImage.removeAt(0);
                    pushList?.add(uploadTaskResult.accessUrl);
                    upLoadFiles(listImage, success);
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    if (exception != null) {
                        exception.printStackTrace()
                    } else {
                        serviceException?.printStackTrace()
                    }
                    // On failure the addresses gathered so far are not reported; success gets
                    // null, and listImage still holds the failed item at its head along with
                    // everything after it.
                    success(null);
                }
                
            });
        }
    }


     //  上传集合
    fun upLoadFiles(listImage: MutableList<LocalMedia>, success: (List<String>?)-> Unit) {
        // An existing list is kept so results carried over from upLoadFilesForStore accumulate.
        // Calling upLoadFiles directly on a used instance therefore appends to the previous run's
        // list.
        pushList = if(pushList == null) ArrayList() else pushList
        // Base case of the recursion: the whole list has been handled, and success receives every
        // collected address.
        if(listImage.size == 0){
            success(pushList);
            return
        }
        // 初始化 TransferConfig,这里使用默认配置,如果需要定制,请参考 SDK 接口文档
        val transferConfig = TransferConfig.Builder().build()

        // 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService as CosXmlSimpleService?, transferConfig)
        var objectUUID1 = UUID.randomUUID().toString()
        if(objectUUID1.contains("-")){
            objectUUID1 =  objectUUID1.replace("-", "")
        }
        objectUUID1 += System.currentTimeMillis()
        objectUUID1+=".jpg";

        /**
         *   路径判断
         */
        if(listImage[0].compressPath.isNullOrEmpty()){
            if(listImage[0].realPath.isNullOrEmpty()) listImage[0].compressPath = listImage[0].path
            else listImage[0].compressPath = listImage[0].realPath
        }
        
        //  如果路径为http开头
        if(listImage[0].compressPath.startsWith("http") || listImage[0].path.startsWith("http")){
            pushList!!.add(listImage[0].path);
            listImage.removeAt(0);
            upLoadFiles(listImage, success);
        }else{
            if(listImage[0].compressPath.isNullOrEmpty()){
                listImage[0].compressPath = listImage[0].realPath
            }
            if(listImage[0].compressPath.startsWith("http")){
                listImage.removeAt(0);
                pushList!!.add(listImage[0].compressPath);
                upLoadFiles(listImage, success);
            }else{
                // 上传 object
                val cosxmlTask = transferManager.upload(
                    PutObjectRequest("examplebucket-1250000000", objectUUID1, listImage[0].compressPath),
                    null
                )
                // Same sequential pattern as upLoadFilesForStore: remove the head, record
                // accessUrl, recurse for the rest.
                cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener{
                    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
                        val uploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult;
                        listImage.removeAt(0);
                        pushList?.add(uploadTaskResult.accessUrl);
                        upLoadFiles(listImage, success);
                    }

                    override fun onFail(
                        request: CosXmlRequest?,
                        exception: CosXmlClientException?,
                        serviceException: CosXmlServiceException?
                    ) {
                        if (exception != null) {
                            exception.printStackTrace()
                        } else {
                            serviceException?.printStackTrace()
                        }
                        // Failure ends the run with null, as in upLoadFilesForStore.
                        success(null);
                    }

                });
            }
        }
    }

    /**
     * Contract differs from upLoadFiles: each uploaded item is reported through data as a new
     * LocalMedia. Completion is reported through success as an Int: 0 once the list is exhausted,
     * 1 on the first failure. Items whose compressPath starts with "http" are removed without any
     * call to data.
     */
    fun upLoadFile(listImage: MutableList<LocalMedia?>, data:(LocalMedia?) -> Unit,  success: (Int)-> Unit) {
        if(listImage.size == 0){
            success(0);
            return
        }
        // 初始化 TransferConfig,这里使用默认配置,如果需要定制,请参考 SDK 接口文档
        val transferConfig = TransferConfig.Builder().build()
        // 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService as CosXmlSimpleService?, transferConfig)
        var objectUUID1 = UUID.randomUUID().toString()
        if(objectUUID1.contains("-")){
            objectUUID1=objectUUID1.replace("-", "");
        }
        objectUUID1 += System.currentTimeMillis()
        objectUUID1+=".jpg";

        /**
         *   路径判断
         */
        if(listImage[0]!!.compressPath.isNullOrEmpty()){
            // Only realPath is used as the fallback here; path is never consulted.
            listImage[0]!!.compressPath = listImage[0]!!.realPath
        }
        
        //  如果路径为http开头
        if(listImage[0]!!.compressPath.startsWith("http")){
            var newData = listImage[0]!!;
            var newImage: LocalMedia = LocalMedia().apply {
                compressPath = newData.compressPath
                cutPath = newData.cutPath
                isCut = newData.isCut
                androidQToPath = newData.androidQToPath
                bucketId = newData.bucketId
                chooseModel = newData.chooseModel
                duration = newData.duration
                fileName = newData.fileName
                height = newData.height
                id = newData.id
                isChecked = newData.isChecked
                isCompressed = newData.isCompressed
                isLongImage = newData.isLongImage
            }
            listImage.removeAt(0);
            upLoadFile(listImage, data, success);
        }else{
            // 上传 object
            val cosxmlTask = transferManager.upload(
                PutObjectRequest("examplebucket-1250000000", objectUUID1, listImage[0]!!.compressPath),
                null
            )
            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener{
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
                    val uploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult;
                    var newData = listImage[0]!!;
                    // Only the listed fields are copied into the new object, so anything not
                    // listed, such as path, realPath or width, keeps LocalMedia's defaults.
                    var newImage: LocalMedia = LocalMedia().apply {
                        // The address is built from the Api.IMAGE_COS base, a slash and the object
                        // key; the SDK's accessUrl is not used.
                        compressPath = Api.IMAGE_COS + "/" + objectUUID1
                        cutPath = newData.cutPath
                        isCut = newData.isCut
                        androidQToPath = newData.androidQToPath
                        bucketId = newData.bucketId
                        chooseModel = newData.chooseModel
                        duration = newData.duration
                        fileName = newData.fileName
                        height = newData.height
                        id = newData.id
                        isChecked = newData.isChecked
                        isCompressed = newData.isCompressed
                        isLongImage = newData.isLongImage
                    }
                    // data fires before the head is removed and the next upload begins, once per
                    // uploaded item, in list order.
                    data(newImage)
                    listImage.removeAt(0);
                    upLoadFile(listImage, data, success);
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    if (exception != null) {
                        exception.printStackTrace()
                    } else {
                        serviceException?.printStackTrace()
                    }
                    // Items already passed to data stay delivered; the failed item and the rest
                    // remain in listImage.
                    success(1);
                }

            });
        }
    }


    //  循环上传图片视频文件
    fun upLoadImageOrVideoFile(listImage: MutableList<LocalMedia?>, data:(LocalMedia?) -> Unit,  success: (Int)-> Unit){
        // Same Int contract as upLoadFile, but video items take a second step that uploads their
        // cover through upLoadVideoImageFile before data is called for them.
        if(listImage.size == 0){
            success(0);
            return
        }
        // 初始化 TransferConfig,这里使用默认配置,如果需要定制,请参考 SDK 接口文档
        val transferConfig = TransferConfig.Builder().build()
        // 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService as CosXmlSimpleService?, transferConfig)
        var objectUUID1 = UUID.randomUUID().toString()
        if(objectUUID1.contains("-")){
            objectUUID1=objectUUID1.replace("-", "");
        }
        objectUUID1 += System.currentTimeMillis()
        try {
            // A chooseModel of 2 gets an ".mp4" key and any other value gets ".jpg". If this
            // throws, the error is logged and the key keeps no extension.
            if(listImage[0]!!.chooseModel == 2){
                objectUUID1+=".mp4";
            }else{
                objectUUID1+=".jpg";
            }
        }catch (e: Exception){
            Log.e("文件拼接失败====",e.message.toString())
        }

        /**
         *   路径判断
         */
        if(listImage[0]!!.compressPath.isNullOrEmpty()){
            // Fallback to realPath only, as in upLoadFile.
            listImage[0]!!.compressPath = listImage[0]!!.realPath
        }
        
        //  如果路径为http开头
        if(listImage[0]!!.compressPath.startsWith("http")){
            var newData = listImage[0]!!;
            var newImage: LocalMedia = LocalMedia().apply {
                path = newData.path
                compressPath = newData.compressPath
                cutPath = newData.cutPath
                isCut = newData.isCut
                androidQToPath = newData.androidQToPath
                bucketId = newData.bucketId
                chooseModel = newData.chooseModel
                duration = newData.duration
                fileName = newData.fileName
                height = newData.height
                id = newData.id
                isChecked = newData.isChecked
                isCompressed = newData.isCompressed
                isLongImage = newData.isLongImage
            }
            listImage.removeAt(0);
            upLoadImageOrVideoFile(listImage, data, success);
        }else{
            // 上传 object
            val cosxmlTask = transferManager.upload(
                PutObjectRequest("examplebucket-1250000000", objectUUID1, listImage[0]!!.compressPath),
                null
            )
            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener{
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
                    val uploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult;
                    var newData = listImage[0]!!;
                    Log.e("上传文件类型111===",newData.cutPath + "====" + Api.IMAGE_COS + "/" + objectUUID1)
                    var newImage: LocalMedia = LocalMedia().apply {
                        path = newData.path
                        // Unlike upLoadFile, path is copied from the original here, and
                        // compressPath becomes the uploaded file's address.
                        compressPath = Api.IMAGE_COS + "/" + objectUUID1
                        cutPath = newData.cutPath
                        isCut = newData.isCut
                        androidQToPath = newData.androidQToPath
                        bucketId = newData.bucketId
                        chooseModel = newData.chooseModel
                        duration = newData.duration
                        fileName = newData.fileName
                        height = newData.height
                        id = newData.id
                        isChecked = newData.isChecked
                        isCompressed = newData.isCompressed
                        isLongImage = newData.isLongImage
                    }
                    // For a video (chooseModel equal to PictureMimeType.ofVideo()), the head item
                    // is deliberately left in the list. upLoadVideoImageFile needs it to read
                    // cutPath, and that method does the removal and the data call. Every other
                    // item is reported and removed here.
                    if(newData.chooseModel == PictureMimeType.ofVideo()) upLoadVideoImageFile(listImage, newImage, data, success);
                    else{
                        data(newImage)
                        listImage.removeAt(0);
                        upLoadImageOrVideoFile(listImage, data, success);
                    }
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    if (exception != null) {
                        exception.printStackTrace()
                    } else {
                        serviceException?.printStackTrace()
                    }
                    // Failure ends the whole chain with 1, whether it happens on an image or a
                    // video.
                    success(1);
                }

            });
        }
    }

    //  循环上传视频封面
    fun upLoadVideoImageFile(listImage: MutableList<LocalMedia?>, localMedia1: LocalMedia, data:(LocalMedia?) -> Unit,  success: (Int)-> Unit){
        // Expects listImage[0] to still be the video whose file was just uploaded, and localMedia1
        // to be its copy carrying the new compressPath. The empty-list guard only fires if it is
        // called directly with an empty list.
        if(listImage.size == 0){
            success(0);
            return
        }
        // 初始化 TransferConfig,这里使用默认配置,如果需要定制,请参考 SDK 接口文档
        val transferConfig = TransferConfig.Builder().build()
        // 初始化 TransferManager
        val transferManager = TransferManager(cosXmlService as CosXmlSimpleService?, transferConfig)
        var objectUUID1 = UUID.randomUUID().toString()
        if(objectUUID1.contains("-")){
            objectUUID1=objectUUID1.replace("-", "");
        }
        objectUUID1 += System.currentTimeMillis()
        try {
           // Covers are always stored with a ".jpg" key, whatever the source file is.
           objectUUID1+=".jpg";
        }catch (e: Exception){
            Log.e("文件拼接失败====",e.message.toString())
        }

        /**
         *   路径判断
         */
        //  没有封面或路径为http开头
        if(listImage[0]!!.cutPath.isNullOrEmpty() || listImage[0]!!.cutPath.startsWith("http")){
            // newImage is the caller's localMedia1 itself, not a copy, so the cover step writes
            // cutPath onto that one object and passes it to data().
            var newImage: LocalMedia = localMedia1
            newImage.cutPath = listImage[0]!!.cutPath
            // No cover upload happens in this branch: the cover keeps its empty or remote cutPath.
            // The item is still reported and removed, and control returns to
            // upLoadImageOrVideoFile for the next item.
            data(newImage)
            listImage.removeAt(0);
            upLoadImageOrVideoFile(listImage, data, success);
        }else{
            // 上传 object
            val cosxmlTask = transferManager.upload(
                PutObjectRequest("examplebucket-1250000000", objectUUID1, listImage[0]!!.cutPath),
                null
            )
            // The cover is uploaded from cutPath, not compressPath, under its own key, separate
            // from the video file's key.
            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener{
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
                    val uploadTaskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult;
                    // This changes localMedia1 in place. The same instance goes to data().
                    var newImage: LocalMedia = localMedia1
                    // The cover address is built the same way as the file address: the
                    // Api.IMAGE_COS base, a slash and the key.
                    newImage.cutPath = Api.IMAGE_COS + "/" + objectUUID1
                    Log.e("上传文件类型视频封面===","====" + Api.IMAGE_COS + "/" + objectUUID1)
                    data(newImage)
                    listImage.removeAt(0);
                    // Hands control back to upLoadImageOrVideoFile, so videos and images keep
                    // alternating through the same chain until the list is empty.
                    upLoadImageOrVideoFile(listImage, data, success);
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    if (exception != null) {
                        exception.printStackTrace()
                    } else {
                        serviceException?.printStackTrace()
                    }
                    // If the cover upload fails, the video file itself is already stored, but data
                    // never receives it. The chain ends with 1 and the video stays at the head of
                    // listImage.
                    success(1);
                }

            });
        }
    }
}
