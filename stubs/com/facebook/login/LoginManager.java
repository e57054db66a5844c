/*
 * Stand-in for the Facebook SDK's login (com.facebook.login), a sign-in service that can't be had
 * here. There is no Facebook screen: the login intent names no activity, and the result that comes
 * back for REQUEST_CODE carries the account's access token as EXTRA_ACCESS_TOKEN; a result without
 * one is a cancel.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    private static final LoginManager sInstance = new LoginManager();

    public static LoginManager getInstance() {
        return sInstance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
            } else if (token == null || token.isEmpty()) {
                callback.onError(new FacebookException("no access token"));
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            }
        });
    }
}
