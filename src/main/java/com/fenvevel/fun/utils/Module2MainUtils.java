/*
 * What a chat screen asks of the main module: fill a user's name and picture, open the gift
 * picker for a receiver, and translate a chat line (Main2ModuleUtils implements it).
 */
package com.fenvevel.fun.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevel.fun.bean.VideoChatBean;

public interface Module2MainUtils {

    void getUserInfo(Context context, String uid, TextView name, ImageView headpic);

    void showGift(Context context, View parent, String remoteId, MyListener myListener);

    void translate(Context context, VideoChatBean bean, TextView content, boolean needdialog);

    void translate(Context context, String msg, TextView content, boolean needdialog);
}
