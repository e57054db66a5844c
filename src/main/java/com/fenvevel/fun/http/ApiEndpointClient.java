/*
 * Builds one Retrofit-backed ApiEndpointService when the class loads, on an OkHttp client whose
 * interceptors add the app's headers to every request and then log and inspect each exchange. The
 * DEBUG_MODE build flag picks the sandbox or production base URL and whether Chuck is added on
 * older devices. Callers reach the service through getEndpointV2 and usually pass a
 * RestfulCallback, which reduces Retrofit's outcomes to onResponseSuccess or onResponseFail. A
 * static flag keeps login state for other code, and further interceptor and response-body wrapper
 * classes are declared alongside.
 */
package com.fenvevel.fun.http;

import android.os.Build;

import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.base.CCApplication;
import com.fenvevel.fun.utils.DeviceUtil;
import com.fenvevel.fun.utils.LogUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.WHollaDeviceUtil;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口提供
 */
public class ApiEndpointClient {

    private static final String TAG = "ApiEndpointClient";
    public static final String PRODUCTION_API = "https://api-prod.service.example/";
    public static final String SANDBOX_API = "https://api-test.service.example/";

    /**
     * Created eagerly, so the constructor and its Retrofit setup run once per process, before
     * getInstance or getEndpointV2 can return.
     */
    private static final ApiEndpointClient INSTANCE = new ApiEndpointClient();
    /**
     * Read and written through the synchronized hasLogin overloads; volatile also makes each write
     * visible to other threads.
     */
    private static volatile boolean HAS_LOGIN = false;

    /**
     * Base client that every constructor branch derives from; getOkHttpClient fills it on first
     * use.
     */
    private OkHttpClient mClient;
    private final ApiEndpointService mEndpointV2;

    private ApiEndpointClient() {
        // 新增一个拦截器来修改请求头信息
        OkHttpClient interceptClient;
        // Interceptors run in the order they are added. AppInterceptor comes first, so the later
        // interceptors see the request with all headers already set. In debug mode Chuck sits
        // between the two only below API level 30.
        if (BuildConfig.DEBUG_MODE) {
            if (Build.VERSION.SDK_INT >= 30) {
                interceptClient = getOkHttpClient().newBuilder()
                        .addInterceptor(new AppInterceptor())
                        .addInterceptor(new HttpLoggingInterceptor(okhttp3.logging.HttpLoggingInterceptor.Level.BODY))
                        .build();
            } else {
                interceptClient = getOkHttpClient().newBuilder()
                        .addInterceptor(new AppInterceptor())
                        .addInterceptor(new ChuckInterceptor(CCApplication.getInstance()))
                        .addInterceptor(new HttpLoggingInterceptor(okhttp3.logging.HttpLoggingInterceptor.Level.BODY))
                        .build();
            }
        } else  {
            // Release builds also pass through HttpLoggingInterceptor at BODY level. Its Logcat
            // output is gated separately by ENABLE_LOG, but its token-timeout check still runs.
            interceptClient = getOkHttpClient().newBuilder()
                    .addInterceptor(new AppInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor(okhttp3.logging.HttpLoggingInterceptor.Level.BODY))
                    .build();
        }
        // Retrofit rejects a base URL without a trailing slash, and relative paths such as
        // auth/login resolve against it. The system property fun.api.url, when set, points the app
        // at another server, such as the API replacement of stubs/ on this machine.
        String baseUrl = System.getProperty("fun.api.url", BuildConfig.DEBUG_MODE ? SANDBOX_API : PRODUCTION_API);
        Retrofit retrofitV2 = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(interceptClient)
                .build();

        // Every call made through this service goes through interceptClient and its interceptor
        // chain.
        mEndpointV2 = retrofitV2.create(ApiEndpointService.class);
    }

    public static ApiEndpointClient getInstance() {
        return INSTANCE;
    }

    /**
     * Static shortcut so callers need not hold the singleton.
     */
    public static ApiEndpointService getEndpointV2() {
        return getInstance().mEndpointV2;
    }

    public synchronized static void hasLogin(boolean value) {
        HAS_LOGIN = value;
    }

    public synchronized static boolean hasLogin() {
        return HAS_LOGIN;
    }

