// Stand-in for Tencent COS's full client.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * Adds nothing to the simple service, unlike COS's full client.
 */
public class CosXmlService extends CosXmlSimpleService {
    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentials) {
        super(context, config, credentials);
    }
}
