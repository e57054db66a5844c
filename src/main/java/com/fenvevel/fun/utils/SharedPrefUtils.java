/*
 * One shared-preferences file for the app's own flags and values: login token and state, profile
 * flags, coin total, device ids, the cached current user and pending order numbers. Reads without
 * a default give "" for strings and false for booleans. Writes are applied asynchronously.
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvevel.fun.base.CCApplication;

public class SharedPrefUtils {
    private static final String PREF_NAME = "fun_prefs";
    private static SharedPrefUtils instance;
    private final SharedPreferences sp;

    private SharedPrefUtils(Context context) {
        sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefUtils getInstance() {
        if (instance == null) {
            instance = new SharedPrefUtils(CCApplication.getInstance());
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void removeValue(String key) {
        sp.edit().remove(key).apply();
    }
}
