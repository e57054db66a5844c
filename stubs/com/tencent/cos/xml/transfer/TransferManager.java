/*
 * Stand-in for the Tencent COS SDK, a storage service that can't be had here. An upload PUTs the
 * file to the API replacement of stubs/ at <fun.api.url>cos/<bucket>/<key>, signed with the STS
 * session token, and reports the address that serves it as accessUrl. fun.api.url is the system
 * property that points the app at that server.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TransferManager {
    private final CosXmlService mService;

    /**
     * The TransferConfig is ignored in this stub, unlike the COS SDK, where it sets when and how
     * an upload is split into parts.
     */
    public TransferManager(CosXmlService service, TransferConfig config) {
        mService = service;
    }

    /**
     * uploadId is ignored in this stub, so no earlier multipart upload is resumed as in the COS
     * SDK; the whole file is read into memory and sent in one PUT.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri file, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask();
        CosXmlRequest request = new CosXmlRequest(bucket, cosPath);
        new Thread(() -> {
            CosXmlClientException clientException = null;
            CosXmlServiceException serviceException = null;
            CosXmlResult result = null;
            String url = System.getProperty("fun.api.url", "") + "cos/" + bucket + "/" + cosPath;
            try (InputStream in = mService.context.getContentResolver().openInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                String token = mService.credentialProvider.getCredentials().getSessionToken();
                Request put = new Request.Builder().url(url)
                        .addHeader("Authorization", "Bearer " + token)
                        .put(RequestBody.create(MediaType.parse("application/octet-stream"), bytes.toByteArray()))
                        .build();
                try (Response response = new OkHttpClient().newCall(put).execute()) {
                    if (response.isSuccessful()) {
                        result = new CosXmlResult();
                        result.accessUrl = url;
                    } else {
                        serviceException = new CosXmlServiceException("HTTP " + response.code());
                    }
                }
            } catch (Exception e) {
                clientException = new CosXmlClientException(String.valueOf(e));
            }
            try {
                CosXmlResultListener listener = task.awaitListener();
                if (result != null) {
                    listener.onSuccess(request, result);
                } else {
                    listener.onFail(request, clientException, serviceException);
                }
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }, "cos-upload").start();
        return task;
    }
}
