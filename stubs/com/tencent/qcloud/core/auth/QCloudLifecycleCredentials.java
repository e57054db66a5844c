/* Stand-in for the Tencent COS SDK, a storage service that cannot be had here; see TransferManager. */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSessionToken();
}
