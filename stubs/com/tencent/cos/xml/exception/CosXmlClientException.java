/* Stand-in for the Tencent COS SDK, a storage service that cannot be had here; see TransferManager. */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
