/*
 * Builds one analytics event, a name plus an optional Bundle of parameters, through chained put
 * calls, and sends it to one or more backends. Each backend is a singleton enum implementing
 * AnalyticsBehavior. Its default track method skips empty names, chooses the with-parameters or
 * no-parameters overload, and swallows exceptions. Use an instance as a builder: create it, put
 * values, then track. Tracking does not clear params, so tracking again resends the same data.
 */
package com.fenvevel.fun.utils.event;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvevel.fun.base.CCApplication;

/**
 * 统计事件统一处理类
 */
public final class StatisticUtils {

    private String eventName;
    /**
     * Stays null until the first put, so an event with no parameters reaches the backends as null.
     */
    private Bundle params;
    public StatisticUtils(String eventName){
        this.eventName = eventName;
    }

    private void checkBundleNull(){
        if (params == null) {
            params = new Bundle();
        }
    }

    /**
     * 链式调用，从外部添加
     * @param bundle A Bundle of parameters.
     * @return StatisticUtils
     */
    public StatisticUtils putBundle(Bundle bundle){
        // When no parameters exist yet, the given Bundle itself is adopted, so later put calls
        // write into the caller's object. Otherwise its entries are copied in, overwriting equal
        // keys.
        if (params == null) {
            params = bundle;
        }else {
            params.putAll(bundle);
        }
        return this;
    }

    public StatisticUtils putString( String key,  String value){
        checkBundleNull();
        params.putString(key, value);
        return this;
    }

    public StatisticUtils putInt( String key,  int value){
        checkBundleNull();
        params.putInt(key, value);
        return this;
    }

    public StatisticUtils putFloat(String key, float value){
        checkBundleNull();
        params.putFloat(key, value);
        return this;
    }

    public StatisticUtils putDouble(String key, double value){
        checkBundleNull();
        params.putDouble(key, value);
        return this;
    }

    public StatisticUtils trackFirebase(){
        doTrack(FirebaseAnalyticProxy.INSTANCE);
        return this;
    }

    public StatisticUtils trackFaceBook(){
        doTrack(FaceBookAnalyticProxy.INSTANCE);
        return this;
    }

    //统一统计上报
    public void trackAll(){

        // Firebase goes first, then Facebook, then the data warehouse. Because track catches
        // exceptions, a failing backend does not stop the later ones.
        trackFirebase().trackFaceBook().trackDataWarehouse();

    }

    private void doTrack(AnalyticsBehavior uploadInvoker){
        if (uploadInvoker == null){
            return;
        }
        // Passes params even when null; track decides which overload receives it.
        uploadInvoker.track(eventName, params);
    }

    /**
     * 数据仓库上报（空实现）
     */
    private enum RangersAnalyticProxy implements AnalyticsBehavior {
        INSTANCE;

        @Override
        public void trackEvent(String eventName) {

        }

        @Override
        public void trackEvent(final String eventName, final Bundle params) {



        }

    }
    /**
     * 上报数据
     */
    private enum FaceBookAnalyticProxy implements AnalyticsBehavior {
        INSTANCE;

        @Override
        public void trackEvent(String eventName) {
            // A new AppEventsLogger is created for every event rather than cached.
            AppEventsLogger.newLogger(CCApplication.getInstance()).logEvent(eventName);
        }

        @Override
        public void trackEvent(final String eventName, final Bundle params) {

            if (params == null) {
                trackEvent(eventName);
            }else {
                AppEventsLogger logger = AppEventsLogger.newLogger(CCApplication.getInstance(), eventName);
                logger.logEvent(eventName, params);
            }
        }

    }


    /**
     * 上报数据
     */
    private enum FirebaseAnalyticProxy implements AnalyticsBehavior {
        INSTANCE;
        /**
         * Created once, when the enum is first used, so CCApplication.getInstance must already
         * return the application by then.
         */
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(CCApplication.getInstance());
        @Override
        public void trackEvent(String eventName) {
            firebaseAnalytics.logEvent(eventName, null);

        }

        @Override
        public void trackEvent(final String eventName, final Bundle params) {
            firebaseAnalytics.logEvent(eventName, params);

        }

    }

    public interface AnalyticsBehavior {
        void trackEvent(String eventName);
        void trackEvent(String eventName,Bundle bundle);
        /**
         * For example, logOut has no params, so bundle is null and trackEvent(eventName) runs. An
         * empty eventName makes the call a no-op for that backend. Only Exception is caught, so
         * Errors still propagate.
         */
        default void track(String eventName,Bundle bundle) {
            if (TextUtils.isEmpty(eventName))
                return;
            try {
                if (bundle == null || bundle.size() == 0) {
                    trackEvent(eventName);
                } else {
                    trackEvent(eventName, bundle);
                }
            } catch (Exception e) {
                // 上报失败时忽略异常
                e.getMessage();
            }
        }
    }

    public StatisticUtils trackDataWarehouse() {
        doTrack(RangersAnalyticProxy.INSTANCE);
        return this;
    }
}
