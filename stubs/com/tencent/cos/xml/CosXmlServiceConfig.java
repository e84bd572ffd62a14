// Stand-in for Tencent COS's service configuration.
package com.tencent.cos.xml;

/**
 * Keeps only region and scheme; COS's config has many more settings.
 */
public class CosXmlServiceConfig {
    final String region;
    final boolean https;

    CosXmlServiceConfig(String region, boolean https) {
        this.region = region;
        this.https = https;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) { this.region = region; return this; }

        public Builder isHttps(boolean https) { this.https = https; return this; }

        public CosXmlServiceConfig builder() { return new CosXmlServiceConfig(region, https); }
    }
}