    /**
     * Sets a 10 s connect timeout and 30 s read and write timeouts. Clients made with newBuilder
     * from this one share its connection pool and dispatcher.
     */
    private OkHttpClient getOkHttpClient(){
        if (mClient == null){
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return mClient;
    }

    /**
     * 调用完成后不处理返回数据的回调
     */
    public static class IgnoreResponseCallback<T> implements Callback<HttpResponse<T>> {
        /**
         * Both callbacks are empty, so success and failure are discarded alike.
         */
        @Override
        public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        }

        @Override
        public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        }
    }

    /**
     * Contract for progress reports: bytes read so far, total length, and whether reading has
     * finished.
     */
    public interface DownloadProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    /**
     * Reduces Retrofit's two callbacks to two hooks. A 200 with a non-null body goes to
     * checkUpdateConfig and then onResponseSuccess. Every other case is routed through onFailure,
     * which calls onResponseFail.
     */
    public static abstract class RestfulCallback<DATA> implements Callback<DATA> {
        @Override
        public void onResponse(Call<DATA> call, Response<DATA> response) {
            if (BuildConfig.ENABLE_LOG) {
                LogUtil.log("apiRequest", "onResponse Request url: " + call.request().url() + "\nResponse: " + (response != null ? response.body() : null));
            }
            // Stays null for a null response and for a 200 with a null body; both cases then
            // become an IllegalStateException below.
            Exception exception = null;
            if (response != null) {
                // Only exactly 200 counts as success. Any other code, 201 included, becomes the
                // exception built by ResponseException.valueOf.
                if (response.code() == 200) {
                    DATA data = response.body();
                    if (data != null) {
                        // Runs before onResponseSuccess so that a subclass override can act on the
                        // data first; the default does nothing.
                        checkUpdateConfig(call, data);
                        onResponseSuccess(call, data);
                        return;
                    }
                } else {
                    exception = ResponseException.valueOf(response);
                }
            }
            // Reuses onFailure so that bad responses reach onResponseFail and the log the same way
            // transport errors do.
            onFailure(call, exception == null ? new IllegalStateException("Invalid response: " + response) : exception);
        }

        @Override
        public void onFailure(Call<DATA> call, Throwable t) {
            // A null Throwable gets a fixed message, while a Throwable without a message passes
            // its null message on.
            String msg = t == null ? "error message null" : t.getMessage();
            onResponseFail(call, msg);
            if (BuildConfig.ENABLE_LOG) {
                LogUtil.log("apiRequest", "onFailure: Request url: " + call.request().url() + "  Response error: ");
            }
            if (t != null) t.printStackTrace();
        }

        protected void checkUpdateConfig(Call<DATA> call, DATA data){
        }

        public abstract void onResponseSuccess(Call<DATA> call, DATA data);

        public abstract void onResponseFail(Call<DATA> call, String msg);
    }

    /**
     * Replaces the response's Cache-Control with public, max-age=600, that is 10 × 60 seconds, so
     * a cache may reuse the response for ten minutes.
     */
    private static class RewriteCacheControlInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + 10 * 60)
                    .build();
        }
    }

    /**
     * Swaps each response body for a ProgressResponseBody that carries the listener; status and
     * headers pass through unchanged.
     */
    private static class NetworkInterceptor implements Interceptor {
        private final DownloadProgressListener mProgressListener;

        public NetworkInterceptor(DownloadProgressListener progressListener) {
            mProgressListener = progressListener;
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), mProgressListener))
                    .build();
        }
    }

    /**
     * Delegates content type and length to the wrapped body and reads its bytes through a
     * ForwardingSource.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody mResponseBody;
        private final DownloadProgressListener mProgressListener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, DownloadProgressListener progressListener) {
            mResponseBody = responseBody;
            mProgressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return mResponseBody.contentType();
        }

        @Override
        public long contentLength() {
            return mResponseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, because a response body's source can be read only once;
            // repeated calls return the same buffered stream.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(mResponseBody.source()));
            }

            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                final long totalBytesRead = 0L;
            };
        }
    }

    /**
     * Adds the same header set to every outgoing request before passing it down the chain.
     */
    private static class AppInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // 重新构建HTTP请求头，接口每次调用必须传入
            Request.Builder headBuilder = chain.request().newBuilder();
            // The token is read from shared preferences on every request, so a token saved after
            // login applies to the next call without rebuilding the client.
            headBuilder.addHeader("Authorization", "Bearer " + SharedPrefUtils.getInstance().getString("token", ""));
            headBuilder.addHeader("language", DeviceUtil.getDeviceLanguage());
            headBuilder.addHeader("appVersion", BuildConfig.VERSION_NAME);
            headBuilder.addHeader("os", "Android");
            headBuilder.addHeader("osVersion", Build.VERSION.RELEASE);
            // timezone carries the short display name in standard time, and zoneId carries the
            // full zone ID.
            headBuilder.addHeader("timezone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
            headBuilder.addHeader("zoneId", TimeZone.getDefault().getID());
            headBuilder.addHeader("country", Locale.getDefault().getCountry());
            headBuilder.addHeader("deviceId", WHollaDeviceUtil.getLocalDeviceId());
            headBuilder.addHeader("user-agent", "Android");
            // Only debug builds send the extra superpower header.
            if (BuildConfig.DEBUG_MODE) {
                headBuilder.addHeader("superpower", "true");
            }
            return chain.proceed(headBuilder.build());
        }
    }
}
