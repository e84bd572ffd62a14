// Stand-in for Tencent COS's request base.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
}
