/* Stand-in for the Tencent COS SDK, a storage service that cannot be had here; see TransferManager. */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
