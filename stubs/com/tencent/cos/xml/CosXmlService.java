/* Stand-in for the Tencent COS SDK, a storage service that cannot be had here; see TransferManager. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

public class CosXmlService {
    public final Context context;
    public final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.credentialProvider = credentialProvider;
    }
}
