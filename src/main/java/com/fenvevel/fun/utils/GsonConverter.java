/*
 * Bean and JSON conversion under the name the push, billing and http code use; it is the same
 * conversion as JsonUtils, so a parse failure gives null here too.
 */
package com.fenvevel.fun.utils;

public class GsonConverter {

    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonUtils.fromJson(json, clazz);
    }
}
