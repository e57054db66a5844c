/*
 * Stand-in for the Easemob IM SDK (com.hyphenate), a service that can't be had here. Its server is
 * the API replacement of stubs/, at the address of the system property fun.api.url: login checks
 * the IM account (the user's id, with the session token as its password) through im/login, and
 * while signed in a thread polls im/poll for the messages other users sent to this one.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EMClient {
    public static final int ERROR_LOGIN = 202;
    public static final int ERROR_SEND = 300;
    private static final EMClient sInstance = new EMClient();

    private final Gson mGson = new Gson();
    private final OkHttpClient mHttp = new OkHttpClient();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final EMChatManager mChatManager = new EMChatManager(this);
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMUserInfoManager mUserInfoManager = new EMUserInfoManager(this);
    private volatile String mCurrentUser;
    private volatile String mPassword;
    private volatile Thread mPoller;

    public static EMClient getInstance() {
        return sInstance;
    }

    /**
     * Context and options are ignored in this stub, so the app key has no effect; the real SDK's
     * init sets the client up from them.
     */
    public void init(Context context, EMOptions options) {
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return mUserInfoManager;
    }

    public String getCurrentUser() {
        return mCurrentUser;
    }

    public void login(String userId, String password, EMCallBack callback) {
        execute(() -> {
            mPassword = password;
            Map<String, String> body = new HashMap<>();
            body.put("username", userId);
            String error = post("im/login", body);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error == null) {
                    mCurrentUser = userId;
                    startPolling();
                    callback.onSuccess();
                } else {
                    callback.onError(ERROR_LOGIN, error);
                }
            });
        });
    }

    /**
     * unbindToken is ignored and no server is told; the real SDK unbinds the push token when it is
     * true.
     */
    public void logout(boolean unbindToken) {
        mCurrentUser = null;
        mPassword = null;
        Thread poller = mPoller;
        mPoller = null;
        if (poller != null) {
            poller.interrupt();
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        // Success is always reported, on the main thread, whatever logout did.
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    private Request.Builder request(String path) {
        return new Request.Builder().url(System.getProperty("fun.api.url", "") + path)
                .addHeader("Authorization", "Bearer " + mPassword);
    }

    /** POSTs body as JSON; null when the server took it, else why not. */
    String post(String path, Object body) {
        try (Response response = mHttp.newCall(request(path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(body)))
                .build()).execute()) {
            return response.isSuccessful() ? null : "HTTP " + response.code();
        } catch (Exception e) {
            return String.valueOf(e);
        }
    }

    private void startPolling() {
        Thread poller = new Thread(() -> {
            while (mPoller == Thread.currentThread()) {
                try (Response response = mHttp.newCall(request("im/poll").get().build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<EMMessage> messages = mGson.fromJson(response.body().string(), new TypeToken<List<EMMessage>>() { }.getType());
                        if (messages != null && !messages.isEmpty()) {
                            mChatManager.deliver(messages);
                        }
                    }
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                }
            }
        }, "im-poll");
        mPoller = poller;
        poller.setDaemon(true);
        poller.start();
    }
}
