/*
 * Sends JSON POST requests and query-string GET requests through one shared OkHttp client, and
 * hands each parsed reply to a BaseCallBack. Every request method attaches the same headers: the
 * bearer token from SharedPrefUtils, device language, a fixed app version, OS and OS version,
 * timezone, country and device id. Each method then enqueues the call, reads the body on OkHttp's
 * worker thread, and posts parsing and the callback onto the static handler's thread. Each method
 * returns null at once, and results arrive only through the callback. The client is built on first
 * use by getOkHttpClient and reused after that.
 */
package com.fenvevel.fun.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.base.BaseCallBack;
import com.fenvevel.fun.utils.DeviceUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.WHollaDeviceUtil;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    /**
     * Built lazily by getOkHttpClient and stays null until the first request.
     */
    private static OkHttpClient client;
    /**
     * A no-argument Handler binds to the looper of the thread that first initializes this class,
     * so every parse and callback below runs on that thread; initializing the class on a thread
     * without a looper throws.
     */
    private static Handler handler = new Handler();

    /**
     * Timeouts in seconds, read only when the client is first built, so changing them afterwards
     * does not affect an existing client.
     */
    private static int readTimeout = 60;
    private static int connectTimeout = 60;
    private static int writeTimeout = 60;

    /**
     * Returns the cached client, creating it on the first call. A default client is turned back
     * into a builder, the three timeouts are applied, and the rebuilt client replaces the default
     * one in the field.
     */
    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
            OkHttpClient.Builder builder = client.newBuilder();
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            client = builder.build();
            return client;
        }
        return client;
    }

    /**
     * Serializes o with JsonUtils twice, once for the log and once for the body, and posts it as
     * application/json to url.
     */
    public static <T> T HttpRequestAsPost(Context context, String url, Object o, BaseCallBack<T> callback) {
        Log.e("data", JsonUtils.toJson(o));
        Log.e("url", url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(o));
        // With no stored token the Authorization header becomes "Bearer " followed by nothing.
        // timezone is the short daylight-time display name of the default zone, and zoneId is that
        // zone's ID.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + SharedPrefUtils.getInstance().getString("token", ""))
                .addHeader("language", DeviceUtil.getDeviceLanguage())
                .addHeader("appVersion", BuildConfig.VERSION_NAME)
                .addHeader("os", "Android")
                .addHeader("osVersion", Build.VERSION.RELEASE)
                .addHeader("timezone", TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT))
                .addHeader("zoneId", TimeZone.getDefault().getID())
                .addHeader("country", Locale.getDefault().getCountry())
                .addHeader("deviceId", WHollaDeviceUtil.getLocalDeviceId())
                .build();
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread because string() blocks on network
                // I/O and consumes the body, which can be read only once. OkHttp calls onResponse
                // for any HTTP reply, so bodies with error status codes take this path and are
                // parsed the same way.
                String info = response.body().string();
                Log.e("data", "-----" + info);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // callback.mType gives the target type for the JSON parse into T. If
                            // parsing or onResponse throws, the exception is printed and logged,
                            // and its message goes to onError.
                            T data = JsonUtils.fromJson(info, callback.mType);
                            callback.onResponse(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("error", String.valueOf(e.getMessage()));
                            callback.onError(e.getMessage());
                        }
                    }
                });
            }
        });
        // Always null; the type parameter T only links the callback's type to the parse.
        return null;
    }

    /**
     * Same flow as HttpRequestAsPost, except the body is the caller's ready-made JSON string, sent
     * unchanged.
     */
    public static <T> T HttpRequestAsPost2(Context context, String url, String string, BaseCallBack<T> callback) {
        Log.e("data", string);
        Log.e("url", url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + SharedPrefUtils.getInstance().getString("token", ""))
                .addHeader("language", DeviceUtil.getDeviceLanguage())
                .addHeader("appVersion", BuildConfig.VERSION_NAME)
                .addHeader("os", "Android")
                .addHeader("osVersion", Build.VERSION.RELEASE)
                .addHeader("timezone", TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT))
                .addHeader("zoneId", TimeZone.getDefault().getID())
                .addHeader("country", Locale.getDefault().getCountry())
                .addHeader("deviceId", WHollaDeviceUtil.getLocalDeviceId())
                .build();
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String info = response.body().string();
                Log.e("data", "-----" + info);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            T data = JsonUtils.fromJson(info, callback.mType);
                            callback.onResponse(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("error", String.valueOf(e.getMessage()));
                            callback.onError(e.getMessage());
                        }
                    }
                });
            }
        });
        return null;
    }
    /**
     * Same flow as HttpRequestAsPost, without the Context parameter.
     */
    public static <T> T HttpRequestAsPost3(String url, Object o, BaseCallBack<T> callback) {
        Log.e("data", JsonUtils.toJson(o));
        Log.e("url", url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(o));
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + SharedPrefUtils.getInstance().getString("token", ""))
                .addHeader("language", DeviceUtil.getDeviceLanguage())
                .addHeader("appVersion", BuildConfig.VERSION_NAME)
                .addHeader("os", "Android")
                .addHeader("osVersion", Build.VERSION.RELEASE)
                .addHeader("timezone", TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT))
                .addHeader("zoneId", TimeZone.getDefault().getID())
                .addHeader("country", Locale.getDefault().getCountry())
                .addHeader("deviceId", WHollaDeviceUtil.getLocalDeviceId())
                .build();
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String info = response.body().string();
                Log.e("data", "-----" + info);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            T data = JsonUtils.fromJson(info, callback.mType);
                            callback.onResponse(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("error", String.valueOf(e.getMessage()));
                            callback.onError(e.getMessage());
                        }
                    }
                });
            }
        });
        return null;
    }
    /**
     * Sends a GET request with params appended to url as a query string, each value URL-encoded.
     */
    public static <T> T HttpRequestAsGet(Context context, String url, Map<String, Object> params, BaseCallBack<T> callback) {
        StringBuilder stringBuilder = new StringBuilder(url);
        // null params leave url unchanged. For example, {page=1, size=20} gives
        // url?page=1&size=20, with pairs in the map's key iteration order.
        if (params != null) {
            stringBuilder.append("?");
            for (String key : params.keySet()) {
                stringBuilder.append(key + "=" + Uri.encode(String.valueOf(params.get(key))));
                stringBuilder.append("&");
            }
            // Drops the trailing '&'; for an empty non-null map the character removed is the '?'
            // itself, so url stays unchanged.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        Log.e("data", stringBuilder.toString());
        Request request = new Request.Builder()
                .url(stringBuilder.toString())
                .get()
                .addHeader("Authorization", "Bearer " + SharedPrefUtils.getInstance().getString("token", ""))
                .addHeader("language", DeviceUtil.getDeviceLanguage())
                .addHeader("appVersion", BuildConfig.VERSION_NAME)
                .addHeader("os", "Android")
                .addHeader("osVersion", Build.VERSION.RELEASE)
                .addHeader("timezone", TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT))
                .addHeader("zoneId", TimeZone.getDefault().getID())
                .addHeader("country", Locale.getDefault().getCountry())
                .addHeader("deviceId", WHollaDeviceUtil.getLocalDeviceId())
                .build();
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reply handling matches the POST methods: the body is read on this worker thread,
                // then parsed and delivered on the handler's thread.
                String info = response.body().string();
                Log.e("data", "-----" + info);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            T data = JsonUtils.fromJson(info, callback.mType);
                            callback.onResponse(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("error", String.valueOf(e.getMessage()));
                            callback.onError(e.getMessage());
                        }
                    }
                });
            }
        });
        return null;
    }
}
