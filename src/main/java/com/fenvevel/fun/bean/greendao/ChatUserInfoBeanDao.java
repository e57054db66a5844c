/*
 * Maps ChatUserInfoBean objects to five-column rows and back. bindValues writes the entity's
 * fields into statement slots 1 to 5, and readEntity reads cursor columns offset to offset+4 in
 * the same order. updateKeyAfterInsert copies SQLite's row id into the entity after an insert. The
 * column list in createTable, the Property ordinals, the bind slots and the cursor offsets are all
 * matched by position, so they must stay in one order.
 */
package com.fenvevel.fun.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvevel.fun.bean.ChatUserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the CHAT_USER_INFO_BEAN table of ChatUserInfoBean, in the form greenDAO's generator gives, keyed by id.
 */
public class ChatUserInfoBeanDao extends AbstractDao<ChatUserInfoBean, Long> {

    public static final String TABLENAME = "CHAT_USER_INFO_BEAN";

    /**
     * Each Property gives its ordinal, which is the column position readEntity uses, then the Java
     * type, the field name, a primary-key flag and the SQL column name. Only id is flagged as the
     * key, and it maps to _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Headphoto = new Property(3, String.class, "headphoto", false, "HEADPHOTO");
        /**
         * timestamp is a primitive long, so its column is NOT NULL and it is bound and read
         * without a null check.
         */
        public final static Property Timestamp = new Property(4, long.class, "timestamp", false, "TIMESTAMP");
    }

    public ChatUserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // _id is INTEGER PRIMARY KEY, so SQLite assigns a row id when the bound id is null. With
        // ifNotExists true the statement gains IF NOT EXISTS, so calling it again on an existing
        // table does not fail.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CHAT_USER_INFO_BEAN\" (\"_id\" INTEGER PRIMARY KEY, \"USERID\" TEXT, \"USERNAME\" TEXT, \"HEADPHOTO\" TEXT, \"TIMESTAMP\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_USER_INFO_BEAN\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, ChatUserInfoBean entity) {
        // The statement is reused across entities. A null field skips its bind, so clearing first
        // makes that slot NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
        String headphoto = entity.getHeadphoto();
        if (headphoto != null) {
            stmt.bindString(4, headphoto);
        }
        stmt.bindLong(5, entity.getTimestamp());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ChatUserInfoBean entity) {
        // Wraps the raw Android statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ChatUserInfoBean readEntity(Cursor cursor, int offset) {
        ChatUserInfoBean entity = new ChatUserInfoBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatUserInfoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadphoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimestamp(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatUserInfoBean entity, long rowId) {
        // After an insert, SQLite's row id becomes the entity's id. For example, a rowId of 7 sets
        // id to 7, and 7 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatUserInfoBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatUserInfoBean entity) {
        // greenDAO's save() checks this to choose between update and insert. An entity whose id is
        // null counts as new.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
