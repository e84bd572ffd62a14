/*
 * Uploads picture-selector media to COS object storage one item at a time, through a CosXmlService
 * built from temporary session credentials. initCosService must run first, because every upload
 * method builds its TransferManager from cosXmlService. Each upload method handles only the head
 * of the caller's list. It removes that item once it is done and calls itself again from the
 * upload listener, so the caller's list is emptied as it goes and the final callback fires only
 * when the list is empty or an upload fails. Items whose path starts with "http" are passed
 * through without an upload, and videos take a second step through upLoadVideoImageFile to upload
 * their cover.
 */
package com.callavio.card.kt.utils

import android.content.Context
import android.util.Log
import com.callavio.card.kt.api.Api
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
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
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.util.UUID

class TCCosService2Utils {
    /**
     * Null until initCosService runs; every upload step passes it to a new TransferManager, so it
     * must be set before any upload method is called.
     */
    var cosXmlService: CosXmlService? = null
    /**
     * Collects URLs for upLoadFiles only. It is created on the first call and never cleared in
     * this class, so a later call on the same instance hands success the earlier URLs as well.
     */
    var pushList: MutableList<String>? = null

    /**
     * 初始化
     */
    fun initCosService(context: Context,tmpSecretId: String,tmpSecretKey: String,sessionToken: String,startTime: Long,expiredTime: Long) {
        // Region and HTTPS are fixed here, so every upload made through this instance uses the
        // same region over HTTPS.
        val cosXmlServiceConfig: CosXmlServiceConfig = CosXmlServiceConfig.Builder()
            .setRegion("ap-shanghai")
            .isHttps(true)
            .builder()
        // fetchNewCredentials rebuilds the same captured values each time it is asked, so fresh
        // temporary credentials can only come from calling initCosService again.
        cosXmlService = CosXmlService(context, cosXmlServiceConfig, object : BasicLifecycleCredentialProvider() {
            override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
            }
        })
    }

    /**
     * 依次上传文件，完成后返回地址列表
     */
    fun upLoadFiles(listImage: MutableList<LocalMedia>,
                    success: (MutableList<String>?) -> Unit){
        // The list is created once and reused on later calls rather than reset.
        if (pushList==null){
            pushList = mutableListOf()
        }
        // Base case of the recursion: a list that was given empty, or was emptied by earlier
        // steps, delivers the gathered URLs.
        if (listImage.size == 0){
            success.invoke(pushList)
        }else {
            // A new TransferManager is built for every item, so each step relies on cosXmlService
            // still being set.
            val transferConfig: TransferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosXmlService, transferConfig)
            // The key is a UUID without hyphens, then the current time in milliseconds, then
            // ".jpg", e.g. 32 hex characters + 13 digits + ".jpg". The UUID keeps apart items that
            // are uploaded in the same millisecond.
            var cosPath=UUID.randomUUID().toString()
            if(cosPath.contains("-")) {
                cosPath=cosPath.replace("-", "")
            }
            cosPath=cosPath+System.currentTimeMillis().toString()
            cosPath=cosPath+".jpg"
            // Falls back to realPath when there is no compressed file, so compressPath is the only
            // path read below; the caller's LocalMedia is changed in place.
            if (listImage[0].compressPath.isNullOrEmpty()){
                listImage[0].compressPath = listImage[0].realPath
            }
            // Remote items are recorded as they are and skipped, with the recursion running at
            // once on the current thread.
            if (listImage[0].compressPath.startsWith("http")){
                pushList!!.add(listImage[0].compressPath)
                listImage.removeAt(0)
                upLoadFiles(listImage,success)
            }else {
                // The local file at compressPath is sent under the generated key.
                val putObjectRequest = PutObjectRequest("examplebucket-1250000000",
                    cosPath,listImage[0].compressPath)
                val cosXmlUploadTask: COSXMLUploadTask =
                    transferManager.upload(putObjectRequest, null)
                // The listener runs when the upload finishes, so the next item starts only after
                // the previous one succeeded and uploads never overlap.
                cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(
                        request: CosXmlRequest?,
                        result: CosXmlResult
                    ) {
                        val cOSXMLUploadTaskResult =
                            result as COSXMLUploadTask.COSXMLUploadTaskResult
                        // The head is removed only on success, so after a failure the caller's
                        // list still holds the failed item and every item after it.
                        listImage.removeAt(0)
                        // Stores the URL reported by the upload result, whereas the other methods
                        // build the URL from Api.IMAGE_COS and the key.
                        pushList?.apply { add(cOSXMLUploadTaskResult.accessUrl) }
                        upLoadFiles(listImage,success)
                    }

                    override fun onFail(
                        request: CosXmlRequest?,
                        clientException: CosXmlClientException?,
                        serviceException: CosXmlServiceException?
                    ) {
                        // apply returns its non-null receiver, so the elvis branch prints
                        // serviceException only when clientException is null.
                        clientException?.apply { clientException.printStackTrace() }
                            ?: serviceException?.apply { serviceException.printStackTrace() }
                        // Failure is signalled by null; the URLs gathered so far stay in pushList.
                        success.invoke(null)
                    }
                })
            }
        }
    }

    /**
     * 依次上传图片，每张完成后回调
     */
    fun upLoadFile(listImage: MutableList<LocalMedia>,
                   data: (LocalMedia) -> Unit,
                   success: (Int) -> Unit){
        // 0 reports that the whole list was handled, and 1 in onFail reports a failure.
        if (listImage.size == 0){
            success.invoke(0)
        }else {
            val transferConfig: TransferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosXmlService, transferConfig)
            var cosPath=UUID.randomUUID().toString()
            if(cosPath.contains("-")) {
                cosPath=cosPath.replace("-", "")
            }
            cosPath=cosPath+System.currentTimeMillis().toString()
            cosPath=cosPath+".jpg"
            // Same realPath fallback as in upLoadFiles.
            if (listImage[0].compressPath.isNullOrEmpty()){
                listImage[0].compressPath = listImage[0].realPath
            }
            // When the head item has a remote compressPath, a copy goes to data, the head is
            // dropped and the upload restarts, so no upload happens on that pass.
            listImage[0].let { media ->
                if (media.compressPath.startsWith("http")){
                    // The copy carries only the fields set below; path, realPath and the others
                    // keep LocalMedia's defaults.
                    val localMedia = LocalMedia()
                    localMedia.compressPath = media.compressPath
                    localMedia.cutPath = media.cutPath
                    localMedia.isCut = media.isCut
                    localMedia.androidQToPath = media.androidQToPath
                    localMedia.bucketId = media.bucketId
                    localMedia.chooseModel = media.chooseModel
                    localMedia.duration = media.duration
                    localMedia.fileName = media.fileName
                    localMedia.height = media.height
                    localMedia.id = media.id
                    localMedia.isChecked = media.isChecked
                    localMedia.isCompressed = media.isCompressed
                    localMedia.isLongImage = media.isLongImage
                    data(localMedia)
                    listImage.removeAt(0)
                    upLoadFile(listImage,data,success)
                    // Without this return, this frame would go on after the recursive call and
                    // upload whatever is now at the head, or index into an emptied list.
                    return
                }
            }

            // Runs only for local files, because remote ones returned above.
            val putObjectRequest = PutObjectRequest("examplebucket-1250000000",
                cosPath,listImage[0].compressPath)
            val cosXmlUploadTask: COSXMLUploadTask =
                transferManager.upload(putObjectRequest, null)
            cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(
                    request: CosXmlRequest?,
                    result: CosXmlResult
                ) {
                    val cOSXMLUploadTaskResult =
                        result as COSXMLUploadTask.COSXMLUploadTaskResult
                    // The data copy is rebuilt from the head item, which is still in the list
                    // because removal happens after data is called.
                    val localMedia = LocalMedia()
                    // cosPath is the key captured for this step, so a key such as "ab…12.jpg"
                    // gives Api.IMAGE_COS + "/ab…12.jpg".
                    localMedia.compressPath = Api.IMAGE_COS+"/"+cosPath
                    localMedia.cutPath = listImage[0].cutPath
                    localMedia.isCut = listImage[0].isCut
                    localMedia.androidQToPath = listImage[0].androidQToPath
                    localMedia.bucketId = listImage[0].bucketId
                    localMedia.chooseModel = listImage[0].chooseModel
                    localMedia.duration = listImage[0].duration
                    localMedia.fileName = listImage[0].fileName
                    localMedia.height = listImage[0].height
                    localMedia.id = listImage[0].id
                    localMedia.isChecked = listImage[0].isChecked
                    localMedia.isCompressed = listImage[0].isCompressed
                    localMedia.isLongImage = listImage[0].isLongImage
                    // data is called once per item in list order, before the head is removed and
                    // before the next upload starts.
                    data(localMedia)
                    listImage.removeAt(0)

                    upLoadFile(listImage,data,success)
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    clientException?.apply { clientException.printStackTrace() }
                        ?: serviceException?.apply { serviceException.printStackTrace() }
                    // On failure, the remaining items stay in the list, including the failed one,
                    // and data is not called again.
                    success.invoke(1)
                }
            })
        }
    }

    /**
     * 上传图片视频
     */
    fun upLoadImageOrVideoFile(listImage: MutableList<LocalMedia>,
                               data: (LocalMedia) -> Unit,
                               success: (Int) -> Unit){
        if (listImage.size == 0){
            success.invoke(0)
        }else {
            val transferConfig: TransferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosXmlService, transferConfig)
            var cosPath=UUID.randomUUID().toString()
            if(cosPath.contains("-")) {
                cosPath=cosPath.replace("-", "")
            }
            cosPath=cosPath+System.currentTimeMillis().toString()
            // The extension follows the head item's chooseModel. If anything here throws, it is
            // logged and the key keeps no extension.
            try {
                // 2 表示视频
                if (listImage[0].chooseModel == 2){
                    cosPath=cosPath+".mp4"
                }else{
                    cosPath=cosPath+".jpg"
                }
            }catch (e:Exception){
                Log.e("文件拼接失败====",e.message.toString())
            }

            if (listImage[0].compressPath.isNullOrEmpty()){
                listImage[0].compressPath = listImage[0].realPath
            }
            // A remote item is passed to data as a copy without an upload.
            if (listImage[0].compressPath.startsWith("http")){
                // Unlike the copy in upLoadFile, this one also carries path.
                val localMedia = LocalMedia()
                localMedia.path = listImage[0].path
                localMedia.compressPath = listImage[0].compressPath
                localMedia.cutPath = listImage[0].cutPath
                localMedia.isCut = listImage[0].isCut
                localMedia.androidQToPath = listImage[0].androidQToPath
                localMedia.bucketId = listImage[0].bucketId
                localMedia.chooseModel = listImage[0].chooseModel
                localMedia.duration = listImage[0].duration
                localMedia.fileName = listImage[0].fileName
                localMedia.height = listImage[0].height
                localMedia.id = listImage[0].id
                localMedia.isChecked = listImage[0].isChecked
                localMedia.isCompressed = listImage[0].isCompressed
                localMedia.isLongImage = listImage[0].isLongImage
                data(localMedia)
                listImage.removeAt(0)
                // This branch and the upload branch exclude each other, so no return is needed
                // after the recursion.
                upLoadImageOrVideoFile(listImage,data,success)
            }else {
                val putObjectRequest = PutObjectRequest("examplebucket-1250000000",
                    cosPath,listImage[0].compressPath)
                val cosXmlUploadTask: COSXMLUploadTask =
                    transferManager.upload(putObjectRequest, null)
                cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(
                        request: CosXmlRequest?,
                        result: CosXmlResult
                    ) {
                        val cOSXMLUploadTaskResult =
                            result as COSXMLUploadTask.COSXMLUploadTaskResult
                        val localMedia = LocalMedia()
                        // Logs the cover path and the new URL of the uploaded file.
                        Log.e("上传文件类型111===",listImage[0].cutPath+"===="+Api.IMAGE_COS+"/"+cosPath)
                        localMedia.path = listImage[0].path
                        // compressPath now holds the remote URL of the uploaded file, e.g.
                        // Api.IMAGE_COS + "/" + the key ending in ".mp4" for a video.
                        localMedia.compressPath = Api.IMAGE_COS+"/"+cosPath
                        localMedia.cutPath = listImage[0].cutPath
                        localMedia.isCut = listImage[0].isCut
                        localMedia.androidQToPath = listImage[0].androidQToPath
                        localMedia.bucketId = listImage[0].bucketId
                        localMedia.chooseModel = listImage[0].chooseModel
                        localMedia.duration = listImage[0].duration
                        localMedia.fileName = listImage[0].fileName
                        localMedia.height = listImage[0].height
                        localMedia.id = listImage[0].id
                        localMedia.isChecked = listImage[0].isChecked
                        localMedia.isCompressed = listImage[0].isCompressed
                        localMedia.isLongImage = listImage[0].isLongImage
                        // For a video, upLoadVideoImageFile gets the copy before data is called.
                        // That method calls data, removes the head and resumes this loop, so this
                        // branch must do neither.
                        if (listImage[0].chooseModel == PictureMimeType.ofVideo()){
                            upLoadVideoImageFile(listImage, localMedia,data,success)
                        }else{
                            data(localMedia)
                            listImage.removeAt(0)

                            upLoadImageOrVideoFile(listImage,data,success)
                        }
                    }

                    override fun onFail(
                        request: CosXmlRequest?,
                        clientException: CosXmlClientException?,
                        serviceException: CosXmlServiceException?
                    ) {
                        clientException?.apply { clientException.printStackTrace() }
                            ?: serviceException?.apply { serviceException.printStackTrace() }
                        // A failed image or video upload ends the sequence with 1 and leaves the
                        // failed item at the head of the list.
                        success.invoke(1)
                    }
                })
            }
        }
    }

    /**
     * 上传视频封面
     */
    fun upLoadVideoImageFile(listImage: MutableList<LocalMedia>,localMedia1:LocalMedia,
                             data: (LocalMedia) -> Unit,
                             success: (Int) -> Unit){
        // The empty check ends the sequence with 0, the same result upLoadImageOrVideoFile gives.
        if (listImage.size == 0){
            success.invoke(0)
        }else {
            val transferConfig: TransferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosXmlService, transferConfig)
            var cosPath=UUID.randomUUID().toString()
            if(cosPath.contains("-")) {
                cosPath=cosPath.replace("-", "")
            }
            cosPath=cosPath+System.currentTimeMillis().toString()
            // A cover always gets its own ".jpg" key, separate from the video's key.
            try {
                cosPath=cosPath+".jpg"
            }catch (e:Exception){
                Log.e("文件拼接失败====",e.message.toString())
            }

            // A video without a cover goes on without one, and a remote cover is copied into
            // localMedia1 without an upload; either way localMedia1 is passed to data.
            if (listImage[0].cutPath.isNullOrEmpty() || listImage[0].cutPath.startsWith("http")){
                // cutPath is copied as it is, so a missing cover stays empty and a remote one
                // keeps its URL.
                localMedia1.cutPath = listImage[0].cutPath
                data(localMedia1)
                listImage.removeAt(0)
                // Control goes back to upLoadImageOrVideoFile for the next item, so for each video
                // the two methods take turns.
                upLoadImageOrVideoFile(listImage,data,success)
            }else {
                // The cover file at cutPath is uploaded under the new cover key.
                val putObjectRequest = PutObjectRequest("examplebucket-1250000000",
                    cosPath,listImage[0].cutPath)
                val cosXmlUploadTask: COSXMLUploadTask =
                    transferManager.upload(putObjectRequest, null)
                cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onSuccess(
                        request: CosXmlRequest?,
                        result: CosXmlResult
                    ) {
                        val cOSXMLUploadTaskResult =
                            result as COSXMLUploadTask.COSXMLUploadTaskResult
                        // Only the cover URL changes; compressPath keeps the video URL set in
                        // upLoadImageOrVideoFile.
                        localMedia1.cutPath = Api.IMAGE_COS+"/"+cosPath
                        Log.e("上传文件类型视频封面===","===="+Api.IMAGE_COS+"/"+cosPath)

                        data(localMedia1)
                        listImage.removeAt(0)

                        upLoadImageOrVideoFile(listImage,data,success)
                    }

                    override fun onFail(
                        request: CosXmlRequest?,
                        clientException: CosXmlClientException?,
                        serviceException: CosXmlServiceException?
                    ) {
                        clientException?.apply { clientException.printStackTrace() }
                            ?: serviceException?.apply { serviceException.printStackTrace() }
                        // A failed cover upload ends the sequence with 1 even though the video
                        // itself was uploaded, and data is not called for that item.
                        success.invoke(1)
                    }
                })
            }
        }
    }

}
