// Stand-in for Tencent Cloud's time-limited credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
