/*
 * JSON to and from beans with one shared Gson instance. Text that is not valid JSON for the
 * target type parses to null, so callers check the result instead of catching.
 */
package com.fenvevel.fun.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {
    private static final String TAG = "JsonUtils";
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Log.w(TAG, "fromJson " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            Log.w(TAG, "fromJson " + type + ": " + e.getMessage());
            return null;
        }
    }
}
