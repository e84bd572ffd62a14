// Stand-in for Tencent COS's upload task: copies the file to ${stub.upload.dir}/<key> and reports ${stub.upload.base}/<key>.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Folder: System property "stub.upload.dir" (default java.io.tmpdir + "/stub-uploads").
 * URL base: System property "stub.upload.base" (default "https://images.market.example", the app's Api.IMAGE_COS).
 */
public class COSXMLUploadTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final PutObjectRequest request;

    COSXMLUploadTask(PutObjectRequest request) { this.request = request; }

    /** Copies on the main thread's queue and answers the listener there. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            try {
                Path dir = Paths.get(System.getProperty("stub.upload.dir",
                        System.getProperty("java.io.tmpdir") + File.separator + "stub-uploads"));
                Path target = dir.resolve(request.cosPath);
                Files.createDirectories(target.getParent());
                Files.copy(Paths.get(request.srcPath), target, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                listener.onFail(request, new CosXmlClientException(e), null);
                return;
            }
            result.accessUrl = System.getProperty("stub.upload.base", "https://images.market.example")
                    + "/" + request.cosPath;
            listener.onSuccess(request, result);
        });
    }
}
