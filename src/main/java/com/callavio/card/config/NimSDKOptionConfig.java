/*
 * Builds the mixed-push settings the NetEase IM SDK uses to deliver offline notices through each
 * phone maker's own push service.
 */
package com.callavio.card.config;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

/**
 * The phone makers' push channels the NetEase IM SDK routes its offline notices through.
 */
public class NimSDKOptionConfig {

    /**
     * Returns a new config on each call with each vendor channel's app ids, keys, secret and
     * certificate names filled in.
     */
    public static MixPushConfig buildMixPushConfig() {
        MixPushConfig config = new MixPushConfig();
        config.xmAppId = "YOUR_MI_PUSH_APP_ID";
        config.xmAppKey = "YOUR_MI_PUSH_APP_KEY";
        config.xmCertificateName = "YOUR_MI_PUSH_CERTIFICATE";
        config.hwAppId = "YOUR_HMS_APP_ID";
        config.hwCertificateName = "YOUR_HMS_CERTIFICATE";
        config.oppoAppId = "YOUR_OPPO_PUSH_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_PUSH_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_PUSH_APP_SECRET";
        config.oppoCertificateName = "YOUR_OPPO_PUSH_CERTIFICATE";
        // The vivo channel gets only a certificate name here.
        config.vivoCertificateName = "YOUR_VIVO_PUSH_CERTIFICATE";
        return config;
    }
}
