/*
 * Application singleton that, on startup, stores itself for getInstance and initializes the toast,
 * SDK, messaging, animation and database libraries. It exposes the greenDAO session statically. It
 * also keeps a list of live activities, filled by BaseActivity, so exit can finish them all before
 * killing the process, plus a static cache of chat user info keyed by user id. A lifecycle
 * callback counts started activities: it opens a logging session with a fresh UUID when the first
 * one starts and closes it when the count drops back to zero.
 */
package com.fenvevel.fun.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.Utils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.hjq.toast.ToastUtils;
import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.bean.ChatUserInfoBean;
import com.fenvevel.fun.bean.greendao.DaoMaster;
import com.fenvevel.fun.bean.greendao.DaoSession;
import com.fenvevel.fun.utils.ConversationListUtils;
import com.fenvevel.fun.utils.DebugExceptionHandler;
import com.fenvevel.fun.utils.IMManagerHelper;
import com.fenvevel.fun.utils.MessageBeanUtils;
import com.fenvevel.fun.utils.event.LoggerUtils;
import com.opensource.svgaplayer.SVGAParser;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>描述：全局Application</p>
 */
public class CCApplication extends MultiDexApplication {

    private List<Activity> activitys = new LinkedList<>();

    /**
     * Number of activities started and not yet stopped; 0 means none is started.
     */
    private int activityCount;
    private String sessionId;
    public static DaoSession daoSession;
    private static CCApplication application;

    private static  Map<String, ChatUserInfoBean> mapuser =new HashMap<>();


    public static ChatUserInfoBean getUserInfo(String userid) {
        return mapuser.get(userid);
    }

    public static void addUserInfo(ChatUserInfoBean bean) {
        mapuser.put(bean.getUserid(),bean);
    }

    /**
     * Replaces the whole cache, and with duplicate ids the last bean wins. A null list throws
     * after the cache has already been cleared.
     */
    public static void setAllData(List<ChatUserInfoBean> data) {
        mapuser.clear();
        for (ChatUserInfoBean bean:data){
            mapuser.put(bean.getUserid(),bean);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so getInstance already works for code run from init.
        application = this;
        sessionId = getUUID();
        Utils.init(this);

        init();

        registerActivityLifecycleCallbacks(new CCActivityLifecycleCallbacks());

        if (BuildConfig.DEBUG_MODE) {
            new DebugExceptionHandler(this);
        }
    }

    private void init() {
        // 初始化 Toast 框架
        ToastUtils.init(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        FirebaseApp.initializeApp(this);
        // 记录Facebook活跃用户
        AppEventsLogger.activateApp(this);
        MessageBeanUtils.Init(this);
        ConversationListUtils.Init(this);
        IMManagerHelper.getInstance().init(this);
        SVGAParser.Companion.shareParser().init(this);
        //配置数据库
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "panda_db", null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static CCApplication getInstance() {
        return application;
    }


    /**
     * Duplicates are skipped, so each activity is listed at most once.
     */
    public void addActivity(Activity activity) {

        if (activitys != null && activitys.size() > 0) {
            if (!activitys.contains(activity))
                activitys.add(activity);

        } else {
            activitys.add(activity);
        }
    }

    public void removeActivity(Activity activity) {

        activitys.remove(activity);
    }

    public void exit() {
        if (activitys != null && activitys.size() > 0) {
            // finish() runs onDestroy later, not inside this loop, so removeActivity does not
            // change the list while it is being iterated.
            for (Activity act : activitys) {
                act.finish();
            }
        }

        android.os.Process.killProcess(android.os.Process.myPid());
    }





    private class CCActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

            // In-app navigation starts the next activity before stopping the previous one, e.g. A
            // started gives 1, B started gives 2, A stopped gives 1. The count never reaches 0, so
            // no new session begins.
            CCApplication.this.activityCount++;
            if (CCApplication.this.activityCount == 1) {
                CCApplication.this.sessionId = getUUID();
                LoggerUtils.sessionStart(CCApplication.this.sessionId);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

            CCApplication.this.activityCount--;
            // Example: with one started activity, pressing Home stops it and the count goes from 1
            // to 0, logging the session end. Returning goes from 0 to 1 under a new UUID.
            if (CCApplication.this.activityCount == 0) {
                LoggerUtils.sessionEnd(CCApplication.this.sessionId);
            }
        }



        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate runs or any class in them is needed.
        MultiDex.install(this);
    }


    public static String getUUID() {
        return UUID.randomUUID().toString();
    }



}
