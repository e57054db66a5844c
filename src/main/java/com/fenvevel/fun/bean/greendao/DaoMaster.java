/*
 * Registers the three DAO classes under schema version 1 and builds sessions from their configs.
 * createAllTables and dropAllTables call each DAO's static DDL method in the same order.
 * DevOpenHelper ties table creation to the open-helper callbacks, so opening a new database file
 * creates every table before the first session uses it.
 */
package com.fenvevel.fun.bean.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The app's greenDAO schema: the chat user cache, the chat messages and the conversation list.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper. Raising it makes the helper run onUpgrade the
     * next time an existing file is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatUserInfoBeanDao.createTable(db, ifNotExists);
        MessageBeanDao.createTable(db, ifNotExists);
        ConversationDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ChatUserInfoBeanDao.dropTable(db, ifExists);
        MessageBeanDao.dropTable(db, ifExists);
        ConversationDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registering a DAO class builds its DaoConfig in daoConfigMap, and every session later clones
     * that config.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatUserInfoBeanDao.class);
        registerDaoClass(MessageBeanDao.class);
        registerDaoClass(ConversationDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With Session scope, each session keeps one in-memory instance per key for as long as the
        // session lives.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open and, on a schema upgrade, the ones missing, keeping the stored rows. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // On a fresh file the tables cannot exist yet, so false gives plain CREATE TABLE.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Tables that already exist keep their current columns, because only missing tables
            // are created.
            createAllTables(db, true);
        }
    }
}
