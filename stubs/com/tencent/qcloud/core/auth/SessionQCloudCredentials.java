/* Stand-in for the Tencent COS SDK, a storage service that cannot be had here; see TransferManager. */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String mSecretId;
    private final String mSecretKey;
    private final String mSessionToken;
    private final long mStartTime;
    private final long mExpiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String sessionToken, long startTime, long expiredTime) {
        mSecretId = secretId;
        mSecretKey = secretKey;
        mSessionToken = sessionToken;
        mStartTime = startTime;
        mExpiredTime = expiredTime;
    }

    @Override
    public String getSessionToken() {
        return mSessionToken;
    }

    /** Whether the credentials hold at the given second. */
    public boolean isValid(long nowSeconds) {
        return mSecretId != null && mSecretKey != null && nowSeconds >= mStartTime && nowSeconds < mExpiredTime;
    }
}
