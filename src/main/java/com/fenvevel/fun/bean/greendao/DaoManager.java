package com.fenvevel.fun.bean.greendao;

import android.content.Context;

/**
 * Opens the app's database ("panda_db", the one CCApplication opens) once and hands out sessions on it.
 */
public class DaoManager {
    private static DaoManager instance;
    private final DaoMaster daoMaster;

    private DaoManager(Context context) {
        daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(context.getApplicationContext(), "panda_db", null).getWritableDb());
    }

    public static synchronized DaoManager getInstance(Context context) {
        if (instance == null) {
            instance = new DaoManager(context);
        }
        return instance;
    }

    public DaoSession getNewSession() {
        return daoMaster.newSession();
    }
}
