package com.fenvevel.fun;

import com.fenvevel.fun.utils.SharedPrefUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Accounts made through the API replacement, as another app on this machine would make them. */
public class Accounts {
    private static final OkHttpClient HTTP = new OkHttpClient();

    public static JsonObject call(String token, String path, String json) throws Exception {
        return call(token, path, json, "");
    }

    /** A call from a device in that country. */
    public static JsonObject call(String token, String path, String json, String country) throws Exception {
        Request request = new Request.Builder().url(Host.server() + path).addHeader("country", country)
                .addHeader("Authorization", "Bearer " + (token == null ? "" : token))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Registers (once) and logs in a user with a complete profile; returns the session token. */
    public static String token(String email) throws Exception {
        call(null, "auth/registerByEmail", "{\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        String token = call(null, "auth/login", "{\"login_type\":\"3\",\"flag\":\"" + email + "\",\"access_token\":\"secret1\"}")
                .getAsJsonObject("data").get("token").getAsString();
        call(token, "user/update", "{\"name\":\"" + email.split("@")[0] + "\",\"gender\":1,\"birthday\":\"2000-01-01\"}");
        return token;
    }

    /** Signs the app in as that user, as LoginActivity leaves it after a login. */
    public static String signIn(String email) throws Exception {
        String token = token(email);
        SharedPrefUtils.getInstance().putString("token", token);
        SharedPrefUtils.getInstance().putBoolean("islogin", true);
        SharedPrefUtils.getInstance().putBoolean("userinfo", true);
        return token;
    }

    /** The IM messages waiting for that user. */
    public static com.google.gson.JsonArray poll(String token) throws Exception {
        Request get = new Request.Builder().url(Host.server() + "im/poll").addHeader("Authorization", "Bearer " + token).build();
        try (Response response = HTTP.newCall(get).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonArray();
        }
    }

    public static int id(String token) throws Exception {
        return call(token, "user/get", "{}").getAsJsonObject("data").get("id").getAsInt();
    }
}
