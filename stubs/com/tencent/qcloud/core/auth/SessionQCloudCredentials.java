// Stand-in for Tencent Cloud's temporary (session) credentials.
package com.tencent.qcloud.core.auth;

/**
 * Only stores the values, which COS's class exposes for signing.
 */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    final String secretId, secretKey, token;
    final long startTime, expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }
}
