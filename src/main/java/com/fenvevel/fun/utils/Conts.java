/*
 * Shared constants: the camera and microphone permissions the app requests, and the preference
 * keys stored through SharedPrefUtils, including ISVIDEOSTOP, which gates incoming RTC command
 * pushes.
 */
package com.fenvevel.fun.utils;

import android.Manifest;

public interface Conts {
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};


    String TOKEN = "token";
    String USERID = "userid";
    String ISLOGIN = "islogin";
    String LAT = "lat";
    String LNG = "lng";
    String HEADPHOTO = "headphoto";

    String FIRSTSHOW = "firstshow";
    String MATCHTIPS = "matchtips";
    String MONEYTOTAL = "moneytotal";

    String LOGINEMAIL = "loginemail";
    String USERINFO = "userinfo";

    String ISVIDEOSTOP = "isvideostop";
}
