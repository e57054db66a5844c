/* Stand-in for the Tencent COS SDK, a storage service that cannot be had here; see TransferManager. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
