/*
 * Keeps the logged-in user in memory, backed by a JSON copy in shared preferences under
 * current_user. The first read parses that copy and caches it, saving writes both the cache and
 * the preference, and logout clears both. BillingHelper builds its order keys from
 * getCurrentUserUid.
 */
package com.fenvevel.fun.manager;

import android.text.TextUtils;
import android.util.Log;

import com.fenvevel.fun.bean.CurrentUser;
import com.fenvevel.fun.utils.GsonConverter;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.event.LoggerUtils;

public class CurrentUserHelper {

    private volatile CurrentUser mUser;

    private static CurrentUserHelper currentUserManager;

    public static CurrentUserHelper getInstance() {//双重校验锁
        if (currentUserManager == null) {
            synchronized (CurrentUserHelper.class) {
                if (currentUserManager == null) {
                    currentUserManager = new CurrentUserHelper();
                }
            }
        }
        return currentUserManager;
    }

    public boolean hasLogin() {
        return getCurrentUser() != null;
    }

    /**
     * When nothing is stored, mUser stays null, so every call repeats the preference read and the
     * locked check.
     */
    public CurrentUser getCurrentUser() {
        if (mUser == null) {
            synchronized (this) {
                if (mUser == null) {
                    String currentUserStr =  SharedPrefUtils.getInstance().getString("current_user");
                    mUser = TextUtils.isEmpty(currentUserStr) ? null : GsonConverter.fromJson(currentUserStr, CurrentUser.class);
                }
            }
        }
        Log.i("CurrentUser", "CurrentUser  " + mUser);
        return mUser;
    }

    public int getCurrentUserUid() {
        if (mUser == null) {
            getCurrentUser();
        }
        // 0 stands for no user, so a logged-out user's billing keys all end in 0.
        return mUser == null ? 0 : mUser.getId();
    }

    public String getCurrentUserAvatar() {
        if (mUser == null) {
            getCurrentUser();
        }
        return mUser == null ? "" : mUser.getIcon();
    }

    /**
     * A null user is ignored rather than clearing the stored one; only logout clears it.
     * saveCurrentUser does exactly the same.
     */
    public void updateCurrentUser(CurrentUser user) {
        if (user == null) {
            return;
        }
        mUser = user;
        SharedPrefUtils.getInstance().putString("current_user", GsonConverter.toJson(user));
    }

    public void saveCurrentUser(CurrentUser user) {
        if (user == null) {
            return;
        }
        mUser = user;
        SharedPrefUtils.getInstance().putString("current_user", GsonConverter.toJson(user));
    }

    public synchronized void logout() {
        mUser = null;
        LoggerUtils.logOut();
        SharedPrefUtils.getInstance().removeValue("current_user");
    }

    /**
     * Same test as hasLogin.
     */
    public boolean isLogin() {
        return getCurrentUser() != null;
    }
}
