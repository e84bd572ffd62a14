// Stand-in for Tencent Cloud's credential provider.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
