// Stand-in for Tencent COS's client; uploads go to a local folder (see transfer.TransferManager).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlSimpleService {
    final CosXmlServiceConfig config;
    final QCloudCredentialProvider credentials;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentials) {
        this.config = config;
        this.credentials = credentials;
    }
}
