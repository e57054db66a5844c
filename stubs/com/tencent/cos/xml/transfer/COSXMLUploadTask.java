/* Stand-in for the Tencent COS SDK, a storage service that cannot be had here; see TransferManager. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.listener.CosXmlResultListener;

import java.util.concurrent.CountDownLatch;

public class COSXMLUploadTask {
    private final CountDownLatch mListenerSet = new CountDownLatch(1);
    private volatile CosXmlResultListener mListener;

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        mListener = listener;
        mListenerSet.countDown();
    }

    /** The listener, once the caller has set it (the upload runs on its own thread meanwhile). */
    CosXmlResultListener awaitListener() throws InterruptedException {
        mListenerSet.await();
        return mListener;
    }
}
