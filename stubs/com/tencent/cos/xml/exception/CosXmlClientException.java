// Stand-in for Tencent COS's client-side error.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(Throwable cause) { super(cause); }
}
