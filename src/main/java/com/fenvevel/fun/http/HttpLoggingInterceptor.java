/*
 * Rebuilds each request and reads the whole response body as text. If that text parses as a
 * token-timeout result, it opens the login screen. When ENABLE_LOG is set, it logs the method,
 * status, timing, request body and headers, with Authorization left out. Because reading the body
 * consumes it, the same text is returned in a fresh ResponseBody. Non-IO exceptions are rethrown
 * wrapped in an IOException. isPlaintext and bodyToString turn request bodies into loggable text.
 */
package com.fenvevel.fun.http;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.bean.SimpleResponse;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.GsonConverter;
import com.fenvevel.fun.utils.LogUtil;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private volatile okhttp3.logging.HttpLoggingInterceptor.Level level;

    public HttpLoggingInterceptor(okhttp3.logging.HttpLoggingInterceptor.Level level) {
        this.level = level;
    }

    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Response response = null;
        okhttp3.Response result;
        try {
            okhttp3.logging.HttpLoggingInterceptor.Level level = this.level;
            long startNs = System.nanoTime();
            Request request = chain.request();
            // With NONE, every step below is skipped, the token-timeout check included.
            if (level == okhttp3.logging.HttpLoggingInterceptor.Level.NONE) {
                result = chain.proceed(request);
                return result;
            }

            boolean logBody = level == okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
            boolean logHeaders = logBody || level == okhttp3.logging.HttpLoggingInterceptor.Level.HEADERS;
            Request.Builder builder;
            if ("POST".equals(request.method())) {
                RequestBody requestBody = request.body();
                // A form body is rewritten as a single urlencoded string. It joins the original
                // fields and an empty FormBody's encoding with '&' and declares a UTF-8 charset.
                if (requestBody instanceof FormBody) {
                    FormBody nullBody = new FormBody.Builder().build();
                    builder = request.newBuilder();
                    String oldFormField = this.bodyToString(request.body());
                    String nullBodyString = this.bodyToString(nullBody);
                    String bodyStr = oldFormField + (oldFormField.length() > 0 ? "&" : "") + nullBodyString;
                    builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), bodyStr));
                } else if (requestBody instanceof MultipartBody) {//上传大文件
                    // Parts are copied unchanged into a new multipart/form-data builder, which
                    // generates its own boundary.
                    List<MultipartBody.Part> part = ((MultipartBody) requestBody).parts();
                    MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                    multipartBodyBuilder.setType(MultipartBody.FORM);
                    for (MultipartBody.Part p : part) {
                        multipartBodyBuilder.addPart(p);//这里可以添加多个MultipartBody.Part类型的大文件
                    }
                    builder = request.newBuilder();
                    builder.post(multipartBodyBuilder.build());
                } else {
                    builder = request.newBuilder();
                }
            } else {
                // For non-POST requests the URL is rebuilt with the scheme and host it already
                // had, and the method and body carry over unchanged.
                HttpUrl.Builder urlBuilder = request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host());
                builder = request.newBuilder().method(request.method(), request.body()).url(urlBuilder.build());
            }
            Request newRequest = builder.build();
            response = chain.proceed(newRequest);
            MediaType contentType = response.body().contentType();
            // string() loads the entire body into memory and consumes it, so the response cannot
            // be streamed after this point.
            String resultBody = response.body().string();
            // An empty body skips parsing. When isTokenTimeout is true, the login activity starts
            // on the UI thread from the top activity, while this response still goes back to the
            // caller.
            if(!TextUtils.isEmpty(resultBody)){
                SimpleResponse bean = GsonConverter.fromJson(resultBody, SimpleResponse.class);
                if(bean != null && bean.isTokenTimeout()){
                    synchronized (this){
                        ActivityUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ActivityUtil.startLoginActivity(ActivityUtils.getTopActivity());
                            }
                        });
                    }
                }
            }
            // Logged text comes from the original request body. The charset is taken from its
            // content type, or UTF-8 by default, and the text is kept only when isPlaintext
            // accepts it.
            RequestBody requestBody = request.body();
            String resultRequest = "";
            if (BuildConfig.ENABLE_LOG && requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentTypeHead = requestBody.contentType();
                if (contentTypeHead != null) {
                    charset = contentTypeHead.charset(UTF8);
                }
                if (isPlaintext(buffer)) {
                    resultRequest = buffer.readString(charset);
                }
            }
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            // 日志中不输出鉴权 token
            if (BuildConfig.ENABLE_LOG) {
                // Authorization is removed from a copy of the headers, so the token stays out of
                // the log line while the sent request keeps it.
                Log.i("api", newRequest.method() + "[" + response.code() + "] " + request.url().toString() + " (" + tookMs + "ms)\nRequest Body:" + resultRequest + "\nHeader: " + newRequest.headers().newBuilder().removeAll("Authorization").build().toString() + "\n" + resultBody + "\n");
                LogUtil.log("api", "HttpResult : " + resultBody);
            }
            // A new body holding the saved content type and text replaces the consumed one, so
            // Retrofit's Gson converter reads the same JSON.
            result = response.newBuilder().body(ResponseBody.create(contentType, resultBody)).build();
        } catch (Exception e) {
            // Any other failure, for example in parsing or UI code, is wrapped in an IOException,
            // which Retrofit delivers to the callback's onFailure.
            if (e instanceof IOException) {
                throw (IOException) e;
            } else {
                throw new IOException("Error occurred", e);
            }
        } finally {
            // The original response can be closed here because its body is already held in
            // resultBody; the returned result has its own in-memory body.
            if (response != null) {
                try {
                    response.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
            }

        }

        return result;
    }

    /**
     * Decodes at most 16 code points from the first 64 bytes and rejects the buffer if any is a
     * control character other than whitespace. For example, JSON starting with {"a" passes, while
     * data holding a 0x00 byte fails. A multi-byte character cut off at the 64-byte limit raises
     * EOFException and also counts as not plain text. Copying into prefix leaves the caller's
     * buffer unread.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    //转换字符串
    private static String bodyToString(final RequestBody request) {
        // A null body returns at once. An IOException from writeTo yields a fixed message instead
        // of propagating.
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
