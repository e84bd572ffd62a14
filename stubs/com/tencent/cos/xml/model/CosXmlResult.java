// Stand-in for Tencent COS's result base.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
